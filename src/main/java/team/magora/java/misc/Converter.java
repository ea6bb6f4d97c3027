/*
 * Converts an input into an output, declaring no checked exceptions.
 */
package team.magora.java.misc;

public interface Converter<I, O> {

  O convert(I input);
}

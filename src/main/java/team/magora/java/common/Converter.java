/*
 * Converts a non-null input to an output and may throw checked exceptions.
 */
package team.magora.java.common;

import javax.annotation.Nonnull;

public interface Converter<I, O> {

  O convert(@Nonnull I input) throws Exception;
}

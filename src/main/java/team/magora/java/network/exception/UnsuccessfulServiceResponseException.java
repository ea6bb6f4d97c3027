/*
 * Checked exception that carries only a caller-supplied message.
 */
package team.magora.java.network.exception;

public class UnsuccessfulServiceResponseException extends Exception {

  public UnsuccessfulServiceResponseException(String message) {
    super(message);
  }
}

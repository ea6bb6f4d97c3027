/*
 * Checked exception with a message; thrown by SimpleResponseProcessorImpl when a successful
 * response lacks a body.
 */
package team.magora.java.network.exception;

public class UnexpectedServiceResponseException extends Exception {

  public UnexpectedServiceResponseException(String message) {
    super(message);
  }
}

/*
 * Checked exception carrying no message or extra state of its own.
 */
package team.magora.java.network.exception;

public class NoInternetConnectionException extends Exception {

}

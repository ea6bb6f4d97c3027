/*
 * Exposes a single boolean connectivity check for callers to query.
 */
package team.magora.java.network;

public interface NetworkInfo {

  boolean isConnected();
}

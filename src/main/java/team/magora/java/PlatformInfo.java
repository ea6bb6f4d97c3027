/*
 * Abstraction reporting whether the running platform supports telephony.
 */
package team.magora.java;

public interface PlatformInfo {

  boolean hasTelephony();
}

/*
 * Phases a connection quality test reports: getting a test session, and testing.
 */
package com.lorvotix.interprefy.model.core.object;

public enum ConnectionQualityTestState {
    GETTING_TEST_SESSION,
    TESTING
}

/*
 * Which backend service instance is in use: the default or the reserve.
 */
package com.lorvotix.interprefy.model.core.object;

public enum ServiceInstanceType {
    DEFAULT, RESERVE
}

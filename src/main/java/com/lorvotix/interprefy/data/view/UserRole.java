/*
 * Lists the four roles a user can hold in a room.
 */
package com.lorvotix.interprefy.data.view;

public enum UserRole {
    PARTICIPANT,
    INTERPRETER,
    SPEAKER,
    MODERATOR
}

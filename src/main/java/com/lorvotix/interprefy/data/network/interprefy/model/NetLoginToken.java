/*
 * Maps the token's type string to a UserRole, where "floor" becomes SPEAKER.
 */
package com.lorvotix.interprefy.data.network.interprefy.model;

import com.lorvotix.interprefy.data.view.UserRole;

import lombok.ToString;

@ToString
public class NetLoginToken {

    private String type;

    public UserRole toModel() {

        if ("participant".equals(type)) {
            return UserRole.PARTICIPANT;
        } else if ("interpreter".equals(type)) {
            return UserRole.INTERPRETER;
        } else if ("floor".equals(type)) {
            return UserRole.SPEAKER;
        } else if ("moderator".equals(type)) {
            return UserRole.MODERATOR;
        }

        // Any other value gives null, including a null type or a different case such as
        // "Participant", so callers must handle a missing role.
        return null;
    }
}

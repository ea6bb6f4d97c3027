/*
 * Static role checks deciding what a UserRole may do: speak, connect to the source with the mic
 * on, publish when channel languages match, and choose an aux channel session.
 */
package com.lorvotix.interprefy.data.misc;

import com.lorvotix.interprefy.data.view.UserRole;

public class AccessManager {
    public static boolean canSpeak(UserRole userRole) {
        return userRole == UserRole.INTERPRETER || userRole == UserRole.SPEAKER;
    }

    public static boolean shouldConnectToSourceIfMicIsOn(UserRole userRole) {
        return userRole == UserRole.SPEAKER || userRole == UserRole.INTERPRETER;
    }

    /**
     * Only SPEAKER returns true, so INTERPRETER gets false here; a null role throws
     * NullPointerException in the switch, whereas the == checks return false.
     */
    public static boolean canPublishWhenLangsInChannelsAreEqual(UserRole userRole) {
        switch (userRole) {
            case SPEAKER:
                return true;
            default:
                return false;
        }
    }

    public static boolean canChooseAuxChannelSession(UserRole userRole) {
        return userRole == UserRole.INTERPRETER;
    }
}

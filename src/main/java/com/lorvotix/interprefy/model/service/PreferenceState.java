/*
 * Immutable snapshot of preference-derived session settings; Lombok @Value makes the fields final
 * and generates getters, equals, hashCode, toString and an all-args constructor.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.view.InterprefySession;
import com.lorvotix.interprefy.data.view.UserRole;

import lombok.Value;

@Value
public class PreferenceState {
    private UserRole userRole;
    private int langCount;
    private boolean sourceLanguageExist;
    private InterprefySession firstChannelSession;
    private InterprefySession secondChannelSession;
}

package com.lorvotix.interprefy.data;

import lombok.Data;

/**
 * What the user wants, kept per flow so it can be reapplied: for now only the video output.
 */
@Data
public class TargetState {
    private boolean videoEnabled;
}

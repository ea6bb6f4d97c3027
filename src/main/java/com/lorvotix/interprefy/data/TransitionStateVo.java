package com.lorvotix.interprefy.data;

import androidx.annotation.StringRes;

import lombok.Value;

/**
 * How a transition state is shown: whether the progress is visible, and its text.
 */
@Value
public class TransitionStateVo {
    boolean visible;
    @StringRes
    int textStringRes;
}

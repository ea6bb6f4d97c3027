/*
 * Immutable snapshot of every control state the screen renders, from language pickers and
 * microphone status to button visibilities and the transition state. Lombok @Value makes each
 * field final and adds an all-arguments constructor, getters, equals and hashCode, so an update
 * means building a whole new instance and two states compare by value.
 */
package com.lorvotix.interprefy.ui.fragment;

import com.lorvotix.interprefy.data.TransitionStateVo;
import com.lorvotix.interprefy.model.core.object.ToggleState;
import com.lorvotix.interprefy.ui.widget.WidgetMicrophoneStatus;

import lombok.Value;

/**
 * All changes should go via new ViewState rendering.
 */
@Value
public class ViewState {
    public int langPickerLabelVisibility;
    public int outputLangPickerVisibility;
    public boolean inputLangPickerEnabled;
    public boolean outputLangPickerEnabled;
    public String inputLangPickerText;
    public String outputLangPickerText;
    /**
     * Microphone widget state, held as that widget's own State type so it can be passed straight
     * on.
     */
    public WidgetMicrophoneStatus.State micState;
    public ToggleState outputVideoToggleState;
    public int inputAudioLevelVisibility;
    public int outputAudioLevelVisibility;
    public int connectButtonVisibility;
    public int disconnectButtonVisibility;
    public int startBackgroundMusicButtonVisibility;
    public int stopBackgroundMusicButtonVisibility;
    public TransitionStateVo transitionState;
}

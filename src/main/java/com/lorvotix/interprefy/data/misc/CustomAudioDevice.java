package com.lorvotix.interprefy.data.misc;

import android.content.Context;

import com.lorvotix.interprefy.model.core.Settings;
import com.opentok.android.BaseAudioDevice;

/**
 * A plain stand-in for the device's audio, handed to the OpenTok SDK stand-in: it records and plays
 * nothing, and only starts on the output the settings ask for.
 */
public class CustomAudioDevice extends BaseAudioDevice {

    public CustomAudioDevice(Context context, Settings settings) {
        setOutputMode(settings.shouldUseLoudspeaker() ? OutputMode.SpeakerPhone : OutputMode.Handset);
    }

    /**
     * Used by the quality test so the user does not hear the loopback. The SDK stand-in renders no
     * audio, so there is nothing to mute.
     */
    public void setRendererMute(boolean mute) {
    }
}

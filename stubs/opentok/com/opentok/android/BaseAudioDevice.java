// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

public abstract class BaseAudioDevice {

    public enum OutputMode { SpeakerPhone, Handset }

    private OutputMode outputMode = OutputMode.SpeakerPhone;

    public boolean setOutputMode(OutputMode outputMode) {
        this.outputMode = outputMode;
        return true;
    }

    public OutputMode getOutputMode() {
        return outputMode;
    }
}

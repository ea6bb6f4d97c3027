// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

public class AudioDeviceManager {

    static BaseAudioDevice audioDevice;

    public static void setAudioDevice(BaseAudioDevice device) {
        audioDevice = device;
    }
}

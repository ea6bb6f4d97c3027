// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

public class OpentokError {

    private final String message;

    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

/** The stand-in has no network to fail, so it reports no errors and makes none of these. */
public class OpentokError {

    private String message;

    public String getMessage() {
        return message;
    }
}

// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

public class BaseVideoRenderer {

    public void setStyle(String key, String value) {
    }
}

// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

public abstract class BaseVideoCapturer {
}

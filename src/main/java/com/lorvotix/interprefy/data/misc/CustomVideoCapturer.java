package com.lorvotix.interprefy.data.misc;

import android.content.Context;

import com.opentok.android.BaseVideoCapturer;
import com.opentok.android.Publisher;

/**
 * A plain stand-in for the camera, handed to the OpenTok publisher: it captures nothing, so
 * resolution and frame rate are not used.
 */
public class CustomVideoCapturer extends BaseVideoCapturer {

    public CustomVideoCapturer(Context context, Publisher.CameraCaptureResolution resolution,
                               Publisher.CameraCaptureFrameRate frameRate) {
    }
}

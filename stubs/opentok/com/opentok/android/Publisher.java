// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {

    public enum CameraCaptureResolution { HIGH }

    public enum CameraCaptureFrameRate { FPS_30 }

    public interface CameraListener {
        void onCameraChanged(Publisher publisher, int newCameraId);
        void onCameraError(Publisher publisher, OpentokError error);
    }

    public static class Builder {
        private final Context context;
        private String name;
        private boolean audioTrack = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder audioTrack(boolean audioTrack) {
            this.audioTrack = audioTrack;
            return this;
        }

        /**
         * The flag is ignored in this stub, unlike OpenTok, where false publishes with no video
         * track.
         */
        public Builder videoTrack(boolean videoTrack) {
            return this;
        }

        /**
         * Ignored here; in OpenTok the given capturer supplies the published video frames.
         */
        public Builder capturer(BaseVideoCapturer capturer) {
            return this;
        }

        public Publisher build() {
            return new Publisher(context, name, audioTrack);
        }
    }

    private CameraListener cameraListener;
    private int cameraId;

    private Publisher(Context context, String name, boolean audioTrack) {
        super(context, name, audioTrack);
    }

    public void setCameraListener(CameraListener listener) {
        this.cameraListener = listener;
    }

    /** Switches between camera 0 and 1. */
    public void cycleCamera() {
        int newCameraId = cameraId = 1 - cameraId;
        Session.post(() -> cameraListener.onCameraChanged(this, newCameraId), 0);
    }
}

// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);
        void onStreamDestroyed(PublisherKit publisher, Stream stream);
        void onError(PublisherKit publisher, OpentokError error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(PublisherKit publisher, float audioLevel);
    }

    String name;
    private final boolean audioTrack;
    private final View view;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private boolean publishVideo = true;
    PublisherListener publisherListener;
    private AudioLevelListener audioLevelListener;
    /** The stream while published, else null. */
    Stream stream;

    PublisherKit(Context context, String name, boolean audioTrack) {
        this.name = name;
        this.audioTrack = audioTrack;
        this.view = new View(context);
    }

    /** What the stand-in "captures": a level that swells and fades like speech, or 0 without an audio track. */
    float audioLevel() {
        return audioTrack ? 0.5f + 0.4f * (float) Math.sin(SystemClock.uptimeMillis() / 500.0) : 0;
    }

    void tick(Stream published) {
        if (stream != published) return;
        if (audioLevelListener != null) audioLevelListener.onAudioLevelUpdated(this, audioLevel());
        Session.post(() -> tick(published), Session.TICK_MS);
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
        this.audioLevelListener = listener;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    /**
     * Only stored in this stub; in OpenTok it also starts or stops sending video.
     */
    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A blank View here; OpenTok's view shows the camera preview.
     */
    public View getView() {
        return view;
    }
}

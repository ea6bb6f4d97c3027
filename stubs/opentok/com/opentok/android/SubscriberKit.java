// Stand-in for the OpenTok Android SDK, written for this project: it does no real media or network.
package com.opentok.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

public class SubscriberKit {

    /**
     * 10 packets of 125 bytes per tick of 250 ms (40 kbps) come in while the device has an active
     * network; while it has none, they are lost.
     */
    private static final int PACKETS_PER_TICK = 10;
    private static final int PACKET_BYTES = 125;

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);
        void onDisconnected(SubscriberKit subscriber);
        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    public interface AudioStatsListener {
        void onAudioStats(SubscriberKit subscriber, SubscriberAudioStats stats);
    }

    public static class SubscriberAudioStats {
        /** Milliseconds. */
        public double timeStamp;
        public int audioBytesReceived;
        public int audioPacketsLost;
        public int audioPacketsReceived;
    }

    private final Stream stream;
    private boolean subscribeToAudio = true;
    SubscriberListener subscriberListener;
    private AudioLevelListener audioLevelListener;
    private AudioStatsListener audioStatsListener;
    /** The session while subscribed, else null. */
    Session session;
    private int packetsReceived;
    private int packetsLost;

    SubscriberKit(Stream stream) {
        this.stream = stream;
    }

    void tick(Session subscribedTo) {
        if (session != subscribedTo) return;
        if (subscribeToAudio) {
            NetworkInfo network = ((ConnectivityManager) subscribedTo.app.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (network != null && network.isConnected()) packetsReceived += PACKETS_PER_TICK;
            else packetsLost += PACKETS_PER_TICK;
        }
        if (audioLevelListener != null) {
            audioLevelListener.onAudioLevelUpdated(this, subscribeToAudio ? stream.publisher.audioLevel() : 0);
        }
        if (audioStatsListener != null) {
            SubscriberAudioStats stats = new SubscriberAudioStats();
            stats.timeStamp = SystemClock.uptimeMillis();
            stats.audioPacketsReceived = packetsReceived;
            stats.audioPacketsLost = packetsLost;
            // Bytes are derived from the packet count, not measured from real media as in OpenTok:
            // after 4 connected ticks, 40 packets give 5000 bytes.
            stats.audioBytesReceived = packetsReceived * PACKET_BYTES;
            audioStatsListener.onAudioStats(this, stats);
        }
        Session.post(() -> tick(subscribedTo), Session.TICK_MS);
    }

    /**
     * Ignored in this stub; in OpenTok false stops receiving the stream's video.
     */
    public void setSubscribeToVideo(boolean subscribeToVideo) {
    }

    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.subscriberListener = listener;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
        this.audioLevelListener = listener;
    }

    public void setAudioStatsListener(AudioStatsListener listener) {
        this.audioStatsListener = listener;
    }

    public Stream getStream() {
        return stream;
    }
}

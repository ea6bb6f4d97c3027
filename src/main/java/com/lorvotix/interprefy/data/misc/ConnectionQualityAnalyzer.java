/*
 * Estimates incoming audio bandwidth and packet-loss ratio from successive subscriber audio stats
 * fed to checkAudioStats, and grades them on demand in getQuality. Each sample is compared with
 * the values saved at the start of the current window; once at least TIME_WINDOW seconds have
 * passed, the figures are recomputed and the baseline moves forward. reset clears all saved state
 * so the next sample starts a fresh baseline.
 */
package com.lorvotix.interprefy.data.misc;

import com.opentok.android.SubscriberKit;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ConnectionQualityAnalyzer {

    /**
     * Minimum window length before bandwidth and loss are recomputed.
     */
    private static final int TIME_WINDOW = 3; //seconds

    public enum Quality {

        ACCEPTABLE,

        NOT_GOOD
    }

    @AllArgsConstructor
    @ToString
    @Getter
    public static class QualityResult {
        private Quality quality;

        private long bandwidth;

        private double packetLossRatio;
    }

    // Audio BW analysis
    private long prevAudioBytes = 0;
    private long prevAudioPacketsLost = 0;
    private long prevAudioPacketsRcvd = 0;
    private long audioBw = 0;
    private double prevAudioTimestamp = 0;
    private double audioPlRatio = 0;

    public void checkAudioStats(SubscriberKit.SubscriberAudioStats stats)
    {
        // Converts the timestamp to seconds so it can be compared with TIME_WINDOW.
        double lastTs = stats.timeStamp / 1000.0;

        // The first sample after construction or reset only sets the baseline; dt is then 0, so
        // nothing is computed.
        if (prevAudioTimestamp == 0)
        {
            prevAudioTimestamp = lastTs;
            prevAudioBytes = stats.audioBytesReceived;
        }

        double dt = lastTs - prevAudioTimestamp;
        if (dt >= TIME_WINDOW)
        {
            // The first completed window skips loss, since no packet counts are saved yet, so
            // audioPlRatio keeps its previous value.
            if (prevAudioPacketsRcvd != 0)
            {
                long packetsLostWindow = stats.audioPacketsLost - prevAudioPacketsLost;
                long packetsRcvWindow = stats.audioPacketsReceived - prevAudioPacketsRcvd;
                long packetsTotalWindow = packetsRcvWindow + packetsLostWindow;

                if (packetsTotalWindow > 0)
                {
                    double plWindow = (double) (packetsLostWindow) / packetsTotalWindow;
                    audioPlRatio = plWindow;
                }
            }

            prevAudioPacketsLost = stats.audioPacketsLost;
            prevAudioPacketsRcvd = stats.audioPacketsReceived;

            long bytesWindow = stats.audioBytesReceived - prevAudioBytes;
            // Example: 12000 bytes over dt 3.0 gives 12000 * 8 / 3 = 32000 bps.
            audioBw = (long) (bytesWindow * 8 / dt);

            prevAudioTimestamp = lastTs;
            prevAudioBytes = stats.audioBytesReceived;

            log.debug("Audio bandwidth (bps): " + audioBw +
                    " Audio Bytes received: " + stats.audioBytesReceived +
                    " Audio packet lost: " + stats.audioPacketsLost +
                    " Audio packet loss ratio: " + audioPlRatio);
        }
    }

    public void reset()
    {
        prevAudioBytes = 0;
        prevAudioPacketsLost = 0;
        prevAudioPacketsRcvd = 0;
        audioBw = 0;
        prevAudioTimestamp = 0;
        audioPlRatio = 0;
    }

    public QualityResult getQuality()
    {
        Quality q;

        // Below 25000 bps or above 5% loss is NOT_GOOD, so 32000 bps with 0.02 loss is ACCEPTABLE;
        // before any window completes audioBw is 0, so the result is NOT_GOOD.
        if (audioBw < 25000 || audioPlRatio > 0.05)
            q = Quality.NOT_GOOD;
        else
            q = Quality.ACCEPTABLE;

        return new QualityResult(q, audioBw, audioPlRatio);
    }

}

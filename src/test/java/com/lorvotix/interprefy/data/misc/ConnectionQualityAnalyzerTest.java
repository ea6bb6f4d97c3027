/*
 * Feeds ConnectionQualityAnalyzer a series of audio stat samples and checks the quality, bandwidth
 * and packet-loss ratio it derives from the changes between samples. Each sample carries running
 * totals, so the analyzer works on differences over time. Quality is NOT_GOOD when no window has
 * closed yet, when bandwidth is low or when packets are lost. reset() lets a new stream's totals
 * start again from zero.
 */
package com.lorvotix.interprefy.data.misc;

import com.lorvotix.interprefy.data.misc.ConnectionQualityAnalyzer.Quality;
import com.opentok.android.SubscriberKit;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ConnectionQualityAnalyzerTest {

    /**
     * Builds one sample: a timestamp in milliseconds and the totals of bytes, lost packets and
     * received packets since the stream began.
     */
    private static SubscriberKit.SubscriberAudioStats stats(double ms, int bytes, int lost, int received) {
        SubscriberKit.SubscriberAudioStats s = new SubscriberKit.SubscriberAudioStats();
        s.timeStamp = ms;
        s.audioBytesReceived = bytes;
        s.audioPacketsLost = lost;
        s.audioPacketsReceived = received;
        return s;
    }

    @Test
    public void noClosedWindowIsNotGood() {
        ConnectionQualityAnalyzer analyzer = new ConnectionQualityAnalyzer();
        analyzer.checkAudioStats(stats(1000, 0, 0, 0));
        // Only 2.5 seconds have passed since the first sample, so no window has closed and no
        // bandwidth has been measured. Without a measurement the bandwidth reads 0 and the quality
        // counts as not good.
        analyzer.checkAudioStats(stats(3500, 20000, 0, 100));
        assertEquals(Quality.NOT_GOOD, analyzer.getQuality().getQuality());
        assertEquals(0, analyzer.getQuality().getBandwidth());
    }

    @Test
    public void steadyStreamIsAcceptableAndLossyOneIsNot() {
        ConnectionQualityAnalyzer analyzer = new ConnectionQualityAnalyzer();
        analyzer.checkAudioStats(stats(1000, 0, 0, 0));
        analyzer.checkAudioStats(stats(4000, 15000, 0, 150));
        analyzer.checkAudioStats(stats(7000, 30000, 0, 300));
        ConnectionQualityAnalyzer.QualityResult result = analyzer.getQuality();
        assertEquals(Quality.ACCEPTABLE, result.getQuality());
        // Each 3-second window adds 15000 bytes, which is 5000 bytes or 40000 bits a second.
        assertEquals(40000, result.getBandwidth());

        analyzer.checkAudioStats(stats(10000, 45000, 20, 400));
        // This window adds 20 lost and 100 received packets, so the ratio is lost over all: 20 /
        // (20 + 100).
        assertEquals(20.0 / 120, analyzer.getQuality().getPacketLossRatio(), 1e-9);
        assertEquals(Quality.NOT_GOOD, analyzer.getQuality().getQuality());

        // After a reset, a new stream's counters start again from 0: one clean window is acceptable.
        analyzer.reset();
        analyzer.checkAudioStats(stats(11000, 0, 0, 0));
        analyzer.checkAudioStats(stats(14000, 15000, 0, 150));
        assertEquals(Quality.ACCEPTABLE, analyzer.getQuality().getQuality());
    }

    @Test
    public void lowBandwidthIsNotGood() {
        ConnectionQualityAnalyzer analyzer = new ConnectionQualityAnalyzer();
        analyzer.checkAudioStats(stats(1000, 0, 0, 0));
        analyzer.checkAudioStats(stats(4000, 9000, 0, 150));
        // 9000 bytes over 3 seconds is 3000 bytes or 24000 bits a second, too little to be
        // acceptable even with no loss.
        assertEquals(24000, analyzer.getQuality().getBandwidth());
        assertEquals(Quality.NOT_GOOD, analyzer.getQuality().getQuality());
    }
}

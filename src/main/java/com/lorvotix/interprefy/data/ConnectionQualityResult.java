package com.lorvotix.interprefy.data;

import com.lorvotix.interprefy.data.misc.ConnectionQualityAnalyzer;

import lombok.Value;

import org.joda.time.DateTime;

/**
 * The outcome of the last connection-quality test and when it was taken.
 */
@Value
public class ConnectionQualityResult {
    ConnectionQualityAnalyzer.QualityResult result;
    DateTime time;
}

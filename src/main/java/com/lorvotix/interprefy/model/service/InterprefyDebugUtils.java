/*
 * Builds one-line summaries of app and service state for debug logs. Each summary lists channel 1,
 * then channel 2, then the transition state.
 */
package com.lorvotix.interprefy.model.service;

import com.lorvotix.interprefy.data.AppState;

import java.util.Locale;

@SuppressWarnings("StringBufferReplaceableByString")
public class InterprefyDebugUtils {
    /**
     * Produces "1 = [a: …, v: …, l: …], 2 = [a: …, v: …, l: …], ts = …". Both channel sessions
     * must be non-null because their language is read.
     */
    public static String getFormattedForLogging(AppState appState) {
        StringBuilder stringBuilder = new StringBuilder();

        // Locale.US keeps the channel number in ASCII digits whatever the device locale.
        stringBuilder.append(String.format(Locale.US, "%d = [a: %s, v: %s, l: %s]", 1,
                appState.getFirstChannelAudioConnection(),
                appState.getFirstChannelVideoConnection(),
                appState.getFirstChannelSession().getLanguage()));

        stringBuilder.append(", ");

        stringBuilder.append(String.format(Locale.US, "%d = [a: %s, v: %s, l: %s]", 2,
                appState.getSecondChannelAudioConnection(),
                appState.getSecondChannelVideoConnection(),
                appState.getSecondChannelSession().getLanguage()));

        stringBuilder.append(", ");

        stringBuilder.append(String.format(Locale.US, "ts = %s", appState.getTransitionState().name()));

        return stringBuilder.toString();
    }

    /**
     * Same layout as the AppState version but without the language field, which ServiceState does
     * not expose here.
     */
    public static String getFormattedForLogging(ServiceState serviceState) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(String.format(Locale.US, "%d = [a: %s, v: %s]", 1,
                serviceState.getFirstChannelAudioConnection(),
                serviceState.getFirstChannelVideoConnection()));

        stringBuilder.append(", ");

        stringBuilder.append(String.format(Locale.US, "%d = [a: %s, v: %s]", 2,
                serviceState.getSecondChannelAudioConnection(),
                serviceState.getSecondChannelVideoConnection()));

        stringBuilder.append(", ");

        // The transition state must be non-null because name() is called on it.
        stringBuilder.append(String.format(Locale.US, "ts = %s", serviceState.getTransitionState().name()));

        return stringBuilder.toString();
    }
}

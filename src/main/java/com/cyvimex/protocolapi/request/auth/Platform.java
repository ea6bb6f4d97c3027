/*
 * Builds platform strings from an OS prefix, optionally followed by a dot and a device, and
 * classifies such strings by their prefix. A null platform counts as web and not as mobile.
 */
package com.cyvimex.protocolapi.request.auth;

/**
 * Класс - утилитная пустышка для платформы
 */
public final class Platform {
    public static final String IOS_PREFIX = "ios";
    public static final String ANDROID_PREFIX = "android";
    public static final String WEB_PREFIX = "web";

    public static String iOS(String device) {
        return platform(IOS_PREFIX, device);
    }

    public static String android(String device) {
        return platform(ANDROID_PREFIX, device);
    }

    public static String web(String device) {
        return platform(WEB_PREFIX, device);
    }

    public static boolean isAndroid(String platform) {
        // This is only a prefix test, so any string that starts with "android" matches.
        return platform != null && platform.startsWith(ANDROID_PREFIX);
    }

    public static boolean isIOS(String platform) {
        return platform != null && platform.startsWith(IOS_PREFIX);
    }

    public static boolean isWeb(String platform) {
        // Unlike isAndroid and isIOS, this returns true for null.
        return platform == null || platform.startsWith(WEB_PREFIX);
    }

    public static boolean isMobile(String platform) {
        return isAndroid(platform) || isIOS(platform);
    }

    /**
     * Example: platform("ios", "x") gives "ios.x", while a null or empty device gives just "ios".
     */
    private static String platform(String osName, String device) {
        if (device == null || device.isEmpty())
            return osName;

        return osName + "." + device;
    }

}

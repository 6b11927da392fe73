/*
 * Holds process-wide launch settings as static fields, each with a plain getter and setter.
 * Nothing is validated, so each getter returns whatever was last set. Two getters return fixed
 * values, the Unity activity class name and protocol version 3, that no setter affects.
 */
package com.calnodor;

public class LaunchConfig {
    /**
     * Each string stays null until its setter is called. Note that packageName here is separate
     * from the argument passed to GameStarter.launch.
     */
    private static String activityName, gameVersion, region, channel, appId, packageName, url, loginToken, host, subChannel;
    /**
     * Both ints read 0 until set.
     */
    private static int versionCode, level;
    /**
     * All three flags read false until set, and nothing here ties one flag to another.
     */
    private static boolean debugMode, ready, initialized;

    public static String getLoginToken() {
        return loginToken;
    }

    public static void setLoginToken(String token) {
        // Stores the reference as given, with null allowed.
        loginToken = token;
    }

    /**
     * Always returns this constant, whatever setActivityName stored.
     */
    public static String getUnityActivityClass() {
        return "com.unity3d.player.UnityPlayerActivity";
    }

    public static String getActivityName() {
        return activityName;
    }

    public static void setActivityName(String name) {
        activityName = name;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void setPackageName(String pkg) {
        packageName = pkg;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean init) {
        initialized = init;
    }

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String u) {
        url = u;
    }

    public static String getHost() {
        return host;
    }

    public static void setHost(String h) {
        host = h;
    }

    public static int getLevel() {
        return level;
    }

    public static void setLevel(int l) {
        level = l;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static void setVersionCode(int code) {
        versionCode = code;
    }

    public static String getGameVersion() {
        return gameVersion;
    }

    public static void setGameVersion(String ver) {
        gameVersion = ver;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String ch) {
        channel = ch;
    }

    public static String getRegion() {
        return region;
    }

    public static void setRegion(String r) {
        region = r;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean state) {
        ready = state;
    }

    public static String getSubChannel() {
        return subChannel;
    }

    public static void setSubChannel(String s) {
        subChannel = s;
    }

    /**
     * Declared apart from the other fields, but it follows the same null-until-set pattern.
     */
    private static String title;

    public static String getTitle() {
        return title;
    }

    public static void setTitle(String t) {
        title = t;
    }

    private static String label;

    public static String getLabel() {
        return label;
    }

    public static void setLabel(String t) {
        label = t;
    }

    /**
     * Constant and independent of setVersionCode and setGameVersion.
     */
    public static int getProtocolVersion() {
        return 3;
    }
}

// Replacement for the DataEye analytics SDK: no server; it keeps its ids and the session start
// (app start, then each onResume), and logs each session's length.
package com.dataeye;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class DCAgent {
    static String appId;
    static String channel;
    static long sessionStart;

    public static void initConfig(Context context, String id, String channelId) {
        appId = id;
        channel = channelId;
        sessionStart = SystemClock.elapsedRealtime();
        Log.i("DataEye", "init " + id + " " + channelId);
    }

    public static void onResume(Context context) {
        sessionStart = SystemClock.elapsedRealtime();
        Log.i("DataEye", appId + "/" + channel + " session start");
    }

    public static void onPause(Context context) {
        Log.i("DataEye", appId + "/" + channel + " session end after " + (SystemClock.elapsedRealtime() - sessionStart) + " ms");
    }
}

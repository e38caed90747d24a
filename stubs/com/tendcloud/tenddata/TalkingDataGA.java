// Replacement for the TalkingData analytics SDK: no server; it keeps its ids and logs each event.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class TalkingDataGA {
    static String appId;
    static String channel;

    public static void init(Context context, String id, String channelId) {
        appId = id;
        channel = channelId;
        Log.i("TalkingData", "init " + id + " " + channelId);
    }

    /**
     * One id for this install, made on first use and kept in SharedPreferences.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("talkingdata", Context.MODE_PRIVATE);
        String id = sp.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static void onEvent(String event) {
        Log.i("TalkingData", appId + "/" + channel + " event " + event);
    }
}

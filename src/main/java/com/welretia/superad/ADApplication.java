/*
 * Application subclass that passes the application context to the ad manager singleton once the
 * process starts, so properties, analytics and the Xiaomi ad SDK are set up before any activity
 * calls the manager.
 */
package com.welretia.superad;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class ADApplication extends Application {
    @Override
    public void onCreate() {
        Log.d("ADManager","This is oncreate");
        super.onCreate();
        SuperADManager.getInstance().applicationOnCreate(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.d("ADManager", "Invoke SuperSDK attachBaseContext");

    }
}

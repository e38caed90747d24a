/*
 * Makes the calls a game scene makes, in order, on one activity and asserts nothing. ShadowLog
 * prints every line the stubs and the manager log, so the run is read from standard output.
 */
package com.welretia.superad;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Plays the Unity game's part: its scripts call SuperADManager.getInstance() on the game's
 * activity. Run with: mvn -B test -Dtest=UnityGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @BeforeClass
    public static void printLog() {
        ShadowLog.stream = System.out;
    }

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SuperADManager ad = SuperADManager.getInstance();
        ad.setListener(activity, "ADObject");
        ad.init(activity);
        ad.loadVideo(activity, 1);
        ad.video(activity);
        ad.loadIns(activity);
        ad.Ins(activity);
        // Three seconds of looper time let the interstitial's show run before onPause;
        // SuperADManagerTest sees that show 2500 ms after the call.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ad.onPause(activity);
        ad.onResume(activity);
        ad.exit(activity);
    }
}

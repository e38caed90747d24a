/*
 * Tests SuperADManager on a Robolectric activity and checks it only through log lines. The stubbed
 * TalkingData, DataEye and UnityPlayer classes log under their own tags and the manager logs under
 * ADManager, while ShadowLog keeps each tag's lines in order. Timed behaviour runs by moving the
 * main looper's clock forward, not by sleeping.
 */
package com.welretia.superad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SuperADManagerTest {
    private final SuperADManager manager = SuperADManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        // The application is made anew for each test; the state it doesn't set is reset here.
        SuperADManager.ins = null;
        SuperADManager.video = null;
        SuperADManager.isload = true;
        SuperADManager.canPlay = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The UnityPlayer stub logs object + "." + method + "(" + message + ")", so a call with an
        // empty message shows as "ADObject.VideoAdsCallBack()".
        manager.setListener(activity, "ADObject");
    }

    /**
     * Lines come back in the order they were logged, so assertEquals on this list checks call
     * order as well as content.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The TalkingData stub's onEvent logs "appId/channel event " and then the name, so a suffix
     * match counts one event whatever ids init set.
     */
    private static long events(String event) {
        return logs("TalkingData").stream().filter(m -> m.endsWith(" event " + event)).count();
    }

    /**
     * Runs the main-looper tasks that fall due within ms while moving the Robolectric clock, and
     * SystemClock.elapsedRealtime with it, forward by ms.
     */
    private static void waitMs(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void appStartReadsSettingsAndStartsSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ADApplication);
        assertEquals("MI_VIDEO_ID_2", SuperADManager.prop.getProperty("XiaoMi_Video_Key.2"));
        assertEquals("MI_INTER_ID", SuperADManager.Inter_Key);
        String device = TalkingDataGA.getDeviceId(RuntimeEnvironment.getApplication());
        // getDeviceId stores its id in SharedPreferences on first use, so this returns the same id
        // app start gave the account.
        assertEquals(Arrays.asList("init TD_APP_ID XiaoMi", "account " + device + " ANONYMOUS"), logs("TalkingData"));
        assertEquals(Arrays.asList("init DE_APP_ID XiaoMi"), logs("DataEye"));
        // isReady starts true: only a start after a failed one shows that the SDK's result sets it.
        SuperADManager.isReady = false;
        manager.applicationOnCreate(RuntimeEnvironment.getApplication());
        assertTrue(SuperADManager.isReady);
    }

    @Test
    public void loadedVideoIsShownAndRewardedOnce() {
        manager.init(activity);
        manager.loadVideo(activity, 1);
        // The stub's show runs present, start, complete and dismissed in one call, which gives the
        // single VideoAdsCallBack and the single show event.
        manager.video(activity);
        // The stub never clicks, so the click callback is called directly on the object kept in
        // SuperADManager.video.
        SuperADManager.video.onAdClick();
        // Nothing is loaded now: this call only loads again.
        manager.video(activity);
        assertEquals(Arrays.asList("ADObject.VideoAdsLoadSuccess()", "ADObject.VideoAdsCallBack()",
                "ADObject.VideoAdsLoadSuccess()"), logs("Unity"));
        assertEquals(1, events("激励视频-展示"));
        assertEquals(1, events("激励视频-点击"));
    }

    @Test
    public void noRewardWithoutALoadedVideo() {
        manager.init(activity);
        manager.video(activity);
        manager.loadVideo(activity, 3);
        manager.video(activity);
        assertTrue(logs("Unity").isEmpty());
        assertTrue(logs("ADManager").contains("没有这个广告位"));
    }

    @Test
    public void interstitialShowsAfterItsDelayThenWaitsForTheNextLoadPlusAMinute() {
        manager.init(activity);
        manager.loadIns(activity);
        manager.Ins(activity);
        // Times count from the first loadIns. Nothing shows at 2400 ms and one show comes at 2500
        // ms. The Ins at 2500 ms shows nothing, and the one at 60500 ms only loads. After loadIns
        // at 63000 ms, an Ins at 122000 ms (59 s later) shows nothing, and one at 124500 ms (61.5
        // s later) makes the second show.
        waitMs(2400);
        assertEquals(0, events("插屏广告-展示"));
        waitMs(100);
        assertEquals(1, events("插屏广告-展示"));

        manager.Ins(activity);
        waitMs(58000);
        // The first loadIns's minute is over, but nothing is loaded: this show only loads.
        manager.Ins(activity);
        waitMs(2500);
        assertEquals(2, logs("ADManager").stream().filter("ad loaded"::equals).count());

        manager.loadIns(activity);
        waitMs(59000);
        manager.Ins(activity);
        waitMs(2500);
        assertEquals(1, events("插屏广告-展示"));
        manager.Ins(activity);
        waitMs(2500);
        assertEquals(2, events("插屏广告-展示"));
    }

    @Test
    public void failedSdkStartMakesNoWorkersAndNoAds() {
        // Cleared after app start set it, as a failed SDK start would leave it; even 61 s of
        // looper time then sets neither worker field.
        SuperADManager.isReady = false;
        manager.init(activity);
        manager.loadVideo(activity, 1);
        manager.video(activity);
        manager.loadIns(activity);
        manager.Ins(activity);
        waitMs(61000);
        assertNull(SuperADManager.ins);
        assertNull(SuperADManager.video);
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void gameWindowsAreLeftToUnity() {
        manager.exit(activity);
        manager.disableADBbutton();
        manager.disableShare();
        assertEquals(Arrays.asList("ADObject.ExitWindows()", "ADObject.DisableADBbutton()", "ADObject.DisableShare()"),
                logs("Unity"));
    }

    @Test
    public void resumeAndPauseReachDataEye() {
        manager.onResume(activity);
        // The DataEye stub times the session with SystemClock, which waitMs advances, so the
        // length is exactly 1000 ms; the init line is left from app start.
        waitMs(1000);
        manager.onPause(activity);
        assertEquals(Arrays.asList("init DE_APP_ID XiaoMi", "DE_APP_ID/XiaoMi session start",
                "DE_APP_ID/XiaoMi session end after 1000 ms"), logs("DataEye"));
    }
}

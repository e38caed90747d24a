/*
 * Wraps one Mimo interstitial worker that uses the activity's decor view as its container, and
 * reports clicks and shows to TalkingData. initIns creates the worker. loadins requests an ad for
 * a key. showins waits 2.5 s, then shows the ad if it is ready, or loads again if not. Despite its
 * name, the class is a plain object, not an Activity.
 */
package com.welretia.superad_xiaomi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.tendcloud.tenddata.TalkingDataGA;
import com.xiaomi.ad.common.pojo.AdType;

public class HorizonInterstitialActivity{
    public static final String TAG = "ADManager";
    private IAdWorker mAdWorker;

    public void initIns(Activity activity) {
        try {
            // If creation throws, the exception is printed and mAdWorker stays null. Later loadins
            // and showins calls then throw a NullPointerException: loadins passes it to the
            // manager's catch, and showins catches it inside its delayed task.
            mAdWorker = AdWorkerFactory.getAdWorker(activity, (ViewGroup) activity.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");

                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                    TalkingDataGA.onEvent("插屏广告-点击");
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String message) {
                    Log.e(TAG, "onAdFailed" + message);

                }

                @Override
                public void onAdLoaded(int i) {
                    Log.e(TAG, "ad loaded");
                }

                @Override
                public void onStimulateSuccess() {

                }
            }, AdType.AD_INTERSTITIAL);
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * Exceptions propagate to SuperADManager, which prints them.
     */
    public void loadins(final Activity activity, final String Inter_Key) throws Exception {
            mAdWorker.load(Inter_Key);
            Log.e(TAG, "加载广告");


    }

    public void showins(final Activity activity, final String Inter_Key) throws Exception {
        // Handler uses the calling thread's looper; the caller is the UI thread, through Ins.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    if (mAdWorker.isReady()) {
                        mAdWorker.show();
                        Log.e(TAG, "展示广告");
                        TalkingDataGA.onEvent("插屏广告-展示");
                    } else {
                        // Nothing is shown on this call; the reload lets a later Ins call, after
                        // the cooldown, find the ad ready.
                        mAdWorker.load(Inter_Key);
                        Log.e(TAG, "广告未加载好 缓存中");
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },2500);
    }

}

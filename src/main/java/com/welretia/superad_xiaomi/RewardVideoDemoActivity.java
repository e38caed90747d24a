/*
 * Drives one Mimo reward-video worker and serves as its listener. loadvideo replaces the worker
 * for the requested slot, and showvideo either shows the ad or reloads it. onAdLoaded tells Unity
 * the video can be shown, and onAdDismissed sends Unity the watch-complete callback through
 * SuperADManager.
 */
package com.welretia.superad_xiaomi;

import android.app.Activity;
import android.util.Log;

import com.welretia.superad.SuperADManager;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.tendcloud.tenddata.TalkingDataGA;
import com.xiaomi.ad.common.pojo.AdType;

public class RewardVideoDemoActivity implements MimoRewardVideoListener {
    private static final String TAG = "ADManager";
    /**
     * Null until the first loadvideo, so a showvideo call before that throws, and the manager
     * catches the exception.
     */
    IRewardVideoAdWorker mLandscapeVideoAdWorker;

    public void initvideo(final Activity activity) {

    }

    public void loadvideo(final Activity activity, final String videoadid) throws Exception {
            // A new worker is created for each load, so listener state and readiness belong only
            // to the latest slot; the previous worker is recycled first.
            if (mLandscapeVideoAdWorker != null) {
                mLandscapeVideoAdWorker.recycle();
            }
            mLandscapeVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(activity, videoadid,
                    AdType.AD_REWARDED_VIDEO);
            mLandscapeVideoAdWorker.setListener(this);
            mLandscapeVideoAdWorker.recycle();
            // A load is requested only when the new worker has nothing ready.
            if(!mLandscapeVideoAdWorker.isReady()){
                mLandscapeVideoAdWorker.load();
            }
            Log.e(TAG, "加载激励视频");

    }

    public void showvideo(final Activity activity) throws Exception {
            // If the video is not ready, showvideo starts a load instead, and onAdLoaded later
            // notifies Unity.
            if (mLandscapeVideoAdWorker.isReady()) {
                mLandscapeVideoAdWorker.show();
                TalkingDataGA.onEvent("激励视频-展示");
                Log.e(TAG, "展示激励视频广告");
            } else {
                mLandscapeVideoAdWorker.load();
                Log.e(TAG, "视频未准备好 加载中");
            }


    }

    @Override
    public void onAdLoaded(int arg0) {
        Log.e(TAG, "onAdLoaded" + arg0);
        // Sends VideoAdsLoadSuccess to the Unity listener object.
        SuperADManager.getInstance().videoCanShow();
    }

    @Override
    public void onStimulateSuccess() {

    }

    @Override
    public void onAdFailed(String message) {
        Log.e(TAG, "onAdFailed" + message);

    }

    @Override
    public void onAdPresent() {
    }

    @Override
    public void onAdClick() {
        TalkingDataGA.onEvent("激励视频-点击");

    }

    @Override
    public void onAdDismissed() {
        Log.e(TAG, "onAdDismissed");
        // Unity's VideoAdsCallBack is sent on dismissal. onVideoComplete and onStimulateSuccess
        // are empty, so this is the only signal Unity receives after a show.
        SuperADManager.getInstance().callBcakUnity();
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }
}

/*
 * Singleton bridge between the Unity side, the Xiaomi Mimo ad SDK and the TalkingData and DataEye
 * analytics. applicationOnCreate must run first: it loads the properties and starts the SDKs. init
 * then creates the interstitial and reward-video helpers. Each ad type works as a load call
 * followed by a show call, posted to the activity's UI thread. Results go back through
 * UnitySendMessage to the object name given to setListener. All state is held in static fields,
 * and the helpers' SDK callbacks reach it through getInstance.
 */
package com.welretia.superad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.welretia.superad_xiaomi.HorizonInterstitialActivity;
import com.welretia.superad_xiaomi.RewardVideoDemoActivity;
import com.dataeye.DCAgent;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import java.util.Date;
import java.util.Properties;

public class SuperADManager {
    private static final String TAG = "ADManager";
    /**
     * Target object for every UnitySendMessage below; it stays empty until setListener is called.
     */
    static String objname="";
    static Properties prop;
    static String Video_Key;
    /**
     * Starts true and is cleared only by the Mimo init-failure callback, so calls made before SDK
     * init finishes still go ahead.
     */
    static Boolean isReady=true;
    static String Inter_Key;
    static Date date;
    static HorizonInterstitialActivity ins;
    static RewardVideoDemoActivity video;
    /**
     * isload and canPlay gate interstitials: Ins clears canPlay and sets isload, and the next
     * loadIns starts a one-minute timer that sets canPlay again.
     */
    static Boolean isload = true;
    static Boolean canPlay = true;
    /**
     * The holder class is initialised on first access, so the JVM's class-init locking creates
     * exactly one instance lazily.
     */
    public static SuperADManager getInstance() {
        return ADManagerHolder.sInstance;
    }

    public void applicationOnCreate(Context applicationContext){
        // If the properties cannot be read, nothing below runs and prop stays null, so later calls
        // to loadVideo skip the ad.
        prop = ADTools.readProperties(applicationContext);
        if (prop != null) {
            date = new Date();
            String T_APPID = prop.getProperty(Config.TalkingDATA_APPID);
            String D_APPID=prop.getProperty(Config.DataEye_APPID);
            String APPID=prop.getProperty(Config.XiaoMi_APPID);
            Inter_Key=prop.getProperty(Config.XiaoMi_Inter_Key);
            // Both analytics SDKs receive the channel label "XiaoMi".
            TalkingDataGA.init(applicationContext, T_APPID, "XiaoMi");
            // The TalkingData device id is registered as an anonymous account.
            TDGAAccount account=TDGAAccount.setAccount(TalkingDataGA.getDeviceId(applicationContext));
            account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
            DCAgent.initConfig(applicationContext, D_APPID, "XiaoMi");

            // The callback sets isReady asynchronously; loadVideo, video, loadIns and Ins all
            // check it.
            MimoSdk.init(applicationContext, APPID, "fake_app_key", "fake_app_token", new IMimoSdkListener() {
                @Override
                public void onSdkInitSuccess() {
                    Log.d("ADManager","小米SDK初始化成功!");
                    isReady = true;
                }

                @Override
                public void onSdkInitFailed() {
                    Log.d("ADManager","小米SDK初始化失败!");
                    isReady = false;
                }
            });
            MimoSdk.setEnableUpdate(false);
            Log.d("ADManager","Data InitSuccess!");
        }
    }


    /**
     * Must run before any load or show call, because it creates ins and video. It does nothing if
     * SDK init has already failed.
     */
    public void init(final Activity activity) {
       activity.runOnUiThread(new Runnable() {
           @Override
           public void run() {
               Log.d("ADManager","This is init");
               if(isReady){
                   ins = new HorizonInterstitialActivity();
                   video = new RewardVideoDemoActivity();
                   ins.initIns(activity);
               }
           }
       });
    }

    public void login(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ADManager","This is login");

            }
        });
    }
    /**
     * 退出
     */
    public void exit(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ADManager","This is exit");
                Log.d("ADManager","调用自身弹出框");
                exitWindows();
            }
        });
    }

    /**
     * num selects the ad slot through the XiaoMi_Video_Key prefix. Any exception from the helper
     * is printed and swallowed, so Unity gets no callback for that attempt.
     */
    public void loadVideo(final Activity activity, final int num){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ADManager","This is loadVideo 广告位"+num);
                if(isReady && prop != null){
                 Video_Key=prop.getProperty(Config.XiaoMi_Video_Key+num);
                 if(Video_Key != null && Video_Key.length()!=0){
                     try {
                         video.loadvideo(activity,Video_Key);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }else {
                     Log.d("ADManager","没有这个广告位");
                 }
                }
            }
        });
    }

  /**
   * When no video is ready, the helper starts a load instead of showing. Unity then hears through
   * VideoAdsLoadSuccess when the ad is available.
   */
  public void video(final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ADManager","This is video");
                if(isReady){
                    try {
                        video.showvideo(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Example: Ins at 0 s clears canPlay. A loadIns at 5 s posts the timer, so canPlay returns at
     * 65 s. A second loadIns at 10 s posts nothing more, because isload is already false.
     */
    public void loadIns(final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ADManager","This is loadInsVideo");
                if(isload){
                    isload=false;
                    // Created inside runOnUiThread, so this Handler uses the main looper and the
                    // timer fires on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            canPlay=true;
                            Log.d("ADManager","距离上次播放插屏已超过一分钟 可以再次播放");
                        }
                    },  60 * 1000);
                }
                // Inter_Key is null when the property is absent; the ad is then skipped.
                if(isReady && Inter_Key != null && Inter_Key.length() != 0){
                    try {
                        ins.loadins(activity,Inter_Key);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void Ins(final Activity activity ){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("ADManager", "This is Insvideo");
                // Calls made during the cooldown are dropped silently.
                if(canPlay) {
                    if (isReady && Inter_Key != null && Inter_Key.length() != 0) {
                        try {
                            // The flags are set before showins, so the cooldown applies even when
                            // the ad is not ready and only a reload happens.
                            isload = true;
                            canPlay=false;
                            ins.showins(activity, Inter_Key);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置广告回调监听对象名
     * @param activity
     * @param objectName
     */
    public void setListener(Activity activity, String objectName) {
        // The activity argument is not used; only the name is stored.
        objname=objectName;
        Log.d(TAG, "设置回调对象为"+objectName);
    }

    /**
     * Called from the reward-video helper's onAdDismissed.
     */
    public void callBcakUnity(){
       Log.e(TAG, "观看完成_回调对象名为:" + objname);
       UnityPlayer.UnitySendMessage(objname, "VideoAdsCallBack", "");
    }
     //广告加载完成
    public void videoCanShow(){
        Log.e(TAG, "视频缓存完成_回调对象名为:" + objname);
        UnityPlayer.UnitySendMessage(objname, "VideoAdsLoadSuccess", "");
    }

    public void disableADBbutton(){
        Log.e(TAG, "渠道无激励视频 隐藏按钮");
        UnityPlayer.UnitySendMessage(objname, "DisableADBbutton", "");
    }
     //分享
     public void disableShare(){
         Log.e(TAG, "渠道不支持分享，屏蔽分享按钮");
         UnityPlayer.UnitySendMessage(objname, "DisableShare", "");
     }
     //退出窗口
    public void exitWindows(){
        Log.e(TAG, "渠道无退出窗口 游戏使用自己的退出窗口 ");
        UnityPlayer.UnitySendMessage(objname, "ExitWindows", "");
    }

    /**
     * onResume and onPause forward the activity lifecycle to DCAgent.
     */
    public void onResume(Context context) {
        Log.e(TAG, "onResume");
        DCAgent.onResume(context);
    }

    public void onPause(Context context) {
        Log.e(TAG, "onPause");
        DCAgent.onPause(context);
    }

    /**
     * Singleton holder
     */
    private static class ADManagerHolder {
        private static final SuperADManager sInstance = new SuperADManager();
    }
}

// Stand-in for the XiaoMi ad SDK's worker factory: no server and no drawing; loads are ready at
// once and a show runs through the listener's callbacks.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
    public static IAdWorker getAdWorker(Context context, ViewGroup container, final MimoAdListener listener, AdType type) {
        return new IAdWorker() {
            boolean ready;

            public void load(String adId) {
                ready = adId != null && !adId.isEmpty();
                if (ready) {
                    listener.onAdLoaded(1);
                } else {
                    listener.onAdFailed("empty ad id");
                }
            }

            public boolean isReady() {
                return ready;
            }

            public void show() {
                if (ready) {
                    ready = false;
                    listener.onAdPresent();
                    listener.onAdDismissed();
                }
            }
        };
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String adId, AdType type) {
        return new IRewardVideoAdWorker() {
            MimoRewardVideoListener listener;
            boolean ready;

            public void setListener(MimoRewardVideoListener l) {
                listener = l;
            }

            public void load() {
                ready = true;
                listener.onAdLoaded(1);
            }

            public boolean isReady() {
                return ready;
            }

            public void show() {
                if (ready) {
                    ready = false;
                    listener.onAdPresent();
                    listener.onVideoStart();
                    listener.onVideoComplete();
                    listener.onAdDismissed();
                }
            }

            public void recycle() {
                ready = false;
            }
        };
    }
}

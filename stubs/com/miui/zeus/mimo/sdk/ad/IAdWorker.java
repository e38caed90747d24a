// Stand-in for the XiaoMi ad SDK's interstitial worker.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
    void load(String adId);

    boolean isReady();

    void show();
}

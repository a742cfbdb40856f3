// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what the game calls.
// Init succeeds at once and the ad manager stays for the life of the process.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    static final String TAG = "TTAdSdk";
    private static TTAdManager adManager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Log.d(TAG, "init appId=" + config.appId);
        adManager = new TTAdManager();
        callback.success();
    }

    // null until init has run
    public static TTAdManager getAdManager() {
        return adManager;
    }
}

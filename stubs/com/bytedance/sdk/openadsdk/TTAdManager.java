// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what the game calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        Log.d(TTAdSdk.TAG, "createAdNative for " + context);
        return new TTAdNative(context);
    }

    // Nothing to ask: the stand-in needs no permission.
    public void requestPermissionIfNecessary(Context context) {
    }
}

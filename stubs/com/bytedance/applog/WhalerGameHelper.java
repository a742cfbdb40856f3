// Stand-in for the AppLog analytics SDK, a service that is not rebuilt here: each call writes the
// event it was given, with its values, to the Android log (tag AppLog) instead of reporting it.
package com.bytedance.applog;

import android.util.Log;

import java.util.HashMap;

public class WhalerGameHelper {

    public static void gameInitInfo(int level, String coinType, int coinCount, HashMap<String, Object> custom) {
        Log.d(AppLog.TAG, "gameInitInfo level=" + level + " " + coinCount + " " + coinType + " " + custom);
    }

    public static void adButtonClick(String adType, String position, String adId, HashMap<String, Object> custom) {
        Log.d(AppLog.TAG, "adButtonClick " + adType + " " + position + " " + adId + " " + custom);
    }

    public static void adShow(String adType, String position, String adId, HashMap<String, Object> custom) {
        Log.d(AppLog.TAG, "adShow " + adType + " " + position + " " + adId + " " + custom);
    }

    public static void adShowEnd(String adType, String position, String adId, String result, HashMap<String, Object> custom) {
        Log.d(AppLog.TAG, "adShowEnd " + adType + " " + position + " " + adId + " result=" + result + " " + custom);
    }
}

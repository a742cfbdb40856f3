// Stand-in for the AppLog analytics SDK, a service that is not rebuilt here: each call writes the
// event it was given, with its values, to the Android log (tag AppLog) instead of reporting it.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
        Log.d(AppLog.TAG, "register method=" + method + " success=" + isSuccess);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        Log.d(AppLog.TAG, "purchase " + contentType + " " + contentName + " " + contentId + " x" + contentNumber
                + " " + paymentChannel + " " + currencyAmount + currency + " success=" + isSuccess);
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        Log.d(AppLog.TAG, "login method=" + method + " success=" + isSuccess);
    }
}

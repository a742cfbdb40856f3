// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what the game calls.
// The splash view counts down from the time its listener is set and then times over; skip() is
// the viewer's, for a test or the example to make on the ad last loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTSplashAd {
    public static final long COUNTDOWN_MILLIS = 5000;
    public static TTSplashAd last;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(0xFF009688);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        last = this;
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        // Called at once here; the SDK calls it when the splash view is actually displayed.
        listener.onAdShow(view, getInteractionType());
        handler.postDelayed(timeOver, COUNTDOWN_MILLIS);
    }

    // 3: opens a landing page; never 4, a download
    public int getInteractionType() {
        return 3;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void skip() {
        handler.removeCallbacks(timeOver);
        listener.onAdSkip();
    }
}

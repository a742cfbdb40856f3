// Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: only what the game calls.
// Once shown, the video plays through (onAdShow, then onVideoComplete and onRewardVerify) and
// stays until the viewer closes it. skip(), close() and fail() are the viewer's or the player's,
// for a test or the example to make on the ad last loaded.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    public static final long VIDEO_MILLIS = 15000;
    public static TTRewardVideoAd last;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private final Runnable playedThrough = () -> {
        listener.onVideoComplete();
        // Amount and name are fixed here; the SDK reports those configured for the ad slot.
        listener.onRewardVerify(true, 1, "reward", 0, "");
    };

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    TTRewardVideoAd() {
        last = this;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        handler.postDelayed(playedThrough, VIDEO_MILLIS);
    }

    public void skip() {
        handler.removeCallbacks(playedThrough);
        listener.onSkippedVideo();
    }

    public void fail() {
        handler.removeCallbacks(playedThrough);
        listener.onVideoError();
    }

    public void close() {
        handler.removeCallbacks(playedThrough);
        listener.onAdClose();
    }
}

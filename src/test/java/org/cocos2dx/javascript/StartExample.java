/*
 * Runs the app once in Robolectric as a demo rather than a check. It starts AppActivity, sends two
 * game events, pauses and resumes, then shows each ad kind in turn. Along the way it prints the
 * Android log and how many views the ad container holds. It asserts nothing, so it fails only when
 * a call throws.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// Starts the app in Robolectric and does the game script's part, printing the Android log:
// mvn -q test -Dtest=StartExample
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private ViewGroup container;

    /**
     * Advances the main looper first, so the printed count shows the effect of the step just
     * taken.
     */
    private void idle(long millis, String what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        System.out.println("== " + what + ": ad container holds " + container.getChildCount() + " view(s)");
    }

    @Test
    public void start() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Startup lines already buffered are printed by hand. Setting ShadowLog.stream afterwards
        // streams every later log line straight to standard output, so no line is printed twice.
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        ShadowLog.stream = System.out;
        container = AppActivityTest.adContainer(controller.get());
        idle(0, "started");

        jlDtUploadMgr.otherEventUpLoad("levelUp", "3");
        jlDtUploadMgr.otherEventUpLoad("share", "wechat");
        controller.pause().resume();

        csjCtrl.showBannerAd("demo-banner");
        idle(0, "banner shown");
        csjCtrl.hideBannerAd("demo-banner");
        idle(0, "banner hidden");
        csjCtrl.showBannerAd("demo-banner");
        idle(0, "banner shown again");
        // The banner shown again is then removed by the viewer's dislike.
        TTNativeExpressAd.last.dislike(0, "not interested");
        idle(0, "banner disliked by the viewer");

        csjCtrl.showInsertAd("demo-interstitial");
        idle(0, "interstitial");
        System.out.println("== interstitial showing over the game: " + ShadowDialog.getLatestDialog().isShowing());

        csjCtrl.showNativeBanner("demo-native");
        idle(0, "native banner");
        csjCtrl.reportClickNativeBanner("demo-native");

        csjCtrl.showSplashAd("demo-splash");
        idle(0, "splash shown");
        idle(TTSplashAd.COUNTDOWN_MILLIS, "splash countdown over");

        csjCtrl.showVideoAd("demo-video");
        idle(TTRewardVideoAd.VIDEO_MILLIS, "reward video played through");
        TTRewardVideoAd.last.close();
        csjCtrl.showVideoAd("demo-video");
        idle(0, "second reward video showing");
        // A skipped video stays open, so the next request is refused with -1, and the close that
        // follows reports 1 for the skip.
        TTRewardVideoAd.last.skip();
        csjCtrl.showVideoAd("demo-video");
        TTRewardVideoAd.last.close();
    }
}

/*
 * Robolectric tests for each ad kind the game shows through csjCtrl: banner, interstitial, native
 * banner, splash and reward video. Ad loads and renders answer later on the main looper, so each
 * test calls idle to run them before checking. Checks look at the ad container of a newly started
 * activity, or at the scripts sent to the game, which are read from the Cocos2dxJS log tag. A
 * blank code id makes a load answer with an error, and the failure tests rely on that.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.adContainer;
import static org.cocos2dx.javascript.AppActivityTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CsjCtrlTest {

    /**
     * This is the script the game receives for a reward-video result, with %s replaced by the
     * code. The tests show 0 for a video played through and closed, 1 for one skipped, and -1 for
     * a load or playback error or for a request refused while a video is busy.
     */
    private static final String REWARD = "cc.Mgr.platformMgr.rewardVideoCallFunc(\"%s\");";
    private ViewGroup container;

    @Before
    public void start() {
        container = adContainer(Robolectric.buildActivity(AppActivity.class).setup().get());
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks due within the given time; idle(0) runs only what is already
        // posted, such as a pending load answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> scripts() {
        return messages("Cocos2dxJS");
    }

    @Test
    public void bannerShowsThenHides() {
        csjCtrl.showBannerAd("banner1");
        idle(0);
        assertEquals(1, container.getChildCount());
        csjCtrl.hideBannerAd("banner1");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerHiddenBeforeItRendersIsNotAdded() {
        csjCtrl.showBannerAd("banner1");
        csjCtrl.hideBannerAd("banner1");
        idle(0);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerDislikeEmptiesContainer() {
        csjCtrl.showBannerAd("banner1");
        idle(0);
        // Acts as the viewer picking a dislike reason on the express ad loaded last.
        TTNativeExpressAd.last.dislike(0, "not interested");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerFailedLoadLeavesContainerEmpty() {
        csjCtrl.showBannerAd("");
        idle(0);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialIsShownOverTheGame() {
        csjCtrl.showInsertAd("insert1");
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nativeBannerSendsItsDataAndTakesTheGamesClick() {
        csjCtrl.showNativeBanner("native1");
        idle(0);
        assertEquals(1, container.getChildCount());
        // The ad's data reaches the game as one call carrying a JSON object. For slot native1 the
        // image URL ends in image_600x200.png, which shows the slot requested a 600 by 200 image.
        assertEquals(List.of("cc.Mgr.platformMgr.operateNativaBannerAdCallBack({\"adId\":\"1\",\"title\":\"Ad native1\","
                + "\"imgUrl\":\"stub://ad/native1/image_600x200.png\",\"icon\":\"stub://ad/native1/icon.png\"});"), scripts());

        csjCtrl.reportClickNativeBanner("native1");
        // The game's click goes to the view registered for interaction, whose handler logs the ad
        // title.
        assertTrue(messages("TTAdSdk").contains("native ad clicked: Ad native1"));
    }

    @Test
    public void nativeBannerWithoutImageKeepsLayoutAndSendsNothing() {
        // A static flag, reset in finally so it cannot affect later tests even if the show throws.
        TTAdNative.nativeAdsWithoutImage = true;
        try {
            csjCtrl.showNativeBanner("native1");
            idle(0);
        } finally {
            TTAdNative.nativeAdsWithoutImage = false;
        }
        assertEquals(1, container.getChildCount());
        // Without an image nothing is sent to the game, yet the view still goes into the
        // container.
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void splashCoversTheGameUntilItsCountdownEnds() {
        csjCtrl.showSplashAd("splash1");
        idle(0);
        assertSame(TTSplashAd.last.getSplashView(), container.getChildAt(0));
        // Running the looper through the whole countdown lets the splash end by itself.
        idle(TTSplashAd.COUNTDOWN_MILLIS);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashSkipRemovesIt() {
        csjCtrl.showSplashAd("splash1");
        idle(0);
        TTSplashAd.last.skip();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashFailedLoadClearsContainer() {
        // A banner is shown first, so the test proves that a failed splash load removes what the
        // container already held.
        csjCtrl.showBannerAd("banner1");
        idle(0);
        csjCtrl.showSplashAd("");
        idle(0);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void rewardVideoWatchedThroughAndClosedAnswersZero() {
        csjCtrl.showVideoAd("video1");
        // Playing for VIDEO_MILLIS completes the video before it is closed. The last three AppLog
        // lines are then the click, show and end reports, the end with result 0.
        idle(TTRewardVideoAd.VIDEO_MILLIS);
        TTRewardVideoAd.last.close();
        assertEquals(List.of(String.format(REWARD, "0")), scripts());
        List<String> reported = messages("AppLog");
        assertTrue(reported.get(reported.size() - 3).startsWith("adButtonClick video 1 video1"));
        assertTrue(reported.get(reported.size() - 2).startsWith("adShow video 1 video1"));
        assertTrue(reported.get(reported.size() - 1).startsWith("adShowEnd video 1 video1 result=0"));
    }

    @Test
    public void rewardVideoSkippedAnswersOneAndStaysBusyUntilClosed() {
        csjCtrl.showVideoAd("video1");
        idle(0);
        TTRewardVideoAd.last.skip();
        // Requested while the skipped video is still open, video2 is refused at once with -1.
        // Closing the first video then reports 1.
        csjCtrl.showVideoAd("video2");
        TTRewardVideoAd.last.close();
        assertEquals(List.of(String.format(REWARD, "-1"), String.format(REWARD, "1")), scripts());
    }

    @Test
    public void rewardVideoRequestedTwiceFromTheGameThreadLoadsOnce() throws InterruptedException {
        // Both requests come from a thread other than the main one, before the looper runs. The
        // second one finds the first still pending and gets -1, so only one video loads, plays and
        // answers 0.
        Thread game = new Thread(() -> {
            csjCtrl.showVideoAd("video1");
            csjCtrl.showVideoAd("video2");
        });
        game.start();
        game.join();
        idle(TTRewardVideoAd.VIDEO_MILLIS);
        TTRewardVideoAd.last.close();
        assertEquals(List.of(String.format(REWARD, "-1"), String.format(REWARD, "0")), scripts());
    }

    @Test
    public void rewardVideoLoadErrorAnswersMinusOne() {
        csjCtrl.showVideoAd("");
        idle(0);
        assertEquals(List.of(String.format(REWARD, "-1")), scripts());
    }

    @Test
    public void rewardVideoPlaybackErrorAnswersMinusOne() {
        csjCtrl.showVideoAd("video1");
        idle(0);
        // A playback error reports -1 without any close.
        TTRewardVideoAd.last.fail();
        assertEquals(List.of(String.format(REWARD, "-1")), scripts());
    }
}

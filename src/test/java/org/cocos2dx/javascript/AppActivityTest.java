/*
 * Robolectric tests that start AppActivity and check, through the Android log, what its startup,
 * lifecycle and game-event calls reach. The static helpers adContainer and messages are shared
 * with CsjCtrlTest and StartExample. Each test gets its own activity that start() has created,
 * started and resumed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    // The ad container that csjCtrl puts in the overlay laid over the game.
    static FrameLayout adContainer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay is the last child of the content view and the container is the overlay's
        // first child. With two children in content, this reads getChildAt(1).getChildAt(0).
        // Adding another view to content after the overlay would break this lookup.
        return (FrameLayout) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    static List<String> messages(String tag) {
        // Messages come back in the order they were logged, so tests can index into them or check
        // the last ones.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Before
    public void start() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void startInitialisesAdsOnceMakesOverlayAndReportsAnalytics() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof gameApplication);
        assertNotNull(TTAdSdk.getAdManager());
        // Counting TTAdSdk log lines before and after a second initCsjSDK call checks that
        // repeating the init logs nothing new. Only creating the ad native for this activity is
        // expected.
        int inits = messages("TTAdSdk").size();
        csjCtrl.initCsjSDK(activity);
        assertEquals(inits, messages("TTAdSdk").size());
        assertTrue(messages("TTAdSdk").contains("createAdNative for " + activity));

        FrameLayout container = adContainer(activity);
        RelativeLayout overlay = (RelativeLayout) container.getParent();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().height);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        // A nonzero rule value means the container is anchored to the bottom of the overlay.
        assertNotEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        List<String> reported = messages("AppLog");
        String[] expected = {"init appId=", "register method=wechat", "purchase gift flower 008",
                "onEventV3 Login {\"eventName\":\"Login\",\"data\":\"startGame\"}", "login method=wechat",
                "gameInitInfo level=1 1000 coin {userName=demoUser}"};
        // Only prefixes of the first six AppLog lines are compared. Values after each prefix and
        // any later lines can change without failing the test.
        for (int i = 0; i < expected.length; i++) {
            assertTrue(reported.get(i), reported.get(i).startsWith(expected[i]));
        }
    }

    @Test
    public void pauseAndResumeReachAppLogWithTheActivity() {
        controller.pause().resume();
        List<String> reported = messages("AppLog");
        // The last two AppLog lines must be the pause and then the resume, each naming this
        // activity instance.
        assertEquals(List.of("onPause " + activity, "onResume " + activity),
                reported.subList(reported.size() - 2, reported.size()));
    }

    @Test
    public void gameEventIsSentWithNameAndData() {
        jlDtUploadMgr.otherEventUpLoad("levelUp", "3");
        List<String> reported = messages("AppLog");
        // The name is sent both as the event and inside a JSON object together with its data, as
        // the last AppLog line.
        assertEquals("onEventV3 levelUp {\"eventName\":\"levelUp\",\"data\":\"3\"}", reported.get(reported.size() - 1));
    }
}

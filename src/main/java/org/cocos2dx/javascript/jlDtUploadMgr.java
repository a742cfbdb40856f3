/*
 * Static wrapper around the AppLog analytics library. initJLCtrl configures and starts it for an
 * activity, then at once sends registration, purchase, a custom startup event, login and initial
 * game-role events. The reward-video methods are called from csjCtrl to report the button click,
 * the start of playback and the end result for one ad slot id. onPauseCtrl and onResumeCtrl
 * forward lifecycle changes using the activity stored by initJLCtrl, so initJLCtrl must run first.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.WhalerGameHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class jlDtUploadMgr {

    //appid和渠道信息
    private static final String channel = "wechat";
    private static final String appId = "YOUR_APPLOG_APP_ID";
    private static AppActivity app;

    /**
     * Order matters here: AppLog.init must run before the event calls below, which go through the
     * library's static helpers.
     */
    public static void initJLCtrl(AppActivity appActivity) {
        app = appActivity;

        InitConfig config = new InitConfig(appId, channel);
        config.setUriConfig(0);
        config.setEnablePlay(true);
        config.setAutoStart(true);

        AppLog.init(appActivity, config);

        Log.d("jl", "巨量统计初始化完成");

        registerEvent();
        otherEventUpLoad("Login", "startGame");
        onLogin();
        userInit();
    }

    public static void userInit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", "demoUser");
        //初始化游戏角色信息
        WhalerGameHelper.gameInitInfo(1,"coin",1000,map);
    }

    //注册事件，在初始化完成后调用
    public static void registerEvent() {
        //注册事件
        GameReportHelper.onEventRegister(channel, true);

        //设置道具成本,按人民币计算
        GameReportHelper.onEventPurchase("gift", "flower", "008", 1, "wechat", "¥", true, 1);
    }

    /**
     * Sends a v3 event named eventName whose parameters repeat the name and the data. A
     * JSONException is only printed, and the event is still sent with whatever was put before the
     * failure.
     */
    public static void otherEventUpLoad(String eventName, String data) {
        Log.d("jl", "上报数据 = " + eventName);
        JSONObject jsonOb = new JSONObject();
        try {
            jsonOb.put("eventName", eventName);
            jsonOb.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3(eventName, jsonOb);
    }

    //数据上报 激励视频广告按钮点击
    public static void registerAdClickEvent(String aid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rewardAd", "1");
        map.put("aid", aid);
        WhalerGameHelper.adButtonClick("video", "1", aid, map);
    }

    //注册数据上报 激励视频播放开始节点 onShow中调用
    public static void registerAdShowEvent(String aid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rewardAd", "1");
        map.put("aid", aid);
        WhalerGameHelper.adShow("video", "1", aid, map);
    }

    //注册数据上报 激励视频播放回调
    public static void registerAdShowEndEvent(String aid, String result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("rewardAd", "1");
        map.put("aid", aid);
        // result is passed through unchanged; csjCtrl sends "-1", "0" or "1".
        WhalerGameHelper.adShowEnd("video", "1", aid, result, map);
    }

    public static void onLogin() {
        //用于标识用户登录事件
        GameReportHelper.onEventLogin(channel, true);
    }

    //APP 退到后台
    public static void onPauseCtrl() {
        AppLog.onPause(app);
    }

    //APP 回到前台
    public static void onResumeCtrl() {
        AppLog.onResume(app);
    }
}

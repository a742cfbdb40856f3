/*
 * Static bridge between the Cocos game's JavaScript layer and the ad SDK. initCsjSDK runs once
 * from the application, and initMainActivity then binds the activity, lays a bottom-aligned
 * FrameLayout over the content and creates the ad loader that every show method needs. The public
 * show and hide methods post their work to the UI thread with runOnUiThread, and loads finish
 * later in SDK callbacks that either place a view in the shared container or present a full-screen
 * ad. Results go back to JavaScript as script strings evaluated on the GL thread. All state is in
 * static fields, so one activity and one ad of each kind are tracked at a time.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.Gson;
import com.twblzx.game.R;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class csjCtrl {

    //广告容器
    private static FrameLayout mContainer;
    //开屏广告
    private static TTSplashAd mSplashAD;
    //banner广告
    private static TTNativeExpressAd mbannerAd;
    //是否显示banner
    private static boolean canShowBanner = false;
    //插屏广告
    private static TTNativeExpressAd   mInsertAd;
    //原生广告
    private static TTNativeAd  mNativeBannerAd;
    //原生广告注册的可点击view
    private static View mNativeBannerView;
    //激励视频广告
    private static TTRewardVideoAd  mRewardVideoAd;
    //广告模板
    private static TTAdNative mAdNative;
    private static Activity mActivity;

    /**
     * Holds the same object as mActivity, but typed as AppActivity because runOnGLThread is called
     * on it.
     */
    private static AppActivity app;
    //当前是否有激励视频在请求,在这个字段为true的时候不会去请求获取播放视频
    private static boolean isLoadRewardAd = false;
    //当前激励视频播放状态结果回调
    private static int rewardVideoResult = -1;//-1播放失败 0播放完成 1跳过广告

    private static final String TAG = "ttAds";
    /**
     * Set as soon as TTAdSdk.init has been called, before its callback reports success or failure;
     * getSDKInstance and checkAndRequestPermissions test it.
     */
    private static boolean sInit;
    private static final String appId = "YOUR_CSJ_APP_ID";

    /**
     * Builds the single configuration used by initCsjSDK, keyed by the class's appId constant,
     * with debug mode on and multi-process support off.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    /**
     * Starts the SDK at most once per process. sInit is set right after init is requested, so a
     * second call does nothing even if the first init later reports failure through fail, which
     * only logs.
     */
    public static void initCsjSDK(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Log.i(TAG, "初始化sdk成功: ");
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i(TAG, " 初始化sdk失败 code = "+code+"  "+msg);
                }
            });
            sInit = true;
        }
    }


    /**
     * Must run after initCsjSDK, because getSDKInstance throws a RuntimeException while sInit is
     * false. It must also run before any show method, since those use app, mContainer and
     * mAdNative directly. Calling it again adds a second overlay and points mContainer at the new
     * one.
     */
    public static void initMainActivity(AppActivity app){
        csjCtrl.app = app;
        mActivity = app;

        checkAndRequestPermissions();
        setNecessaryContainor();

        mAdNative = csjCtrl.getSDKInstance().createAdNative(mActivity);
    }
    
    /**
     * Throwing here, rather than returning the manager of an SDK that was never started, makes a
     * call made before initCsjSDK fail at once.
     */
    public static TTAdManager getSDKInstance(){
        if (!sInit) {
            throw new RuntimeException("头条的SDK 没有初始化好呢");
        }
        return TTAdSdk.getAdManager();
    }


    private static void checkAndRequestPermissions() {
        if (!sInit) return;

        //部分权限需要用户手动同意
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);
    }


    //设置容器
    private static void setNecessaryContainor(){
        // A full-screen RelativeLayout is added on top of the existing content so the container
        // can be pinned with a layout rule, while addContentView leaves the game view underneath.
        RelativeLayout contentView = new RelativeLayout(mActivity);
        RelativeLayout.LayoutParams contentViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        mActivity.addContentView(contentView,contentViewParams);

        // Shared by the express banner, the native banner and the splash view, so placing any one
        // of them removes whichever was shown before; its height wraps the view inside it.
        mContainer = new FrameLayout(mActivity);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner container sits at the bottom of the screen.
        rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentView.addView(mContainer,rp);
    }

    /***
     *
     * @param bId    banner广告位id
     */
    public static void showBannerAd(String bId){
        // The flag is set before the load is posted, and onRenderSuccess checks it, so a banner
        // that finishes rendering after hideBannerAd has run is not attached.
        canShowBanner = true;
        Log.d(TAG, "显示   banner  广告");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createBannerAd(bId);
            }
        });
    }

    /**
     * Clearing the flag stops a banner that is still loading from being attached when it renders.
     * removeAllViews drops whatever the container holds, including a native banner or splash view.
     */
    public static void hideBannerAd(String bannerId){
        canShowBanner = false;
        Log.d(TAG, "隐藏   banner  广告");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContainer.removeAllViews();
            }
        });
    }

    /**
     * Requests one express banner with an accepted size of 600 by 120, then binds the listeners
     * and calls render on the loaded ad. The view reaches the container only in onRenderSuccess.
     */
    public static void createBannerAd(String codeId){
        // Clearing before the request removes the previous banner at once, so nothing is shown
        // while the new one loads.
        mContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 120)
                .build();

        mAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "Banner 广告出问题了 "+s);
                mContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result is ignored, which leaves the container empty after the clear at
                // the top of this method.
                if (list == null || list.size() == 0) {
                    return;
                }
                Log.d(TAG, "Banner 广告拉取成功了 ");
                // Only the first ad is used, since setAdCount(1) asks for just one.
                mbannerAd = list.get(0);
                bindBannerAdListener(mbannerAd);
                mbannerAd.render();
            }
        });
    }

    private static void bindBannerAdListener(TTNativeExpressAd bannerAd){
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.d(TAG, "Banner 广告渲染成功了 ");
                // Clearing first keeps a single banner in the container when several loads
                // overlap. The view is then added only if hideBannerAd has not run since the last
                // showBannerAd.
                mContainer.removeAllViews();
                if (canShowBanner){
                    mContainer.addView(view);
                }
            }

        });
        //设置dislike弹窗，如果不想自定义，传false即可
        bindBannerDislike(bannerAd,false);
        //仅下载类广告设置下载监听
        if (bannerAd.getInteractionType() != 4)
            return;
        bannerAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {}

            @Override
            public void onDownloadFinished(long l, String s, String s1) {}

            @Override
            public void onInstalled(String s, String s1) {}

        });
    }

    /**
     * With customStyle true, a DislikeDialog built from the ad's filter words is attached;
     * otherwise the SDK's default dislike dialog is used. Either way, choosing a reason empties
     * the shared container. The only caller passes false.
     */
    private static void bindBannerDislike(TTNativeExpressAd bannerAd,boolean customStyle){
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = bannerAd.getDislikeInfo();
            // When there are no filter words, the method returns before any dialog or callback is
            // set, so the ad has no dislike handling.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mActivity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    mContainer.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {

                }
            });
            bannerAd.setDislikeDialog(dislikeDialog);
            return;
        }

        //使用默认个性化模板中默认dislike弹出样式
        bannerAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {}

            @Override
            public void onSelected(int i, String s, boolean b) {
                mContainer.removeAllViews();
            }

            @Override
            public void onCancel() {}
        });
    }

    /***
     * 显示插屏广告
     * @param insertId 插屏广告位id
     */
    public static void showInsertAd(String insertId){
        // Each call makes a new interstitial request on the UI thread. Nothing is cached between
        // calls, and the game receives no result for this ad type.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initInterstitialAd(insertId);
            }
        });
    }

    //初始化插屏广告
    public static void initInterstitialAd(String codeId){
        // Requests an express interstitial with an accepted size of 300 by 450. The ad is shown
        // from its own render callback in bindInsertAdListener, so a load error is only logged.
        Log.d(TAG, "插屏 创建中 ");
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(300,450)
                .setSupportDeepLink(true)
                .build();

        mAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "插屏 广告出问题了 "+s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                // A newer load replaces the field; each render callback shows its own ad.
                mInsertAd = list.get(0);
                bindInsertAdListener(mInsertAd);
                mInsertAd.render();
            }
        });
    }

    private static void bindInsertAdListener(TTNativeExpressAd ad){
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {}

            @Override
            public void onAdClicked(View view, int type) {}

            @Override
            public void onAdShow(View view, int type) {}

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.d(TAG, "插屏 渲染成功 ");
                // The ad is shown as soon as rendering succeeds, as a dialog over mActivity rather
                // than inside mContainer.
                ad.showInteractionExpressAd(mActivity);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {}

        });
        //仅下载类广告设置下载监听
        if (ad.getInteractionType() != 4)
            return;
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {}

            @Override
            public void onDownloadFinished(long l, String s, String s1) {}

            @Override
            public void onInstalled(String s, String s1) {}

        });
    }

    /***
     * 显示原生banner
     */
    public static void showNativeBanner(String nBannerId){
        // Unlike the express banner, the native ad's title and image URLs are sent to JavaScript
        // as JSON, and the inflated layout is placed in the container and registered as the ad's
        // interaction target.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initNativeBannerData(nBannerId);
            }
        });
    }


    // 头条 原生广告显示
    private static void initNativeBannerData(String nativeBannerId){
        // The previous native ad is destroyed before the new request, but the field keeps pointing
        // at it until a new ad loads.
        if(mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }

        // Asks for one native ad with an accepted image size of 600 by 200.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(nativeBannerId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 200)
                .setNativeAdType(1) //原生广告类型
                .setAdCount(1)
                .build();

        mAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads.get(0) == null) {
                    return;
                }

                // mContainer is passed only so the layout params resolve (attach is false); the
                // view is added explicitly after the container is cleared.
                View bannerView =   LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.activity_native_express,mContainer,false);
                if (bannerView == null) {
                    return;
                }

                mContainer.removeAllViews();
                mContainer.addView(bannerView);

                NativeData nativeData = new NativeData();
                mNativeBannerAd = ads.get(0);

                // Without images the method stops here. The layout is already in the container,
                // but nothing is sent to JavaScript and no view is registered.
                if (mNativeBannerAd.getImageList() == null || mNativeBannerAd.getImageList().isEmpty())
                    return;

                // The ad id sent to JavaScript is always the fixed string "1".
                nativeData.setAdId("1");
                nativeData.setTitle(mNativeBannerAd.getTitle());

                TTImage image = mNativeBannerAd.getImageList().get(0);
                // An invalid or missing first image produces an empty imgUrl, whereas a missing or
                // invalid icon leaves icon unset.
                if (image != null && image.isValid()) {
                    nativeData.setImgUrl(image.getImageUrl());
                } else {
                    nativeData.setImgUrl("");
                }

                TTImage icon = mNativeBannerAd.getIcon();
                if (icon != null && icon.isValid()) {
                    nativeData.setIcon(icon.getImageUrl());
                }

                //返回的数据发送给cocos
                String resultStr = new Gson().toJson(nativeData);
                sendNativeBannerDataToJs(resultStr);

                //注册可交互的view到广告体系
                mNativeBannerView = bannerView;
                // The whole inflated layout serves as both the container and the single clickable
                // view, and it is kept in mNativeBannerView so reportClickNativeBanner can click
                // it later.
                mNativeBannerAd.registerViewForInteraction((ViewGroup) bannerView, bannerView, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {

                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {

                    }
                });
            }

            @Override
            public void onError(int code, String message) {}
        });
    }

    /**
     * data is spliced in unquoted as a JavaScript object literal, so it must be valid JSON. The
     * evalString call is posted to the GL thread, where the Cocos JavaScript engine runs.
     */
    public static void sendNativeBannerDataToJs(String data){
        final String  jsCbStrs =  "cc.Mgr.platformMgr.operateNativaBannerAdCallBack("+data+");";
        Log.d("oppo","原生广告数据内容 = "+jsCbStrs);
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(jsCbStrs);
            }
        });
    }

    /**
     * Lets the game forward a tap on its own drawing of the native banner by calling performClick
     * on the registered view. Before any native ad has been registered the field is null and
     * nothing happens.
     */
    public static void reportClickNativeBanner(String bannerId){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mNativeBannerView != null) {
                    mNativeBannerView.performClick();
                }
            }
        });
    }


    /***
     * 开屏广告
     * @param codeId
     */
    public static void createSplashAd(String codeId){
        // Requests a splash ad with an accepted size of 1080 by 1920, passing 3000 as the load
        // timeout. The splash view goes into the shared container and replaces any banner there.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setImageAcceptedSize(1080, 1920)
                .build();

        mAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                // A failed load clears the container, which also removes any banner shown there.
                mContainer.removeAllViews();
            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onSplashAdLoad(TTSplashAd splashAd) {
                Log.d(TAG, "开屏广告请求成功");
                if (splashAd == null){
                    return;
                }
                //获取SplashView
                View view = splashAd.getSplashView();
                // If the SDK returns no view, the container is still cleared, so a banner shown
                // earlier is removed either way.
                if (view != null && mContainer != null) {
                    mContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width
                    // 高 必须要等于原生广告设置的所要求的宽高，否则会影响视频广告的比例，进而影响计费正确性
                    mContainer.addView(view);
                } else {
                    mContainer.removeAllViews();
                }
                //设置SplashView的交互监听器
                splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    // A skip or the end of the countdown clears the container; a click does not,
                    // so the view stays in place.
                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        mContainer.removeAllViews();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        mContainer.removeAllViews();
                    }
                });
                //仅下载类广告设置下载监听
                if (splashAd.getInteractionType() != 4)
                    return;
                splashAd.setDownloadListener(new TTAppDownloadListener() {
                    boolean hasShow = false;

                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {}

                    @Override
                    public void onInstalled(String fileName, String appName) {}

                });
            }
        },3000);
    }



    public static void loadRewardVideoAd(){

    }

    /**
     * Posts createSplashAd to the UI thread because it adds views to mContainer.
     */
    public static void showSplashAd(String codeId){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createSplashAd(codeId);
            }
        });
    }

    /**
     * A request made while another is loading or playing is answered at once with "-1" rather than
     * queued. Otherwise rewardVideoResult is reset, so a close that follows neither completion nor
     * skip reports failure.
     */
    public static void showVideoAd(final String vId){
        if (isLoadRewardAd){
            rewardVideoAdCallFunc("-1");
            return;
        }
        rewardVideoResult = -1;
        
        // Set here, on the game's thread, so a second request made before the posted load runs is
        // refused too.
        isLoadRewardAd = true;
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createRewardVideoAd(vId);
            }
        });
    }
    // vId  激励视频广告位id
    public static void createRewardVideoAd(final String vId){
        // Set again for a direct call, which did not pass through showVideoAd.
        isLoadRewardAd = true;
        // The ad-button click is reported to analytics before the load starts, even if the load
        // then fails.
        jlDtUploadMgr.registerAdClickEvent(vId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(vId)
                //期望视频的播放方向：竖屏
                .setOrientation(1)
                .build();

        // The video is shown only from onRewardVideoCached with the ad argument.
        // onRewardVideoAdLoad only stores the ad and attaches listeners, and the no-argument
        // cached overload does nothing.
        mAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Every failure path clears the flag, so the next showVideoAd is let through; the
                // game receives "-1".
                isLoadRewardAd = false;
                jlDtUploadMgr.registerAdShowEndEvent(vId,"-1");
                rewardVideoAdCallFunc("-1");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                mRewardVideoAd = ttRewardVideoAd;
                mRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        jlDtUploadMgr.registerAdShowEvent(vId);
                    }

                    @Override
                    public void onAdVideoBarClick() {}

                    @Override
                    public void onAdClose() {
                        isLoadRewardAd = false;
                        // The result sent here is the value accumulated by the video callbacks.
                        // Example: onVideoComplete sets 0 and closing sends "0"; onSkippedVideo
                        // sets 1 and closing sends "1". A direct createRewardVideoAd call skips
                        // the reset in showVideoAd and keeps the previous ad's value.
                        jlDtUploadMgr.registerAdShowEndEvent(vId,String.valueOf(rewardVideoResult));
                        rewardVideoAdCallFunc(String.valueOf(rewardVideoResult));           //视频广告关闭接口回调...需要验视频广告的状态  得判断是否播放完成 调用完成与否结果回调函数
                    }

                    @Override
                    public void onVideoComplete() {
                        rewardVideoResult = 0;
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error ends the request the same way a load error does: the
                        // flag is cleared, and "-1" goes to analytics and to the game.
                        isLoadRewardAd = false;
                        jlDtUploadMgr.registerAdShowEndEvent(vId,"-1");

                        rewardVideoAdCallFunc("-1");      //视频广告错误接口回调...
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {}

                    @Override
                    public void onSkippedVideo() {
                        //视频广告跳过回调...
                        rewardVideoResult = 1;
                    }

                });
                mRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long l, long l1, String s, String s1) {}

                    @Override
                    public void onDownloadPaused(long l, long l1, String s, String s1) {}

                    @Override
                    public void onDownloadFailed(long l, long l1, String s, String s1) {
                    }

                    @Override
                    public void onDownloadFinished(long l, String s, String s1) {
                    }

                    @Override
                    public void onInstalled(String s, String s1) {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.showRewardVideoAd(mActivity);
            }
        });
    }

    /**
     * result is wrapped in double quotes, so JavaScript receives a string such as "0" rather than
     * a number. The call is posted to the GL thread like sendNativeBannerDataToJs.
     */
    public static void rewardVideoAdCallFunc(String result){
        final String jsCallStrs = String.format("cc.Mgr.platformMgr.rewardVideoCallFunc(\"%s\");",result);
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStrs);
            }
        });
    }
}

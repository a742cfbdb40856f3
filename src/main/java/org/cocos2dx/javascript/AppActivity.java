/*
 * Ties the ad and analytics helpers to the game activity's lifecycle. After the base activity is
 * created, it sets up the ad container and loader, then analytics, and it passes every pause and
 * resume on to analytics.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //广告容器和广告加载器
        csjCtrl.initMainActivity(this);
        //巨量统计
        jlDtUploadMgr.initJLCtrl(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        jlDtUploadMgr.onPauseCtrl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        jlDtUploadMgr.onResumeCtrl();
    }
}

/*
 * Application entry point that starts the ad SDK once, before any activity is created.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class gameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化广告sdk
        csjCtrl.initCsjSDK(this);
    }
}

// Stand-in for the AppLog analytics SDK, a service that is not rebuilt here: each call writes the
// event it was given, with its values, to the Android log (tag AppLog) instead of reporting it.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setEnablePlay(boolean enablePlay) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}

// Stand-in for the Cocos2d-x engine's activity, which hosts the game's script and is not rebuilt
// here: there is no GL thread, so the script's work runs on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}

// Stand-in for the Cocos2d-x engine's bridge to the game's script, not rebuilt here: a script
// handed to the game is written to the Android log (tag Cocos2dxJS).
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.d("Cocos2dxJS", value);
    }
}

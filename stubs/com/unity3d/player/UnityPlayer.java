// Stand-in for the Unity engine's player, which is not rebuilt here: the game's Java side only sends
// messages to Unity objects, and this logs each one under the tag "Unity" so a run and a test see it.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}

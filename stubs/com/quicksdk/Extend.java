// Stand-in for the QuickSDK channel SDK (sign-in and billing are not rebuilt): the channel's
// type and the ids of the functions it supports; callFunction logs the id it got.
package com.quicksdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Extend {
    private static final Extend instance = new Extend();

    /** Ids of the channel's own functions; tests may change them. */
    public final Set<Integer> supportedFunctions = new HashSet<>(List.of(102, 103, 104, 109));

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return 1;
    }

    public boolean isFunctionSupported(int functionType) {
        return supportedFunctions.contains(functionType);
    }

    public void callFunction(Activity activity, int functionType) {
        Sdk.log("callFunction", functionType);
    }
}

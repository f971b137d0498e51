/*
 * Logs its own creation at error level, then hands all startup work to the QuickSDK base
 * application.
 */
package com.renlelin.quan;

import android.util.Log;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        Log.e("SDK", "onCreate");
        super.onCreate();
    }
}

/*
 * Shows a white splash screen, then starts the Unity game activity once the SDK splash stops and
 * closes itself so it leaves the back stack.
 */
package com.renlelin.quan;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

/**
 * 开始页，播放结束后跳转到游戏页面
 */
public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        finish();
    }
}

// Stand-in for the QuickSDK channel SDK (sign-in and billing are not rebuilt): the Application base
// class that the SDK asks games to extend; here a plain Application.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}

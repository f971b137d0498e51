// Stand-in for the QuickSDK channel SDK (sign-in and billing are not rebuilt): the listener that the game registers on QuickSDK.
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
    void onFailed(String cpOrderID, String code, String msg);
    void onCancel(String cpOrderID);
}

// Stand-in for the QuickSDK channel SDK (sign-in and billing are not rebuilt): login signs
// in a local guest, logout always succeeds, and the role info is logged.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User instance = new User();
    private final String guestUID = UUID.randomUUID().toString().substring(0, 8);

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        UserInfo guest = new UserInfo(guestUID, "guest-" + guestUID, UUID.randomUUID().toString());
        QuickSDK.getInstance().getLoginNotifier().onSuccess(guest);
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreateRole) {
        Sdk.log("setGameRoleInfo " + role.getServerID() + " " + role.getGameRoleID() + " "
                + role.getGameRoleName() + " level " + role.getGameRoleLevel() + " create", isCreateRole);
    }
}

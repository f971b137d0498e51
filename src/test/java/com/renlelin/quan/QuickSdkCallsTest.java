/*
 * Checks how the game activity drives the QuickSDK stubs and what it sends back to Unity for
 * login, account change, logout, role info, pay, channel functions and exit. Each test builds a
 * fresh game and then clears ShadowLog, so sent() and quickSdkCalls() see only its own lines. The
 * supported function ids and the paid flag live on stub singletons, so they are changed per test
 * and put back in restoreChannel. Answers the stubs never give on their own are produced by
 * calling the registered notifiers directly.
 */
package com.renlelin.quan;

import static com.renlelin.quan.AppStartTest.quickSdkCalls;
import static com.renlelin.quan.AppStartTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuickSdkCallsTest {
    /**
     * Copy of the stub's default function ids, taken once, so restoreChannel can undo tests that
     * add or clear ids.
     */
    private static final Set<Integer> CHANNEL_FUNCTIONS = Set.copyOf(Extend.getInstance().supportedFunctions);

    private UnityPlayerActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Drops the start-up lines, such as the lifecycle calls and InitSuccess.
        ShadowLog.clear();
    }

    @After
    public void restoreChannel() {
        Extend.getInstance().supportedFunctions.clear();
        Extend.getInstance().supportedFunctions.addAll(CHANNEL_FUNCTIONS);
        Payment.getInstance().setPaid(false);
    }

    private void pay() {
        game.pay("3", "Server 3", "Ann", "r9", "12", "2", "500", "Lions",
                "g1", "Gem", "A gem", "ignored", 6.0, 3, 18.0, "coins", "https://pay.invalid/cb");
    }

    @Test
    public void isShowLogTurnsTheJavaLogOnForAnyNonzero() {
        game.login();
        // Java-side logging starts off; any nonzero IsShowLog value, -3 included, turns it on and
        // 0 turns it off again.
        assertTrue(ShadowLog.getLogsForTag("Unity Java").isEmpty());
        game.IsShowLog(-3);
        game.login();
        assertFalse(ShadowLog.getLogsForTag("Unity Java").isEmpty());
        // Cleared so the last check sees only the third login's lines.
        ShadowLog.clear();
        game.IsShowLog(0);
        game.login();
        assertTrue(ShadowLog.getLogsForTag("Unity Java").isEmpty());
    }

    @Test
    public void loginReportsUserNotFoundFailureAndCancel() {
        game.login();
        String[] lines = sent("LoginSuccess").get(0).split("\n");
        assertEquals(5, lines.length);
        assertEquals(" - 登录成功", lines[0]);
        assertFalse(lines[1].isEmpty());
        assertEquals(Integer.toString(Extend.getInstance().getChannelType()), lines[4]);

        // A null user is reported on LoginSuccess with the not-found text, not on LoginFailed.
        QuickSDK.getInstance().getLoginNotifier().onSuccess(null);
        QuickSDK.getInstance().getLoginNotifier().onFailed("7", "no network");
        QuickSDK.getInstance().getLoginNotifier().onCancel();
        assertEquals(" - 找不到用戶資料", sent("LoginSuccess").get(1));
        // Failure passes only the code, not the message; cancel sends an empty string.
        assertEquals(List.of("7"), sent("LoginFailed"));
        assertEquals(List.of(""), sent("LoginCancel"));
    }

    @Test
    public void changeUsesFunction107OnlyWhereSupported() {
        game.change();
        assertEquals(1, sent("LoginSuccess").size());
        assertEquals(List.of(), quickSdkCalls());

        // With 107 supported, change calls that function and sends no further LoginSuccess;
        // without it, change sent one and called nothing.
        Extend.getInstance().supportedFunctions.add(107);
        game.change();
        assertEquals(1, sent("LoginSuccess").size());
        assertEquals(List.of("callFunction 107"), quickSdkCalls());
    }

    @Test
    public void logoutReportsSuccessAndFailureCode() {
        game.logout();
        QuickSDK.getInstance().getLogoutNotifier().onFailed("9", "busy");
        assertEquals(List.of(""), sent("LogoutSuccess"));
        assertEquals(List.of("9"), sent("LogoutFailed"));
    }

    @Test
    public void setGameRoleInfoSendsTypes0And1Only() {
        // Type 0 reports role info with create true, type 1 with create false, and type 2 makes no
        // SDK call.
        for (int type = 0; type <= 2; type++) {
            game.setGameRoleInfo(type, "3", "Server 3", "Ann", "r9", "12", "2", "500", "Lions");
        }
        assertEquals(List.of("setGameRoleInfo 3 r9 Ann level 12 create true",
                "setGameRoleInfo 3 r9 Ann level 12 create false"), quickSdkCalls());
    }

    @Test
    public void payIsUnpaidWithAFreshOrderId() {
        pay();
        pay();
        List<String> failed = sent("PayFailed");
        String[] first = failed.get(0).split("\n");
        assertEquals(" - 支付失败", first[0]);
        assertTrue(first[1].matches("[0-9a-f]{32}"));
        assertNotEquals(first[1], failed.get(1).split("\n")[1]);
        assertEquals(List.of(), sent("PaySuccess"));
    }

    @Test
    public void paidOrderCarriesTheExtrasAndCancelTheBareOrderId() {
        Payment.getInstance().setPaid(true);
        pay();
        String[] lines = sent("PaySuccess").get(0).split("\n");
        assertEquals(4, lines.length);
        assertEquals(" - 支付成功", lines[0]);
        assertTrue(lines[2].matches("[0-9a-f]{32}"));
        assertEquals("{\"purchaseID\":\"g1\",\"auid\":\"r9\",\"amount\":3,\"purchaseName\":\"Gem\"}", lines[3]);

        QuickSDK.getInstance().getPayNotifier().onCancel(lines[2]);
        assertEquals(List.of(lines[2]), sent("PayCancel"));
    }

    @Test
    public void channelFunctionsAreCalledOnlyWhereSupported() {
        // With the default ids 102, 103, 104 and 109 supported, these five calls log four function
        // calls, 103, 104, 109 and 102 in that order.
        game.showBtn();
        game.hidBtn();
        game.showNews();
        game.showAmountCenter();
        game.IsSupportAmountCenter();
        // After clearing, the same calls log no function call and IsSupportAmountCenter answers
        // "false" instead of "true".
        Extend.getInstance().supportedFunctions.clear();
        game.showNews();
        game.showAmountCenter();
        game.IsSupportAmountCenter();
        assertEquals(List.of("callFunction 103", "callFunction 104", "callFunction 109", "callFunction 102"),
                quickSdkCalls());
        assertEquals(List.of("true", "false"), sent("IsSupportAmountCenter"));
    }

    @Test
    public void exitRunsOnlyWithTheExitDialogFlag() {
        game.isShowExitDialog();
        game.exit();
        assertEquals(List.of(), sent("ExitSuccess"));
        assertFalse(game.isFinishing());

        // Once the flag is set, isShowExitDialog answers "true" and exit sends ExitSuccess and
        // finishes the activity.
        QuickSDK.getInstance().setShowExitDialog(true);
        game.isShowExitDialog();
        game.exit();
        assertEquals(List.of("false", "true"), sent("isShowExitDialogResult"));
        assertEquals(List.of(""), sent("ExitSuccess"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void exitSdkFinishesTheGameOrReportsFailure() {
        // A failed exit passes only its code and leaves the activity running.
        QuickSDK.getInstance().getExitNotifier().onFailed("4", "refused");
        assertEquals(List.of("4"), sent("ExitFailed"));
        assertFalse(game.isFinishing());

        game.exitSDK();
        assertEquals(List.of(""), sent("ExitSuccess"));
        assertTrue(game.isFinishing());
    }
}

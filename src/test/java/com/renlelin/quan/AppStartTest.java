/*
 * Runs the app under Robolectric and checks its start: the application class, the white splash
 * handing over to the game activity, the init result sent to Unity and the order in which
 * lifecycle calls reach the QuickSDK stub. Results are read back from ShadowLog through sent() and
 * quickSdkCalls(), which QuickSdkCallsTest imports as well.
 */
package com.renlelin.quan;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.quicksdk.Extend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The messages that the activity sent to the Unity method, in order. */
    static List<String> sent(String method) {
        // For sent("InitSuccess"), a log line "QuickSDK.InitSuccess: 1" gives "1"; lines for other
        // methods are dropped.
        String prefix = "QuickSDK." + method + ": ";
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(prefix)).map(msg -> msg.substring(prefix.length())).collect(toList());
    }

    /** What QuickSDK was called with, one line a call. */
    static List<String> quickSdkCalls() {
        // Each line is a call name, a space and the argument the stub logged; lifecycleReachesSdk
        // keeps only the first word.
        return ShadowLog.getLogsForTag("QuickSDK").stream().map(item -> item.msg).collect(toList());
    }

    @Test
    public void launcherShowsWhiteSplashThenHandsOverToTheGame() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GameApplication);
        assertEquals("onCreate", ShadowLog.getLogsForTag("SDK").get(0).msg);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the splash's delayed handover is posted but
        // not yet run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing the paused main looper two seconds runs the handover, which the stub base
        // class posts one second after onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gameStartSendsInitResultToUnity() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // The success message carries the stub's channel type as text.
        assertEquals(List.of(Integer.toString(Extend.getInstance().getChannelType())), sent("InitSuccess"));
        assertEquals(List.of(), sent("InitFailed"));

        // product_code is static, so it is put back in finally even when an assertion fails.
        String productCode = UnityPlayerActivity.product_code;
        UnityPlayerActivity.product_code = "";
        try {
            Robolectric.buildActivity(UnityPlayerActivity.class).setup();
            // An empty product code makes the stub Sdk.init report failure with code "-1".
            assertEquals(List.of("-1"), sent("InitFailed"));
        } finally {
            UnityPlayerActivity.product_code = productCode;
        }
    }

    @Test
    public void lifecycleReachesSdk() {
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game.pause().stop().restart().resume().newIntent(new Intent());
        // No controller step exists for onActivityResult, so it is called directly; the stub logs
        // it with its codes, which the split drops.
        game.get().onActivityResult(5, 6, null);
        game.pause().stop().destroy();
        List<String> calls = quickSdkCalls().stream().map(call -> call.split(" ")[0]).collect(toList());
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart",
                "onResume", "onNewIntent", "onActivityResult", "onPause", "onStop", "onDestroy"), calls);
    }
}

/*
 * Asserts nothing: it runs the app as the device would and prints what happens, so it fails only
 * on an exception, for example a missing -Dcalls file, a bad number or an unknown method. After
 * the script it destroys the game and prints the HDC event file, one event a line.
 */
package com.renlelin.quan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.jar.hdc.HDCCenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Plays the Unity game's part: launches the app from its manifest, lets the splash end, starts the
 * activity it asked for and makes each call of the file named by -Dcalls on it, one a line: the
 * method name, then its arguments, separated by '|'. Every log line is printed as it comes.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void play() throws Exception {
        // Lines logged so far are printed once here; setting ShadowLog.stream then prints each
        // later line as it is logged, so none appear twice.
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg)); // the app's start
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch).get();
        // Runs the splash's delayed handover; without it next would be null and the next line
        // would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", started " + next.getComponent().getClassName());
        ActivityController<? extends Activity> game = start(next);

        // For example "setGameRoleInfo|0|3|Server 3|Ann|r9|12|2|500|Lions" calls setGameRoleInfo
        // with int 0 and eight strings.
        for (String line : Files.readAllLines(new File(System.getProperty("calls")).toPath())) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            // The -1 limit keeps trailing empty fields, so "login|" passes one empty string rather
            // than no argument.
            String[] parts = line.split("\\|", -1);
            System.out.println("> " + line);
            // Only the name is trimmed; string arguments keep their spaces, while numbers are
            // trimmed in convert.
            call(game.get(), parts[0].trim(), Arrays.copyOfRange(parts, 1, parts.length));
        }
        game.pause().stop().destroy();
        System.out.println("HDC events:");
        Files.readAllLines(new File(context.getFilesDir(), HDCCenter.EVENT_FILE).toPath()).forEach(System.out::println);
    }

    /** Starts the activity that the intent names, as Android would. */
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static void call(Object target, String name, String[] args) throws Exception {
        // Takes the first public method, inherited ones included, with the name and argument
        // count; the order of getMethods is unspecified, so overloads with equal counts are not
        // told apart.
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(name) && types.length == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = convert(types[i], args[i]);
                }
                method.invoke(target, values);
                return;
            }
        }
        throw new NoSuchMethodException(name + " with " + args.length + " arguments");
    }

    private static Object convert(Class<?> type, String text) {
        // Only int, long and double are parsed; every other parameter gets the text as is.
        if (type == int.class) return Integer.parseInt(text.trim());
        if (type == long.class) return Long.parseLong(text.trim());
        if (type == double.class) return Double.parseDouble(text.trim());
        return text;
    }
}

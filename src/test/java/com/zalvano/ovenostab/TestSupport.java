/*
 * server() and save() both leave state that the tests read later. save() and every test wait go
 * through waitFor, which runs the main looper's queued work before each check of the condition.
 */
package com.zalvano.ovenostab;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.addon.model.Addon;

import com.zalvano.ovenostab.app.App;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests and the start command share: the addon server stand-in and a wait that lets the
 * main looper and the background tasks run.
 */
public final class TestSupport {

    private static String base;

    /** Starts the server stand-in (once per sandbox) and points the app at it. */
    public static String server() throws Exception {
        if (base == null) {
            // Reflection is used because AddonServer is in the unnamed package and cannot be
            // imported here.
            base = (String) Class.forName("AddonServer").getMethod("start", java.nio.file.Path.class)
                    .invoke(null, Paths.get("stubs/server/data"));
        }
        // The property is set on every call, because StartTest points it at other servers.
        System.setProperty("addons.base.url", base);
        return base;
    }

    /** Saves the addons through the app's repository and waits until they are stored. */
    public static void save(List<Addon> addons) throws InterruptedException {
        // A one-element array lets the callback set a flag that the lambda can capture.
        boolean[] saved = {false};
        ((App) RuntimeEnvironment.getApplication()).getRepository().startSaveAddons(addons, () -> saved[0] = true);
        waitFor(() -> saved[0]);
    }

    /** Idles the main looper until the condition holds, giving background threads time in between. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The pause gives background threads time before the next idle and check; after 10
            // seconds the wait fails.
            Thread.sleep(20);
        }
    }
}

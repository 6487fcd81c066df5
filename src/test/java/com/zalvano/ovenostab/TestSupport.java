package com.zalvano.ovenostab;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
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
            base = (String) Class.forName("AddonServer").getMethod("start", java.nio.file.Path.class)
                    .invoke(null, Paths.get("stubs/server/data"));
        }
        System.setProperty("addons.base.url", base);
        return base;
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
            Thread.sleep(20);
        }
    }
}

/*
 * Runs the whole app under Robolectric and prints each screen it reaches. Starting from
 * SplashActivity, it waits until the shown activity starts another, prints the visible texts in
 * its view tree, and builds the started activity from its intent, for at most five screens. A wait
 * that times out means the screen needs the user; no intent is then found, activity becomes null
 * and the loop ends.
 */
package com.zalvano.ovenostab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.database.AddonDaoImpl;

import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric hosts the app as a device would. It starts the addon
 * server stand-in, launches the launcher activity, follows each activity that is started and
 * prints what each screen shows. The default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("addon server: " + TestSupport.server());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screens = 0; activity != null && screens < 5; screens++) {
            Activity shown = activity;
            try {
                // peek leaves the intent in place, so getNextStartedActivity below still finds it.
                TestSupport.waitFor(() -> shadowOf(shown).peekNextStartedActivity() != null);
            } catch (AssertionError idle) {
                // nothing more is started without the user
            }
            System.out.println("== " + shown.getClass().getSimpleName());
            print(shown.getWindow().getDecorView());
            if (shown instanceof SplashActivity) {
                App app = (App) RuntimeEnvironment.getApplication();
                // This is printed after the wait, when the splash load is done, so the count shows
                // what the first run stored.
                System.out.println("   addons in the database: "
                        + ((AddonDaoImpl) app.database.getAddonDao()).getAll().size());
            }
            Intent next = shadowOf(shown).getNextStartedActivity();
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(View view) {
        // Hidden views are skipped together with their whole subtrees, and empty texts are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

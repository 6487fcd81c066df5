/*
 * Checks that the settings screen opens one info screen per entry, each showing the entry's title
 * and the full text of its raw resource, and that the info screen's toolbar up button finishes it.
 * The settings screen is built from the intent SettingsActivity.start sends, so it gets the same
 * extras as in the app.
 */
package com.zalvano.ovenostab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.scp.addons.horror.mod.scary.egg.R;
import com.zalvano.ovenostab.ui.activity.info.InfoActivity;
import com.zalvano.ovenostab.ui.activity.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsOpenEachInfoScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A bare activity only serves as the caller of start(), whose started intent is captured
        // next.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsActivity.start(launcher);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Each row holds the button to click, the expected title string and the raw resource
        // holding the expected description.
        int[][] entries = {{R.id.settings_btn_help, R.string.text_button_help, R.raw.help},
                {R.id.settings_btn_terms_of_use, R.string.text_button_terms_of_use, R.raw.terms_of_use},
                {R.id.settings_btn_privacy_policy, R.string.text_button_privacy_policy, R.raw.privacy_policy}};
        for (int[] entry : entries) {
            settings.findViewById(entry[0]).performClick();
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), started.getComponent().getClassName());
            Activity info = Robolectric.buildActivity(InfoActivity.class, started).setup().get();
            assertEquals(app.getString(entry[1]), info.getTitle().toString());
            // The raw resource is read whole and decoded with the default charset, so the screen
            // must show its text unchanged.
            assertEquals(new String(app.getResources().openRawResource(entry[2]).readAllBytes()),
                    ((TextView) info.findViewById(R.id.activity_info_description)).getText().toString());
            // The toolbar's up arrow finishes the info screen.
            ViewGroup toolbar = info.findViewById(R.id.activity_info_toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            assertTrue(info.isFinishing());
        }
    }
}

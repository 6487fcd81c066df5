package com.zalvano.ovenostab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.addon.model.Addon;
import app.database.AddonDaoImpl;

import com.scp.addons.horror.mod.scary.egg.R;
import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.main.MainActivity;
import com.zalvano.ovenostab.ui.activity.settings.SettingsActivity;
import com.zalvano.ovenostab.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main carousel (paging, zoom, preview, offline notice, settings). */
@RunWith(RobolectricTestRunner.class)
public class MainCarouselTest {

    /** Titles of the list's addon entries, in list order. */
    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (Object item : main.items) {
            // Entries of any other type in main.items are skipped, so the list holds addon titles
            // only, in list order.
            if (item instanceof Addon) titles.add(((Addon) item).title);
        }
        return titles;
    }

    private static int offCentre(RecyclerView list, View child) {
        // This is twice the distance between the child's centre and the list's centre. For width
        // 1000 and a child from 400 to 700 it gives |1100 - 1000| = 100, that is 50 px off; only
        // the ordering of these values is used.
        return Math.abs(child.getLeft() + child.getRight() - list.getWidth());
    }

    @Test
    public void pagesThroughTheAddonsWithTheCentredCardZoomed() throws Exception {
        TestSupport.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The addons are read from the DAO right after this, so the test relies on them being
        // stored once the splash starts its next screen.
        TestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity() != null);
        List<String> all = new ArrayList<>();
        for (Addon addon : ((AddonDaoImpl) ((App) RuntimeEnvironment.getApplication()).database.getAddonDao()).getAll()) {
            all.add(addon.title);
        }
        assertEquals(25, all.size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only 20 of the 25 come in the first page, which leaves 5 for the load triggered by
        // scrolling below.
        TestSupport.waitFor(() -> main.adapter.countAddons() == 20);
        assertEquals(all.subList(0, 20), titles(main));
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.main_progress_bar).getVisibility());

        // Only the visible cards are attached, each bound with its addon's title; the one nearest the
        // list's centre is larger than its neighbours.
        RecyclerView list = main.findViewById(R.id.recycler_addons);
        // Child i is paired with main.items at first + i; centred starts at child 0 and ends on
        // the child nearest the list's centre.
        int first = ((LinearLayoutManager) list.getLayoutManager()).R(), cards = 0, centred = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            Object item = main.items.get(first + i);
            if (item instanceof Addon) {
                cards++;
                assertEquals(((Addon) item).title, ((TextView) child.findViewById(R.id.addon_title)).getText().toString());
            }
            // Strict less-than keeps the first of two equally near children.
            if (offCentre(list, child) < offCentre(list, list.getChildAt(centred))) centred = i;
        }
        assertTrue(cards > 0 && list.getChildCount() < 20);
        float scale = list.getChildAt(centred).getScaleX();
        // A child at either edge skips the check for its missing side.
        assertTrue(centred == 0 || list.getChildAt(centred - 1).getScaleX() < scale);
        assertTrue(centred == list.getChildCount() - 1 || list.getChildAt(centred + 1).getScaleX() < scale);

        // Online, the preview gif and image are loaded at the top.
        TestSupport.waitFor(() -> ((ImageView) main.findViewById(R.id.main_gif_view)).getDrawable() != null
                && ((ImageView) main.findViewById(R.id.main_img_animate)).getDrawable() != null);

        // Scrolling near the end loads the next page: all 25, in database order, none twice.
        for (int k = 0; k < 40 && main.adapter.countAddons() < 25; k++) {
            list.scrollBy(list.getWidth() / 2, 0);
            // A condition that is already true idles the main looper exactly once, letting the
            // scroll callbacks and any started load run.
            TestSupport.waitFor(() -> true);
        }
        // The loop may stop after 40 steps, so the last page is still awaited here.
        TestSupport.waitFor(() -> main.adapter.countAddons() == 25);
        assertEquals(all, titles(main));
        // At the total, a further load request stops at once: no load is left running.
        main.onLoadMore();
        assertFalse(main.adapter.showProgress);

        main.findViewById(R.id.main_btn_settings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void offlineShowsTheConnectionNotice() throws Exception {
        // This is set before the activity is built, so its start-up sees no network.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(main.getString(R.string.text_internet_connection_error), ShadowToast.getTextOfLatestToast());
    }
}

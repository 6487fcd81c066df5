/*
 * Robolectric tests of the addon details screen. The first runs the real startup against the
 * TestSupport.server data so the splash fills the database, then opens a stored addon and checks
 * its texts, preview pages, ten suggestions, a tap on a suggestion and both ways back. The second
 * saves a single addon and checks the install buttons: a not-found toast while MINECRAFT_PACKAGE
 * is missing, then the purchase screen started for a result once that app is installed.
 */
package com.zalvano.ovenostab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.addon.model.Addon;
import app.database.AddonDaoImpl;

import com.scp.addons.horror.mod.scary.egg.R;
import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.addon.AddonActivity;
import com.zalvano.ovenostab.ui.activity.billing.BillingActivity;
import com.zalvano.ovenostab.ui.activity.splash.SplashActivity;
import com.zalvano.ovenostab.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddonScreenTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Opens the addon as a card does (AddonActivity.start) from the activity given.
    private static AddonActivity open(Activity from, Addon addon) {
        AddonActivity.start(from, addon);
        // start only records the intent on the shadow of from. Building an activity from
        // getNextStartedActivity creates and resumes it and also consumes that intent, so a later
        // check on from sees only newer starts.
        return Robolectric.buildActivity(AddonActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsAddonSuggestionsAndGoesBack() throws Exception {
        TestSupport.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts its next screen only after the repository load, so by then the addons
        // are in the database.
        TestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity() != null);
        App app = (App) RuntimeEnvironment.getApplication();
        List<Addon> all = ((AddonDaoImpl) app.database.getAddonDao()).getAll();
        // Index 3 is an arbitrary stored addon, so the server's data must give at least four rows.
        Addon addon = all.get(3);

        AddonActivity screen = open(splash, addon);
        assertEquals(addon.title, text(screen, R.id.activity_addon_title));
        assertEquals(addon.description, text(screen, R.id.activity_addon_description));
        assertEquals(addon.previewUrls.size(), ((ViewGroup) screen.findViewById(R.id.addon_activity_view_pager)).getChildCount());

        // The suggestions arrive asynchronously, so the adapter is polled until a() returns 10.
        TestSupport.waitFor(() -> screen.adapter.a() == 10);
        List<String> titles = new ArrayList<>();
        all.forEach(a -> titles.add(a.title));
        // The ten suggested titles must be distinct and all belong to stored addons.
        assertEquals(10, screen.adapter.items.stream().map(o -> ((Addon) o).title).filter(titles::contains).distinct().count());

        // A tap on a suggestion opens that addon and finishes this screen.
        RecyclerView suggestions = screen.findViewById(R.id.activity_addon_recycler_view);
        // The click on the first visible row is compared with items.get(0), which assumes that row
        // shows the first item.
        suggestions.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        Addon chosen = (Addon) screen.adapter.items.get(0);
        assertTrue(screen.isFinishing());
        AddonActivity opened = Robolectric.buildActivity(AddonActivity.class, next).setup().get();
        assertEquals(chosen.title, text(opened, R.id.activity_addon_title));

        // The toolbar's up arrow and the back key finish the screen.
        ViewGroup toolbar = opened.findViewById(R.id.addon_activity_toolbar);
        // The up arrow is found as an ImageButton child of the toolbar, not by an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(opened.isFinishing());
        // A fresh screen is opened so the back key is checked apart from the up arrow.
        AddonActivity again = open(splash, addon);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void installButtonsNeedMinecraftThenPurchase() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Granting the permissions up front lets the clicks reach the installed-package check
        // instead of stopping at the permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Addon addon = new Addon();
        addon.title = "Test";
        addon.previewUrls = new ArrayList<>();
        addon.resource = "http://127.0.0.1:1/r.mcpack";
        addon.behavior = "http://127.0.0.1:1/b.mcpack";
        TestSupport.save(Collections.singletonList(addon));
        AddonActivity screen = Robolectric.buildActivity(AddonActivity.class,
                new Intent(app, AddonActivity.class).putExtra("model_addon", addon)).setup().get();
        // A one-row table still gives one suggestion.
        TestSupport.waitFor(() -> screen.adapter.a() == 1);
        // A result with no pending URL (a recreated screen) does nothing.
        screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // With MINECRAFT_PACKAGE absent, the click only shows the not-found toast.
        screen.findViewById(R.id.activity_addon_btn_install_resources).performClick();
        assertEquals(app.getString(R.string.text_app_is_not_found), ShadowToast.getTextOfLatestToast());

        PackageInfo minecraft = new PackageInfo();
        minecraft.packageName = AppUtils.MINECRAFT_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(minecraft);
        screen.findViewById(R.id.activity_addon_btn_install_behavior).performClick();
        ShadowActivity.IntentForResult billing = shadowOf(screen).getNextStartedActivityForResult();
        // Request code 304 and a false start flag mark a purchase started from a download. The
        // billing screen answers such a start with a result instead of opening the main screen.
        assertEquals(304, billing.requestCode);
        assertEquals(BillingActivity.class.getName(), billing.intent.getComponent().getClassName());
        assertEquals(false, billing.intent.getBooleanExtra("activity_billing_start_from", true));
    }
}

/*
 * Robolectric tests of BillingActivity. The first reaches it through the splash with
 * TestSupport.server running. It checks the configured texts, the image and the three info tabs,
 * then presses the purchase button unpaid, paid after a start from the splash, and paid after a
 * start for a download. The second runs offline with no configuration and expects the layout's own
 * texts, the connection toast and the default image. Purchase state is set through
 * d_2.setPurchasedForTest and reset after each test, so one test's purchase cannot carry into the
 * next.
 */
package com.zalvano.ovenostab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a.a.d_2;

import com.scp.addons.horror.mod.scary.egg.R;
import com.zalvano.ovenostab.ui.activity.billing.BillingActivity;
import com.zalvano.ovenostab.ui.activity.main.MainActivity;
import com.zalvano.ovenostab.ui.activity.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void unbuy() {
        d_2.setPurchasedForTest("com.subobosubscrom", false);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the raw resource whole into a string in the default charset, to compare with what a
     * tab shows.
     */
    private String raw(int id) throws Exception {
        return new String(app.getResources().openRawResource(id).readAllBytes());
    }

    // The purchase state BillingActivity broadcast last when it was left.
    private Boolean leftPurchased() {
        Boolean purchased = null;
        // The broadcasts are scanned in order and the last matching one wins; null means none was
        // sent.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (sent.getAction().equals("activity_billing_broadcast_filter")) {
                purchased = sent.getBooleanExtra("activity_billing_is_purchased", false);
            }
        }
        return purchased;
    }

    @Test
    public void showsConfigurationTabsAndPurchases() throws Exception {
        TestSupport.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek instead of get, so the intent is still there to build BillingActivity from.
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityController<BillingActivity> controller =
                Robolectric.buildActivity(BillingActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        BillingActivity billing = controller.get();
        // These strings come from the server's configuration, unlike the layout defaults that the
        // offline test expects.
        assertEquals("Go Premium", text(billing, R.id.tv_text_premium));
        assertEquals("Unlock every add-on and remove ads", text(billing, R.id.tv_text_sub_premium));
        assertEquals("Subscribe", text(billing, R.id.tv_text_sub_btn_premium));
        TestSupport.waitFor(() -> ((ImageView) billing.findViewById(R.id.billing_gif)).getDrawable() != null);

        // Subscription info first; each tab shows its text in the accent colour.
        int accent = app.getColor(R.color.colorAccent);
        int[][] tabs = {{R.id.billing_text_subscription_info, R.raw.subscription_info},
                {R.id.billing_text_terms_of_use, R.raw.terms_of_use}, {R.id.billing_text_privacy_polity, R.raw.privacy_policy}};
        for (int[] tab : tabs) {
            // The first tab is checked as the screen opens, without a click, and the others are
            // clicked in turn.
            if (tab != tabs[0]) billing.findViewById(tab[0]).performClick();
            assertEquals(raw(tab[1]), text(billing, R.id.tv_billing_info));
            for (int[] other : tabs) {
                // Exactly the current tab has the accent colour.
                assertEquals(other == tab, ((TextView) billing.findViewById(other[0])).getCurrentTextColor() == accent);
            }
        }

        // Unpaid: the purchase flow ends cancelled, nothing opens.
        billing.findViewById(R.id.billing_btn_premium).performClick();
        // A broadcast whose action ends in .PURCHASES_UPDATED shows the client has answered.
        // Idling the main looper then delivers that result before the asserts run.
        TestSupport.waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> sent.getAction().endsWith(".PURCHASES_UPDATED")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(billing).getNextStartedActivity());
        assertFalse(billing.isFinishing());

        // Bought, started from the splash: the main screen opens and this one finishes.
        d_2.setPurchasedForTest("com.subobosubscrom", true);
        billing.findViewById(R.id.billing_btn_premium).performClick();
        // finish is called only once the purchase result arrives, so the test polls for it.
        TestSupport.waitFor(billing::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(billing).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
        // Destroying the screen broadcasts its last purchase state, here true.
        assertEquals(true, leftPurchased());

        // Bought, started for a download: result 321.
        BillingActivity.startForResult(splash, false);
        BillingActivity forDownload = Robolectric.buildActivity(BillingActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        forDownload.findViewById(R.id.billing_btn_premium).performClick();
        TestSupport.waitFor(forDownload::isFinishing);
        assertEquals(321, shadowOf(forDownload).getResultCode());
    }

    @Test
    public void offlineFreshAppShowsLayoutTextsAndDefaultGif() throws Exception {
        // A null active network is what AddonDownloader.isOffline reads as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<BillingActivity> controller =
                Robolectric.buildActivity(BillingActivity.class, new Intent(app, BillingActivity.class)).setup();
        BillingActivity billing = controller.get();
        assertEquals(app.getString(R.string.text_premium), text(billing, R.id.tv_text_premium));
        assertEquals(app.getString(R.string.text_sub_premium), text(billing, R.id.tv_text_sub_premium));
        assertEquals(app.getString(R.string.text_sub_btn_premium), text(billing, R.id.tv_text_sub_btn_premium));
        assertEquals(app.getString(R.string.text_internet_connection_error), ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> ((ImageView) billing.findViewById(R.id.billing_gif)).getDrawable() != null);
        controller.destroy();
        // Left without a purchase, the screen still sends a final broadcast, carrying false.
        assertEquals(false, leftPurchased());
    }
}

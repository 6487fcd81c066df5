/*
 * Robolectric tests of installing a pack from MainActivity. The first walks one card through every
 * gate in order: storage permission, the installed MINECRAFT_PACKAGE app, the purchase, and
 * finally a download under a progress dialog that ends by opening the file in that app. The second
 * covers the download's failures: a 404 shows the retry state and deletes the leftover file, an
 * answer without a length still downloads with progress in range, and offline nothing starts.
 * Purchase state is set through d_2.setPurchasedForTest and cleared after each test.
 */
package com.zalvano.ovenostab;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.download.task.DownloadTask;
import b.a.a.a.d_2;

import com.scp.addons.horror.mod.scary.egg.R;
import com.sun.net.httpserver.HttpServer;
import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.billing.BillingActivity;
import com.zalvano.ovenostab.ui.activity.main.MainActivity;
import com.zalvano.ovenostab.ui.activity.splash.SplashActivity;
import com.zalvano.ovenostab.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** Installing an addon from a carousel card, and the download's error paths. */
@RunWith(RobolectricTestRunner.class)
public class InstallTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    @After
    public void unbuy() {
        d_2.setPurchasedForTest("com.subobosubscrom", false);
    }

    /**
     * Robolectric's package manager then reports the package, so isMinecraftInstalled returns
     * true.
     */
    private void installMinecraft() {
        PackageInfo minecraft = new PackageInfo();
        minecraft.packageName = AppUtils.MINECRAFT_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(minecraft);
    }

    private static void assertBillingStarted(Activity main) {
        Intent billing = shadowOf(main).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), billing.getComponent().getClassName());
        // A false start flag marks the download path, and the default of true makes a missing
        // extra fail the check.
        assertFalse(billing.getBooleanExtra("activity_billing_start_from", true));
    }

    @Test
    public void installsFromACardAfterEveryCheck() throws Exception {
        TestSupport.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 20 is one repository page, so this waits for the first page to be shown.
        TestSupport.waitFor(() -> main.adapter.countAddons() == 20);
        RecyclerView list = main.findViewById(R.id.recycler_addons);
        View card = null;
        // The first visible child that holds an install button is taken as the card.
        for (int i = 0; card == null; i++) card = list.getChildAt(i).findViewById(R.id.btn_install_resource) == null ? null : list.getChildAt(i);
        View resource = card.findViewById(R.id.btn_install_resource), behavior = card.findViewById(R.id.btn_install_behavior);
        String[] storage = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

        // A result with no pending package (a recreated screen) does nothing.
        main.onRequestPermissionsResult(1, storage, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});

        // Without storage permission only the permissions are requested.
        resource.performClick();
        assertArrayEquals(storage, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the permission request as a started activity with this action.
        // Taking it here lets the next check prove that nothing else was started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(main.downloadDialog);

        // Granting both retries the pending package, which stops at the missing Minecraft.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(1, storage, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(main.getString(R.string.text_app_is_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Unpaid: both buttons open the purchase screen from a download.
        installMinecraft();
        resource.performClick();
        assertBillingStarted(main);
        behavior.performClick();
        assertBillingStarted(main);
        // The dialog field stays null until a download actually starts.
        assertNull(main.downloadDialog);

        // Bought: the pack downloads under the progress dialog and opens in Minecraft.
        d_2.setPurchasedForTest("com.subobosubscrom", true);
        resource.performClick();
        // The dialog shows as soon as the button is clicked, before the download ends.
        assertTrue(main.downloadDialog.isShowing());
        assertEquals(View.VISIBLE, main.downloadDialog.findViewById(R.id.dialog_circle_progress).getVisibility());
        // The next started activity is the intent that opens the pack, and by then the dialog is
        // dismissed.
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertFalse(main.downloadDialog.isShowing());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(AppUtils.MINECRAFT_PACKAGE, open.getPackage());
        File pack = new File(open.getData().getPath());
        // The pack lands in the MinecraftAddons cache folder and is not empty, so the server's
        // bytes were written.
        assertEquals(new File(app.getCacheDir(), "MinecraftAddons"), pack.getParentFile());
        assertTrue(pack.length() > 0);
    }

    @Test
    public void failedAndOfflineDownloadsShowTheRetryState() throws Exception {
        String base = TestSupport.server();
        installMinecraft();
        d_2.setPurchasedForTest("com.subobosubscrom", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A 404: retry state, and the file left from an earlier try is deleted.
        String missing = base + "missing.mcpack";
        // The file name is built from the URL's hashCode, so creating the file beforehand puts a
        // stale file exactly where the download will write.
        File partial = new File(app.getCacheDir(), "MinecraftAddons/ADDON" + missing.hashCode() + ".mcpack");
        // mkdirs and createNewFile both return false when the folder or file already exists, so
        // this fails if an earlier run left them behind.
        assertTrue(partial.getParentFile().mkdirs() && partial.createNewFile());
        // MINECRAFT_PACKAGE is installed and the purchase is set above, so nothing stops the
        // request before the download.
        MainActivity.requestDownload(main, missing);
        TestSupport.waitFor(() -> main.errorIcon.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.downloadProgress.getVisibility());
        assertEquals(main.getString(R.string.text_download_error), main.progressText.getText().toString());
        assertFalse(partial.exists());
        assertNull(shadowOf(main).getNextStartedActivity());

        // An answer without a length (chunked) downloads with progress kept within 0..100.
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/", ex -> {
            // A length of 0 in sendResponseHeaders makes the JDK server send a chunked body with
            // no Content-Length, so the download cannot know the total size.
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write(new byte[4096]);
            ex.close();
        });
        chunked.start();
        List<Integer> percents = new ArrayList<>();
        File[] done = {null};
        // The repository's download is called directly, with a listener that records each percent
        // and the finished file.
        app.getRepository().downloadAddon("http://127.0.0.1:" + chunked.getAddress().getPort() + "/c.mcpack",
                new DownloadTask.DownloadListener() {
                    public void onStart() {}
                    public void onProgress(int percent) { percents.add(percent); }
                    public void onSuccess(File file) { done[0] = file; }
                    public void onError(File file) {}
                    public void onFinished() {}
                });
        TestSupport.waitFor(() -> done[0] != null);
        chunked.stop(0);
        assertEquals(4096, done[0].length());
        assertTrue(done[0].delete());
        // Even without a total size, every percent must stay within 0..100; the list itself is the
        // failure message.
        assertTrue(percents.toString(), percents.stream().allMatch(p -> p >= 0 && p <= 100));

        // Offline: no dialog, the connection notice, nothing downloaded.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowToast.reset();
        MainActivity.requestDownload(offline, base + "sample_resource.mcpack");
        TestSupport.waitFor(() -> true);
        assertNull(offline.downloadDialog);
        assertEquals(main.getString(R.string.text_internet_connection_error), ShadowToast.getTextOfLatestToast());
        // The cache folder made above is empty: the stale file was deleted and nothing new was
        // downloaded offline.
        assertEquals(0, partial.getParentFile().list().length);
        assertNull(shadowOf(offline).getNextStartedActivity());
    }
}

package com.zalvano.ovenostab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import app.addon.model.Addon;
import app.database.AddonDaoImpl;

import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.billing.BillingActivity;
import com.zalvano.ovenostab.ui.activity.main.MainActivity;
import com.zalvano.ovenostab.ui.activity.splash.SplashActivity;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash loads the configuration and the addons, clears the cache and routes on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("lost_addons_shared_preference", 0);

    private SplashActivity launch() {
        // setup() runs create, start and resume, so the splash's start-up begins before this
        // returns.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Waits until the splash starts a screen and returns what it started. */
    private static Intent routed(SplashActivity splash) throws Exception {
        // Peeking leaves the intent in place while waiting; the next line then takes it.
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private List<Addon> rows() {
        return ((AddonDaoImpl) app.database.getAddonDao()).getAll();
    }

    @Test
    public void startLoadsConfigAndAddonsClearsCacheAndRoutes() throws Exception {
        String base = TestSupport.server();
        File files = new File(app.getFilesDir(), "MinecraftAddons"), cache = new File(app.getCacheDir(), "MinecraftAddons");
        // mkdirs fails if a directory already exists, so both must be absent beforehand. The file
        // inside shows that the later removal deletes contents too.
        for (File dir : new File[] {files, cache}) {
            assertTrue(dir.mkdirs() && new File(dir, "old.mcpack").createNewFile());
        }
        SplashActivity splash = launch();
        Intent next = routed(splash);
        assertEquals(BillingActivity.class.getName(), next.getComponent().getClassName());
        // Online, the first route is billing, with activity_billing_start_from set to true.
        assertTrue(next.getBooleanExtra("activity_billing_start_from", false));
        assertTrue(splash.isFinishing());
        assertEquals("Go Premium", prefs.getString("repository_text_premium", null));
        assertEquals("Unlock every add-on and remove ads", prefs.getString("repository_text_sub_premium", null));
        assertEquals("Subscribe", prefs.getString("repository_text_sub_button_premium", null));
        assertEquals(base + "anim_orange.gif", prefs.getString("lost_addons_repository_gif_url", null));
        assertEquals("1.0", prefs.getString("lost_addons_repository_version_on_server", null));
        assertEquals(Arrays.asList(base + "anim_orange.gif", base + "anim_cyan.gif"), app.getRepository().gifUrls);
        assertEquals(Arrays.asList(base + "card_red.png", base + "card_blue.png"), app.getRepository().imageUrls);
        assertEquals(25, rows().size());
        assertEquals("SCP-096 Addon", rows().get(0).title);
        // The removal is awaited, so it may still be running after the splash has routed.
        TestSupport.waitFor(() -> !files.exists() && !cache.exists());

        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(MainActivity.class.getName(), routed(launch()).getComponent().getClassName());
    }

    @Test
    public void versionCheckDownloadsOnlyIntoAnEmptyDatabaseOfAnOlderVersion() throws Exception {
        TestSupport.server();
        // A local version equal to the server's 1.0 means no download, so the table stays empty.
        prefs.edit().putString("lost_addons_repository_version_on_local", "1.0").commit();
        assertNotNull(routed(launch()));
        assertTrue(rows().isEmpty());

        prefs.edit().putString("lost_addons_repository_version_on_local", "0.5").commit();
        // With an older local version and one row already stored, nothing is downloaded, yet the
        // local version is still raised to 1.0.
        Addon stored = new Addon();
        stored.title = "stored";
        TestSupport.save(Arrays.asList(stored));
        assertNotNull(routed(launch()));
        assertEquals(1, rows().size());
        assertEquals("1.0", prefs.getString("lost_addons_repository_version_on_local", null));
    }

    @Test
    public void emptyOrFailedAnswersRouteOnWithAnEmptyDatabase() throws Exception {
        String live = TestSupport.server();
        Path dir = Files.createTempDirectory("addons");
        Files.copy(Paths.get("stubs/server/data/lost_addons_utils.json"), dir.resolve("lost_addons_utils.json"));
        Files.write(dir.resolve("lost_addons.json"), "{\"addon\":[]}".getBytes());
        // AddonServer lives in the unnamed package, which a named package cannot import, so it is
        // reached by reflection. This second server replaces the live one for the next launch.
        System.setProperty("addons.base.url", (String) Class.forName("AddonServer")
                .getMethod("start", Path.class).invoke(null, dir));
        assertEquals(BillingActivity.class.getName(), routed(launch()).getComponent().getClassName());
        assertTrue(rows().isEmpty());
        // An empty addon array still records the server's version locally.
        assertEquals("1.0", prefs.getString("lost_addons_repository_version_on_local", null));

        // A 404 for the addon list routes on too.
        Files.delete(dir.resolve("lost_addons.json"));
        // Clearing the preferences removes the recorded 1.0, so the next launch does not find the
        // version already recorded.
        prefs.edit().clear().commit();
        assertEquals(BillingActivity.class.getName(), routed(launch()).getComponent().getClassName());
        assertTrue(rows().isEmpty());

        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The port was free and its socket is closed again, so nothing listens there and every
        // request fails to connect.
        System.setProperty("addons.base.url", "http://127.0.0.1:" + port + "/files/mods/scp/");
        prefs.edit().clear().commit();
        assertEquals(BillingActivity.class.getName(), routed(launch()).getComponent().getClassName());
        // A failed configuration request leaves the premium text unset.
        assertNull(prefs.getString("repository_text_premium", null));

        // A 404 for the configuration gives a null body, a failure: the splash routes on.
        System.setProperty("addons.base.url", live + "missing/");
        assertEquals(BillingActivity.class.getName(), routed(launch()).getComponent().getClassName());
    }
}

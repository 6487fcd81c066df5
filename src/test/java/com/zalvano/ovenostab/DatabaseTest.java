/*
 * Checks the addon table through the App's DAO and repository. Preview lists survive storage as
 * JSON, with null kept apart from a list. Pages are read by offset and limit. A database file with
 * a different table layout makes reads throw. Rows are written with TestSupport.save and read back
 * with getAll.
 */
package com.zalvano.ovenostab;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import app.addon.model.Addon;
import app.database.AddonDaoImpl;
import app.repository.AddonRepository;

import com.zalvano.ovenostab.app.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's database as the repository and its tasks use it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    private List<Addon> rows() {
        return ((AddonDaoImpl) app.database.getAddonDao()).getAll();
    }

    @Test
    public void previewListRoundTripsThroughJsonNullIncluded() throws Exception {
        Addon none = new Addon(), two = new Addon();
        two.previewUrls = new ArrayList<>(Arrays.asList("a.png", "b.png"));
        TestSupport.save(Arrays.asList(none, two));
        List<Addon> rows = rows();
        // A null list is stored so that it reads back as null, not as an empty list.
        assertNull(rows.get(0).previewUrls);
        assertEquals(two.previewUrls, rows.get(1).previewUrls);
    }

    @Test
    public void pagesAreLimitTwentyAtTheGivenOffset() throws Exception {
        List<Addon> addons = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            Addon addon = new Addon();
            addon.title = "t" + i;
            addons.add(addon);
        }
        TestSupport.save(addons);
        AddonRepository repository = app.getRepository();
        List<List<Addon>> pages = new ArrayList<>();
        repository.startLoadAddonsTask(0, 20, pages::add);
        TestSupport.waitFor(() -> pages.size() == 1);
        // The 25 rows split into a full page of 20 from offset 0 and the remaining 5 from offset
        // 20. The first titles, t0 and t20, show that rows come back in insertion order.
        repository.startLoadAddonsTask(20, 20, pages::add);
        TestSupport.waitFor(() -> pages.size() == 2);
        assertEquals(20, pages.get(0).size());
        assertEquals("t0", pages.get(0).get(0).title);
        assertEquals(5, pages.get(1).size());
        assertEquals("t20", pages.get(1).get(0).title);
    }

    @Test
    public void openingAFileWithAnotherSchemaFails() {
        SQLiteDatabase bad = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("addons_database"), null);
        bad.execSQL("CREATE TABLE table_addons (_id INTEGER PRIMARY KEY, title TEXT)");
        bad.setVersion(1);
        bad.close();
        // onCreate runs again after the file is written. The failure surfaces on the first read,
        // not here, and its message names the table.
        app.onCreate();
        IllegalStateException e = assertThrows(IllegalStateException.class, this::rows);
        assertTrue(e.getMessage(), e.getMessage().contains("table_addons"));
    }
}

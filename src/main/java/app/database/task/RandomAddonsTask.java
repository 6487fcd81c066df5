/*
 * Picks up to count addons in random order on a background thread by loading every row and
 * shuffling. It returns them through RandomAddonsCallback on the main thread.
 */
package app.database.task;

import android.os.AsyncTask;

import app.database.AddonDaoImpl;
import app.addon.model.Addon;

import com.zalvano.ovenostab.data.database.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomAddonsTask extends AsyncTask<Void, Void, List<Addon>> {

    public AppDatabase database;
    public int count;
    public RandomAddonsCallback callback;

    public RandomAddonsTask(int count, AppDatabase database, RandomAddonsCallback callback) {
        this.count = count;
        this.database = database;
        this.callback = callback;
    }

    @Override
    public List<Addon> doInBackground(Void... voids) {
        List<Addon> addonList = ((AddonDaoImpl) database
                .getAddonDao())
                .getAll();
        List<Addon> result = new ArrayList<>();
        if (addonList.size() > 0) {
            // Shuffling works in place on the new list getAll built, so nothing shared is
            // reordered.
            Collections.shuffle(addonList);
            int i = 0;
            // The loop visits every element but adds only while i is below count. With 10 rows and
            // count 3 it adds shuffled items 0, 1 and 2, then i stays at 3. A zero or negative
            // count gives an empty result, and a count above the row count returns all rows.
            for (Addon entity : addonList) {
                Addon addon = addonList.get(i);
                if (i < count) {
                    result.add(addon);
                    i++;
                }
            }
        }
        return result;
    }

    @Override
    public void onPostExecute(List<Addon> addons) {
        super.onPostExecute(addons);
        callback.onRandomLoaded(addons);
    }

    public interface RandomAddonsCallback {
        void onRandomLoaded(List<Addon> addonList);
    }
}

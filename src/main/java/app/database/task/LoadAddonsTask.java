/*
 * Reads every stored addon on a background thread and hands the list to LoadAddonsCallback on the
 * main thread.
 */
package app.database.task;

import android.os.AsyncTask;

import app.database.AddonDaoImpl;
import app.addon.model.Addon;

import com.zalvano.ovenostab.data.database.AppDatabase;

import java.util.List;

/**
 * Task for loading all addons.
 */
public class LoadAddonsTask extends AsyncTask<Void, Void, List<Addon>> {

    public AppDatabase database;
    public LoadAddonsCallback callback;

    public LoadAddonsTask(AppDatabase database, LoadAddonsCallback callback) {
        this.database = database;
        this.callback = callback;
    }

    @Override
    public List<Addon> doInBackground(Void... voids) {
        // As in the other tasks, getAddonDao must return an AddonDaoImpl. getAll gives an empty
        // list for an empty table.
        return ((AddonDaoImpl) database
                .getAddonDao())
                .getAll();
    }

    @Override
    public void onPostExecute(List<Addon> addons) {
        super.onPostExecute(addons);
        // The callback receives the list built in doInBackground unchanged.
        callback.onAddonsLoaded(addons);
    }

    public interface LoadAddonsCallback {
        void onAddonsLoaded(List<Addon> addons);
    }
}

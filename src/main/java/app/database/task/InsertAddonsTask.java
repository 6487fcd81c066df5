/*
 * Writes a list of addons on a background thread, then calls InsertCallback.onInserted on the main
 * thread.
 */
package app.database.task;

import android.os.AsyncTask;

import app.database.AddonDaoImpl;
import app.addon.model.Addon;

import com.zalvano.ovenostab.data.database.AppDatabase;

import java.util.List;

/**
 * Task for insert all addons.
 */
public class InsertAddonsTask extends AsyncTask<Void, Void, Void> {

    public AppDatabase database;
    public List<Addon> addons;
    public InsertCallback callback;

    public InsertAddonsTask(AppDatabase database, List<Addon> addons, InsertCallback callback) {
        this.database = database;
        this.addons = addons;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // The cast requires getAddonDao to return an AddonDaoImpl; any other AddonDao fails here
        // with ClassCastException.
        AddonDaoImpl addonDao = (AddonDaoImpl) database.getAddonDao();
        // insert all addons inside a database transaction
        addonDao.database.b();
        try {
            addonDao.insertionAdapter.a(addons);
            // j() is reached only if the adapter call returned without throwing, while d() in
            // finally runs in both cases.
            addonDao.database.j();
        } finally {
            addonDao.database.d();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Reached only if doInBackground returned normally; a null callback throws
        // NullPointerException here.
        callback.onInserted();
    }

    public interface InsertCallback {
        void onInserted();
    }
}

/*
 * Loads one page of addons on a background thread and delivers it to PageCallback on the main
 * thread. Offset and limit are fixed when the task is built.
 */
package app.database.task;

import android.os.AsyncTask;

import app.database.AddonDaoImpl;
import app.addon.model.Addon;

import com.zalvano.ovenostab.data.database.AppDatabase;

import java.util.List;

public class LoadPageTask extends AsyncTask<Void, Void, List<Addon>> {

    public AppDatabase database;
    public PageCallback callback;
    public int offset;
    public int limit;

    /**
     * offset comes before limit here and in getPage, which binds them in the reverse order for the
     * SQL.
     */
    public LoadPageTask(AppDatabase appDatabase, int offset, int limit, PageCallback callback) {
        database = appDatabase;
        this.offset = offset;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public List<Addon> doInBackground(Void... voids) {
        return ((AddonDaoImpl) database
                .getAddonDao())
                .getPage(offset, limit);
    }

    @Override
    public void onPostExecute(List<Addon> addons) {
        super.onPostExecute(addons);
        // A page past the last row arrives as an empty list, not null.
        callback.onPageLoaded(addons);
    }

    public interface PageCallback {
        void onPageLoaded(List<Addon> addonList);
    }
}

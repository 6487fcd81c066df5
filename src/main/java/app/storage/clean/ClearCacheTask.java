/*
 * Deletes two app-private folders on a background thread, then notifies a listener on the main
 * thread. Errors are printed and swallowed, so onFinished fires whether or not deletion succeeded.
 */
package app.storage.clean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.zalvano.ovenostab.utils.AppUtils;

import java.io.File;

/**
 * Task that clears the MinecraftAddons folders in the files and cache directories.
 */
public class ClearCacheTask extends AsyncTask<Void, Void, Void> {

    /**
     * The task keeps this context until it finishes; passing an Activity keeps it reachable for
     * that time.
     */
    @SuppressLint("StaticFieldLeak")
    public Context context;

    public CompletionListener listener;

    public ClearCacheTask(Context context, CompletionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            File filesDir = new File(context.getFilesDir() + File.separator + "MinecraftAddons" + File.separator);
            // A missing folder is skipped rather than treated as an error.
            if (filesDir.exists()) {
                AppUtils.deleteRecursively(filesDir);
            }
            File cacheFile = new File(context.getCacheDir() + File.separator + "MinecraftAddons" + File.separator);
            if (cacheFile.exists()) {
                AppUtils.deleteRecursively(cacheFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A null listener throws NullPointerException here.
        listener.onFinished();
    }

    public interface CompletionListener {
        void onFinished();
    }
}

/*
 * Gives the app's screens one object for addon data: it builds Retrofit clients against baseUrl()
 * for the remote addon list and config, starts the database, download and cache tasks on the
 * shared AppDatabase and Context, and checks connectivity. In the splash flow, loadRepository
 * stores the config response in the preferences file and clears the cache. It then compares the
 * stored local and server repository versions to choose between routing on and re-checking the
 * stored addons. gifUrls and imageUrls start as empty lists and are replaced wholesale by the
 * config response.
 */
package app.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.database.task.InsertAddonsTask;
import app.database.task.LoadAddonsTask;
import app.database.task.LoadPageTask;
import app.database.task.RandomAddonsTask;
import app.addon.model.Addon;
import app.addon.model.ConfigResponse;
import app.remote.addons.AddonsApi;
import app.remote.addons.AddonsCallback;
import app.remote.addons.CallbackHolder;
import app.remote.addons.UtilsCallback;
import app.download.task.DownloadTask;
import app.storage.clean.ClearCacheTask;
import app.text.StringUtils;
import app.ui.addon.presenter.Model;
import app.ui.context.ContextHolder;
import app.ui.main.MainConfig;
import app.ui.settings.SettingsView;
import app.ui.splash.EmptyCallback;
import app.ui.splash.SplashConfig;
import app.ui.splash.SplashController;
import app.ui.splash.SplashPresenter;
import app.ui.splash.SplashRouter;
import app.ui.splash.SplashViewImpl;

import com.google.gson.Gson;
import com.zalvano.ovenostab.data.database.AppDatabase;
import com.zalvano.ovenostab.ui.activity.splash.SplashActivity;
import com.zalvano.ovenostab.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddonRepository implements SplashConfig, MainConfig, Model, ContextHolder, SettingsView {

    public AddonRepository(Context context, AppDatabase database) {
        this.context = context;
        this.database = database;
        // Every preference key read or written below lives in this one private file.
        this.preferences = context.getSharedPreferences("lost_addons_shared_preference", Context.MODE_PRIVATE);
    }

    public List<String> gifUrls = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();
    public SharedPreferences preferences;
    public AppDatabase database;
    public Context context;

    /**
     * Builds a fresh Retrofit client on each call and queues the addon-list request, whose outcome
     * reaches callback through AddonsCallback. If setup or enqueueing throws, callback is cast to
     * SplashPresenter and its view is routed on, so a callback of any other type makes the catch
     * block itself throw ClassCastException.
     */
    public void fetchRepository(CallbackHolder.ErrorCallback callback) {
        CallbackHolder holder = new CallbackHolder(callback);
        try {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl());
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(converterFactory);
            AddonsApi mApiService = builder.build().create(AddonsApi.class);
            AddonsCallback addonsCallback = new AddonsCallback(holder);
            mApiService.getLostAddons().enqueue(addonsCallback);
        } catch (Exception e) {
            e.printStackTrace();
            ((SplashPresenter) holder.errorCallback).view.routeNext();
        }
    }

    /**
     * Queues the config request and handles its parsed ConfigResponse in the anonymous handler
     * below. view must be a SplashViewImpl whose activity holds a SplashController, because both
     * handler paths cast to those types.
     */
    public void loadRepository(SplashRouter view) {
        CallbackHolder holder = new CallbackHolder(new UtilsResultHandler() {
            @Override
            public void onSuccess(ConfigResponse entity) {
                // The lists are replaced, not merged.
                imageUrls = entity.animateImages;
                gifUrls = entity.previewGifs;
                // The server version is stored before the comparison below reads it back; apply()
                // updates the in-memory preferences at once and only defers the disk write.
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("lost_addons_repository_version_on_server", entity.version);
                edit.putString("lost_addons_repository_gif_url", entity.gifBilling);
                edit.putString("repository_text_premium", entity.textPremium);
                edit.putString("repository_text_sub_premium", entity.textSubPremium);
                edit.putString("repository_text_sub_button_premium", entity.textSubButtonPremium);
                edit.apply();
                b.c.a.j<b.c.a.o.p.g.c_2> load = b.c.a.b_2.b(context).f();
                load.a(entity.gifBilling);
                load.g();
                // From here on the code works through the presenter's model, cast to
                // AddonRepository. The cache clear runs with an empty listener and is not waited
                // for before routing.
                SplashController presenter = (SplashController) ((SplashViewImpl) view).activity.presenter;
                ((AddonRepository) presenter.model).clearCache(EmptyCallback.INSTANCE);
                // When offline, the local version stays unchanged, so the version check is
                // repeated on a later online start.
                if (((AddonRepository) presenter.model).isOffline()) {
                    presenter.routeNext();
                } else {
                    // The defaults make a first run with no stored versions count as outdated (0.9
                    // < 1.0). For example, local "1.2" and server "1.3" start the check task,
                    // while equal values route on. A version that is not a decimal number makes
                    // parseDouble throw NumberFormatException out of onSuccess.
                    double localVersion = Double.parseDouble(((AddonRepository) presenter.model).preferences
                            .getString("lost_addons_repository_version_on_local", "0.9"));
                    double serverVersion = Double.parseDouble(((AddonRepository) presenter.model).preferences
                            .getString("lost_addons_repository_version_on_server", "1.0"));
                    // A newer repository on the server is recorded locally and the stored addons are checked again
                    if (localVersion < serverVersion) {
                        SharedPreferences.Editor localEdit = ((AddonRepository) presenter.model).preferences.edit();
                        // Stores the parsed double, so a server version of "1" is saved as "1.0",
                        // which still compares as equal next time.
                        localEdit.putString("lost_addons_repository_version_on_local", String.valueOf(serverVersion));
                        localEdit.apply();
                        LoadAddonsTask.LoadAddonsCallback checkCallback = result -> presenter.onLoaded(result);
                        ((AddonRepository) presenter.model).startCheckTask(checkCallback);
                    } else {
                        presenter.routeNext();
                    }
                }
            }

            // Failure skips the preference, cache and version steps, so the earlier stored values
            // and lists stay in place.
            @Override
            public void onFailure() {
                ((SplashController) SplashActivity.getPresenter(((SplashViewImpl) view).activity)).routeNext();
            }
        });
        try {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl());
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(converterFactory);
            AddonsApi mApiService = builder.build().create(AddonsApi.class);
            UtilsCallback utilsCallback = new UtilsCallback(holder);
            mApiService.getLostAddonsUtils().enqueue(utilsCallback);
        } catch (Exception e) {
            // Setup errors reach the handler's onFailure synchronously, on the calling thread.
            e.printStackTrace();
            ((UtilsResultHandler) holder.successCallback).onFailure();
        }
    }

    public void startLoadAddonsTask(int offset, int limit, LoadPageTask.PageCallback callback) {
        LoadPageTask loadPageTask = new LoadPageTask(database, offset, limit, callback);
        loadPageTask.execute();
    }

    public void startCheckTask(LoadAddonsTask.LoadAddonsCallback callback) {
        LoadAddonsTask loadAddonsTask = new LoadAddonsTask(database, callback);
        loadAddonsTask.execute();
    }

    public void startSaveAddons(List<Addon> addons, InsertAddonsTask.InsertCallback callback) {
        InsertAddonsTask insertAddonsTask = new InsertAddonsTask(database, addons, callback);
        insertAddonsTask.execute();
    }

    /**
     * Copies the raw resource in 1024-byte chunks and decodes the bytes with the platform default
     * charset. On IOException it returns whatever was copied before the error.
     */
    public String readRawResource(int res) {
        InputStream inputStream = context.getResources().openRawResource(res);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            byte[] buffer = new byte[1024];
            while ((i = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, i);
            }
            byteArrayOutputStream.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * Counts as offline when there is no active network or it is not connected. A missing
     * connectivity service makes requireNonNull throw NullPointerException.
     */
    public boolean isOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) Objects.requireNonNull(context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo == null || !networkInfo.isConnected();
    }

    /**
     * Checks run in this order: offline calls onFinished, an empty link calls onError(null), and a
     * cache directory that cannot be created returns without calling the listener.
     */
    public void downloadAddon(String link, DownloadTask.DownloadListener listener) {
        if (isOffline()) {
            listener.onFinished();
            return;
        }
        if (link.isEmpty()) {
            listener.onError(null);
            return;
        }
        File rootDir = new File(context.getCacheDir() + File.separator + "MinecraftAddons");
        if (!rootDir.exists()) {
            if (!rootDir.mkdirs()) {
                return;
            }
        }
        // The file name comes from the link's hashCode, so a hash of -42 gives "ADDON-42.mcpack".
        // A repeated link always maps to the same file.
        File parts = new File(rootDir, StringUtils.newBuilder("ADDON").append(link.hashCode()).append(".mcpack").toString());
        DownloadTask downloadTask = new DownloadTask(parts, listener);
        downloadTask.execute(link);
    }

    public void deleteFile(File file) {
        AppUtils.deleteRecursively(file);
    }

    public void startRandomAddonsTask(int count, RandomAddonsTask.RandomAddonsCallback callback) {
        RandomAddonsTask randomAddonsTask = new RandomAddonsTask(count, database, callback);
        randomAddonsTask.execute();
    }

    public void clearCache(ClearCacheTask.CompletionListener onCompleteListener) {
        ClearCacheTask clearCacheTask = new ClearCacheTask(context, onCompleteListener);
        clearCacheTask.execute();
    }

    /**
     * The addon server's address; the system property "addons.base.url" points it elsewhere (runs and tests).
     */
    public static String baseUrl() {
        return System.getProperty("addons.base.url", "http://addons.example/files/mods/scp/");
    }

    /**
     * The config result handler that UtilsCallback expects as the holder's successCallback.
     */
    public interface UtilsResultHandler extends CallbackHolder.SuccessCallback {
        void onSuccess(ConfigResponse entity);
        void onFailure();
    }
}

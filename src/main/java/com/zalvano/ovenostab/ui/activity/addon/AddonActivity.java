/*
 * Screen for one addon passed in the "model_addon" extra. It shows the title, the description and
 * a pager of preview images, plus a horizontal list of suggestions filled from 10 random addons
 * fetched through the repository. Two buttons choose the resource or behavior URL and start a
 * download once storage permission is given. Downloads go through MainPresenter, whose repository
 * and callback report back through the MainView methods. Those methods drive a progress dialog,
 * its error state, and opening the finished file. pendingUrl carries the chosen URL across a
 * permission request.
 */
package com.zalvano.ovenostab.ui.activity.addon;

import a.b.k.l;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.database.task.RandomAddonsTask;
import app.addons.mod.service.billing.AddonDownloader;
import app.addon.model.Addon;
import app.repository.AddonRepository;
import app.addon.adapter.ImagePagerAdapter;
import app.addon.adapter.SuggestionAdapter;
import app.ui.addon.presenter.DownloadCallbackImpl;
import app.ui.addon.presenter.MainPresenter;
import app.ui.addon.presenter.MainView;
import app.ui.addon.presenter.Presenter;

import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.billing.BillingActivity;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.scp.addons.horror.mod.scary.egg.R;
import com.zalvano.ovenostab.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddonActivity extends l implements MainView {

    public ConstraintLayout rootLayout;
    public ProgressBar progressBar;

    public Addon addon;
    /**
     * Set by each button before its permission check, so onRequestPermissionsResult can start the
     * same download later.
     */
    public String pendingUrl;

    /**
     * These dialog views stay null until showDownloadDialog runs; updateProgress, showRetry,
     * showDone and showMessage check for that.
     */
    public Dialog downloadDialog;
    public TextView infoText;
    public CircleProgress dialogProgress;
    public ImageView dialogErrorIcon;

    public Presenter presenter;
    public SuggestionAdapter adapter;
    public List<Object> items;

    /**
     * The Addon travels as a parcelable extra under "model_addon", the same key onCreate reads
     * back with getParcelableExtra.
     */
    public static void start(Context context, Addon addon) {
        Intent starter = new Intent(context, AddonActivity.class);
        starter.putExtra("model_addon", addon);
        context.startActivity(starter);
    }

    /**
     * Sends the request on to onBackPressed and returns true to report it handled.
     */
    @Override
    public boolean C() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addon);

        Toolbar toolbar = findViewById(R.id.addon_activity_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        a(toolbar);
        Objects.requireNonNull(y()).c(true);
        y().d(true);

        rootLayout = findViewById(R.id.addon_activity_layout);
        progressBar = findViewById(R.id.activity_addon_progress_bar);
        TextView titleView = findViewById(R.id.activity_addon_title);
        TextView descriptionView = findViewById(R.id.activity_addon_description);
        Button resourcesButton = findViewById(R.id.activity_addon_btn_install_resources);
        Button behaviorButton = findViewById(R.id.activity_addon_btn_install_behavior);

        Intent intent = getIntent();
        addon = intent.getParcelableExtra("model_addon");

        // The title and description are filled only when the extra was present.
        if (addon != null){
            descriptionView.setText(addon.description);
            titleView.setText(addon.title);
        }

        // When checkStoragePermission returns false, nothing downloads yet; the stored pendingUrl
        // lets the permission result resume the download.
        resourcesButton.setOnClickListener(view -> {
            pendingUrl = addon.resource;
            if (AppUtils.checkStoragePermission(this)){
                download(pendingUrl);
            }
        });

        behaviorButton.setOnClickListener(view -> {
            pendingUrl = addon.behavior;
            if (AppUtils.checkStoragePermission(this)){
                // The behavior download requires a purchase. Otherwise openBilling opens
                // BillingActivity.
                if (((MainPresenter) presenter).downloader.isPurchased()) {
                    download(pendingUrl);
                } else {
                    openBilling();
                }
            }
        });

        // The presenter is created after the listeners are attached. That order works because the
        // listeners read it only when clicked, after onCreate has finished.
        presenter = new MainPresenter(this,
                ((App)getApplicationContext()).getRepository(),
                new AddonDownloader(this));
        ((MainPresenter) presenter).start();

        if (addon != null){
            ViewPager viewPager = findViewById(R.id.addon_activity_view_pager);
            viewPager.setAdapter(new ImagePagerAdapter(AddonActivity.this, addon.getPreviewUrls()));
        }

        items = new ArrayList<>();
        // Tapping a suggestion opens a new AddonActivity for it and finishes this one, so back
        // does not return to the previous addon.
        adapter = new SuggestionAdapter(items, item -> {
            start(AddonActivity.this, item);
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.activity_addon_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        manager.m(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        MainPresenter mainPresenter = (MainPresenter) presenter;
        // The 10 random addons come back through this callback to presenter.updateList, which is
        // expected to end in showList.
        RandomAddonsTask.RandomAddonsCallback callback = addons -> mainPresenter.updateList(addons);
        ((AddonRepository) mainPresenter.model).startRandomAddonsTask(10, callback);
    }

    @Override
    public void onDestroy() {
        // Releases the downloader and dismisses any open dialog so neither outlives the destroyed
        // activity.
        AddonDownloader downloader = ((MainPresenter)presenter).downloader;
        if (downloader != null) {
            downloader.release();
        }
        if (downloadDialog != null) downloadDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        f.a();
        ((MainPresenter)presenter).stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes only when there are at least two results, both granted, and a URL is pending.
        // Example: {GRANTED, DENIED} starts nothing.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && !TextUtils.isEmpty(pendingUrl)){
            download(pendingUrl);
        }
    }

    public final void download(String url){
        MainPresenter presenter = (MainPresenter) this.presenter;
        // The checks run in order: the required app must be installed (per AppUtils), then the
        // purchase must exist, then the download starts. The resource button reaches the purchase
        // check here as well.
        if (AppUtils.isMinecraftInstalled(this)){
            if (!presenter.downloader.isPurchased()) {
                presenter.view.openBilling();
            } else {
                // The callback wraps the presenter, so progress, errors and the finished file go
                // back through the presenter to this view.
                DownloadCallbackImpl callback = new DownloadCallbackImpl(presenter);
                ((AddonRepository) presenter.model).downloadAddon(url, callback);
            }
        } else {
            AppUtils.showMessage(AddonActivity.this, rootLayout, getResources().getString(R.string.text_app_is_not_found));
        }
    }

    public void setLoading(boolean loading) {
        if (loading){
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's layout space, so the screen does not shift when loading
            // ends.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showConnectionError() {
        AppUtils.showMessage(AddonActivity.this, rootLayout, getResources().getString(R.string.text_internet_connection_error));
    }

    @Override
    public void updateProgress(int progress) {
        // Ignored until showDownloadDialog has created the progress view.
        if (dialogProgress != null){
            dialogProgress.setProgress(progress);
        }
    }

    @Override
    public void openBilling() {
        BillingActivity.startForResult(this, false);
    }

    @Override
    public void showDownloadDialog() {
        downloadDialog = new Dialog(AddonActivity.this);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.dialog_download);

        infoText = downloadDialog.findViewById(R.id.dialog_text_info_process);
        dialogErrorIcon = downloadDialog.findViewById(R.id.dialog_download_ic_error);
        dialogErrorIcon.setVisibility(View.GONE);
        dialogProgress = downloadDialog.findViewById(R.id.dialog_circle_progress);
        dialogProgress.setVisibility(View.VISIBLE);
        Objects.requireNonNull(downloadDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog cannot be dismissed during a download; showRetry makes it cancelable once an
        // error is shown.
        downloadDialog.setCancelable(false);
        downloadDialog.show();
    }

    @Override
    public void showRetry() {
        // Acts only if the dialog was shown. infoText, dialogProgress and dialogErrorIcon are all
        // set together with it, so none is null here.
        if (downloadDialog != null){
            infoText.setText(getResources().getString(R.string.text_download_error));
            dialogProgress.setVisibility(View.GONE);
            dialogErrorIcon.setVisibility(View.VISIBLE);
            downloadDialog.setCancelable(true);
        }
    }

    @Override
    public void showDone() {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    @Override
    public void showList(List<Object> newItems) {
        // Appends to the same list object the adapter was built with, so earlier items stay and
        // each call adds more. It then hides the progress bar.
        items.addAll(newItems);
        adapter.a_4.b();
        setLoading(false);
    }

    @Override
    public void showMessage(String message) {
        // Messages show only while the dialog's text view exists; before that they are dropped.
        if (infoText != null){
            infoText.setText(message);
        }
    }

    @Override
    public void showFile(File file) {
        AppUtils.openInMinecraft(this, file);
    }
}

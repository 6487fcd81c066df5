/*
 * Runs the main screen: a horizontal list of addons that requests further pages in onLoadMore, an
 * animated gif and image preview, and a download flow gated on purchase. items is a single list
 * shared with AddonAdapter; it starts with one placeholder Object and grows through showList.
 * onCreate wires a MainPresenterImpl to this activity, the AddonRepository and an AddonDownloader,
 * then starts the repository's check task. When online with both gif and image URLs, it also
 * starts the preview. Downloads go through downloadAddon, which checks that Minecraft is installed
 * and that a purchase exists before asking the repository to download, with progress shown in a
 * non-cancelable dialog.
 */
package com.zalvano.ovenostab.ui.activity.main;

import a.b.k.l;
import a.p.d.s;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.AddonRepository;
import app.addons.mod.service.billing.AddonDownloader;
import app.database.task.LoadAddonsTask;
import app.database.task.LoadPageTask;
import app.addon.adapter.AddonAdapter;
import app.addon.scroll.InfiniteScrollListener;
import app.ui.main.MainActivityBinder;
import app.ui.main.MainActivityListener;
import app.ui.main.MainCallbackImpl;
import app.ui.main.MainModel;
import app.ui.main.MainPresenterImpl;
import app.ui.main.MainView;

import b.c.a.b_2;
import b.c.a.j;
import b.c.a.o.n.r;
import b.c.a.o.p.g.c_2;
import b.c.a.s.e_2;

import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.billing.BillingActivity;
import com.zalvano.ovenostab.ui.activity.settings.SettingsActivity;
import com.zalvano.ovenostab.ui.adapter.manager.CenterZoomLayoutManager;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.scp.addons.horror.mod.scary.egg.R;
import com.zalvano.ovenostab.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainActivity extends l implements MainView {

	public MainModel presenter;

	public ConstraintLayout rootLayout;

	public ProgressBar progressBar;

	public int currentIndex = 0;

	public ImageView gifView;
	public ImageView animateImage;

	/**
	 * The same list object is handed to AddonAdapter in onCreate and showList appends to it, so it
	 * must be changed in place and never replaced.
	 */
	public List<Object> items;
	public AddonAdapter adapter;

	public b.d.b.a.a_2 snapHelper;

	public Dialog downloadDialog;

	public CircleProgress downloadProgress;

	public TextView progressText;

	public ImageView errorIcon;

	/**
	 * Package name kept so onRequestPermissionsResult can retry the download once permissions are
	 * granted.
	 */
	public String pendingPackageName;

	/**
	 * Returns the name it stores, so a caller can assign it and use it in one expression.
	 */
	public static String setPendingPackageName(MainActivity activity, String packageName) {
		activity.pendingPackageName = packageName;
		return packageName;
	}

	/**
	 * Static entry point that forwards to the instance method downloadAddon.
	 */
	public static void requestDownload(MainActivity activity, String packageName) {
		activity.downloadAddon(packageName);
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void showConnectionError() {
		AppUtils.showMessage(this,rootLayout,
				getResources().getString(R.string.text_internet_connection_error) );
	}

	@Override
	public void showPreview(List<String> urls, List<String> images) {
		// Every gif URL and every image gets a request ending in g() before the animated preview
		// starts at index 0 of both lists.
		for (String url : urls) {
			j<c_2> request = b_2.a(this).f();
			request.a(url);
			request.g();
		}
		for (String image : images) {
			b_2.a(this).a(image).g();
		}
		// animateImage must be looked up here, before loadAnimatedPreview uses it as the image
		// target.
		this.animateImage = findViewById(R.id.main_img_animate);
		AppUtils.startAnimation(this,this.animateImage,R.anim.img_elemet);
		loadAnimatedPreview(0, urls,images);
	}

	@Override
	public void openBilling() {
		// false goes into the billing screen's activity_billing_start_from extra.
		BillingActivity.start(this,false);
	}

	@Override
	public void showDownloadDialog() {
		downloadDialog = new Dialog(this);
		downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		downloadDialog.setContentView(R.layout.dialog_download);
		progressText = downloadDialog.findViewById(
				R.id.dialog_text_info_process);
		errorIcon = downloadDialog.findViewById(R.id.dialog_download_ic_error);
		errorIcon.setVisibility(View.GONE);
		downloadProgress =
				downloadDialog.findViewById(R.id.dialog_circle_progress);
		downloadProgress.setVisibility(View.VISIBLE);
		Objects.requireNonNull(downloadDialog.getWindow())
				.setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
		// The dialog cannot be cancelled while a download runs; only showRetry makes it cancelable
		// again, after an error.
		downloadDialog.setCancelable(false);
		downloadDialog.show();
	}

	@Override
	public void showRetry() {
		// This may be called before showDownloadDialog, when no dialog exists yet.
		if (downloadDialog != null) {
			// Swaps the progress circle for the error icon and shows the download error text.
			progressText.setText(
					getResources().getString(R.string.text_download_error));
			downloadProgress.setVisibility(View.GONE);
			errorIcon.setVisibility(View.VISIBLE);
			downloadDialog.setCancelable(true);
		}
	}

	@Override
	public void showDone() {
		if (downloadDialog != null) downloadDialog.dismiss();
	}

	@Override
	public void onLoadMore() {
		setBusy(true);
		MainPresenterImpl mainPresenter = (MainPresenterImpl) presenter;
		// Only addons count, not the placeholder added in onCreate.
		int itemCount = adapter.countAddons();
		// scrollPosition takes the full list size, placeholder included, for example 21 when 20
		// addons are shown.
		mainPresenter.scrollPosition = items.size();
		int totalCount = mainPresenter.count;
		// A count of 0 is treated as unknown and always triggers a request. Once the known total
		// equals the number of addons shown, busy is cleared and nothing more is requested.
		if (totalCount > 0 && totalCount == itemCount) {
			mainPresenter.view.setBusy(false);
		} else {
			// Requests a page using the current addon count and size 20, e.g. startLoadAddonsTask(20, 20,
			// ...) with 20 addons shown: LIMIT 20 OFFSET 20.
			LoadPageTask.PageCallback callback = result -> mainPresenter.loadItems(result);
			((AddonRepository) mainPresenter.model).startLoadAddonsTask(itemCount, 20, callback);
		}
	}

	@Override
	public void openSettings() {
		SettingsActivity.start(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The window may lay out under the status bar, so the next line pads layout_main below it.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		AppUtils.padBelowStatusBar(this,findViewById(R.id.layout_main));
		rootLayout = findViewById(R.id.layout_main);
		this.progressBar = findViewById(R.id.main_progress_bar);
		this.gifView = findViewById(R.id.main_gif_view);
		ImageButton header = findViewById(R.id.main_btn_settings);
		header.setOnClickListener(view -> ((MainPresenterImpl) presenter).view.openSettings());
		items = new ArrayList<>();
 		// The placeholder goes in before any addon, so items is never empty; countAddons leaves it
 		// out.
 		items.add(new Object());
 		adapter = new AddonAdapter(items,new MainActivityBinder(this));
		RecyclerView recyclerView = findViewById(R.id.recycler_addons);
		s itemAnimator = (s) Objects.requireNonNull(recyclerView.getItemAnimator());
		itemAnimator.g = false;
		CenterZoomLayoutManager manager = new CenterZoomLayoutManager(this,
				RecyclerView.HORIZONTAL, false);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);
		this.snapHelper = new b.d.b.a.a_2(Gravity.CENTER);
		snapHelper.m = 15;
 		snapHelper.n = -1.0F;
		snapHelper.a(recyclerView);
		recyclerView.addOnScrollListener(
				new InfiniteScrollListener(manager, this));
		AddonRepository repository = ((App) getApplicationContext()).getRepository();
		AddonDownloader downloader = new AddonDownloader(this);
		presenter = new MainPresenterImpl(this, repository, downloader);
		MainPresenterImpl mainPresenter = (MainPresenterImpl) presenter;
		// setItems receives the check task's result. isOffline is tested right after the task is
		// started, not after its result arrives.
		LoadAddonsTask.LoadAddonsCallback checkCallback = result -> mainPresenter.setItems(result);
		((AddonRepository) mainPresenter.model).startCheckTask(checkCallback);
		if (((AddonRepository) mainPresenter.model).isOffline()) {
			mainPresenter.view.showConnectionError();
		} else {
			List<String> gifUrls = ((AddonRepository) mainPresenter.model).gifUrls;
			// The preview needs both lists non-empty, because loadAnimatedPreview reads one entry
			// from each.
			boolean hasGifs = gifUrls != null && !gifUrls.isEmpty();
			List<String> imageUrls = ((AddonRepository) mainPresenter.model).imageUrls;
			boolean hasImages = imageUrls != null && !imageUrls.isEmpty();
			if (hasGifs && hasImages) {
				AddonRepository loaded = (AddonRepository) mainPresenter.model;
				mainPresenter.view.showPreview(loaded.gifUrls, loaded.imageUrls);
			}
 		}
	}

	@Override
	public void setProgressVisible(boolean b) {
		if (b) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE hides the bar but keeps its space in the layout.
			progressBar.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void scrollTo(int position) {
 		snapHelper.a(position);
	}

	@Override
	public void setBusy(boolean b) {
		if (b) {
			// Only sets the adapter flag; nothing in this method asks the adapter to redraw.
			adapter.showProgress = true;
		} else {

			adapter.showProgress = false;
		}
 	}

	@Override
	public void showList(List<Object> items) {
		// New entries go after the existing ones, placeholder included, in the list the adapter
		// was built on.
		this.items.addAll(items);
 		adapter.a_4.b();
 	}

 	@Override
	public void onDestroy() {
		// Releases the downloader and dismisses any open download dialog, which would otherwise
		// outlive the activity.
		AddonDownloader downloader = ((MainPresenterImpl) presenter).downloader;
		if (downloader != null) {
			downloader.release();
		}
		if (downloadDialog != null) downloadDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void showFile(File file) {
		AppUtils.openInMinecraft(this,file);
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			String[] permissions,
			int[] grantResults
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Both of the first two requested permissions must be granted and a package must be
		// pending; a result with fewer than two entries never retries.
		if (grantResults.length > 1
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED
				&& grantResults[1] == PackageManager.PERMISSION_GRANTED
				&&!TextUtils.isEmpty(pendingPackageName)
		) {
			downloadAddon(pendingPackageName);
		}
	}
	/**
	 * If Minecraft is missing, a message is shown. If it is installed but no purchase exists,
	 * billing opens and nothing downloads. Only with a purchase does the repository download
	 * start, with a MainCallbackImpl built on the presenter.
	 */
	public final void downloadAddon(String packageName){
		if (AppUtils.isMinecraftInstalled(this)){
			MainPresenterImpl mainPresenter = (MainPresenterImpl) presenter;
			if (!mainPresenter.downloader.isPurchased()) {
				mainPresenter.view.openBilling();
			} else {
				MainCallbackImpl callback = new MainCallbackImpl(mainPresenter);
				((AddonRepository) mainPresenter.model).downloadAddon(packageName, callback);
			}
		} else {
			AppUtils.showMessage(this, rootLayout,
					getResources().getString(
							R.string.text_app_is_not_found));
		}
	}

	@Override
	public void updateProgress(int progress) {
		// The dialog views exist only after showDownloadDialog, so these calls do nothing before that.
		if (downloadProgress != null) downloadProgress.setProgress(progress);
	}

	@Override
	public void showMessage(String message) {
		if (progressText != null) progressText.setText(message);
	}

	public final void loadAnimatedPreview(int index, List<String> items,
									 List<String> images) {
		// The image index falls back to 0 once it passes the end of the image list; for example,
		// index 2 with two images shows images[0]. The gif index has no such fallback, so index
		// must lie within items, the gif list.
		int imageIndex = index >= images.size() ? 0 : index;
		// The image is requested at 500 by 500 with 400 on its transition; the gif further down
		// uses 1000 by 600 with 300.
		j<Drawable> imageRequest = (j) b_2.a(this)
				.a(images.get(imageIndex))
				.a(500,500);
		b.c.a.o.p.e.c_2 imageTransition = new b.c.a.o.p.e.c_2();
		imageTransition.a(400);
		imageRequest.a(imageTransition);
		imageRequest.a(this.animateImage);
		j gifRequest = b_2.a(this).f();
		gifRequest.a(items.get(index));
		j sizedRequest = (j) ((j) gifRequest.a(1000,600)).a();
		e_2 listener = new AdapterListener() {
					@Override
					public boolean a(c_2 resource,
									 Object model,
									 b.c.a.s.j.i<c_2> target,
									 b.c.a.o.a_2 dataSource,
									 boolean isFirstResource) {
						resource.a(1);
						// Inside the anonymous class, this refers to the listener, not the
						// activity, so MainActivityListener receives the listener itself.
						MainActivityListener callback = new MainActivityListener(this);
						if (resource.l == null) {
							resource.l = new ArrayList<>();
						}
						resource.l.add(callback);
						return false;
					}

					@Override
					public boolean a(r e,
									 Object model,
									 b.c.a.s.j.i<c_2> target,
									 boolean isFirstResource) {
						return false;
					}
				};
		sizedRequest.H = null;
		if (sizedRequest.H == null) {
			sizedRequest.H = new ArrayList<>();
		}
		// sizedRequest.H was reset just above, so this listener is its only entry.
		sizedRequest.H.add(listener);
		b.c.a.o.p.e.c_2 gifTransition = new b.c.a.o.p.e.c_2();
		gifTransition.a(300);
		sizedRequest.a(gifTransition);
		sizedRequest.a(gifView);
	}

	/**
	 * The preview gif's request listener; MainActivityListener keeps the one it was made in.
	 */
	public interface AdapterListener extends e_2<c_2> {
	}
}

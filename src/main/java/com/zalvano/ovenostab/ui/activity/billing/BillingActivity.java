/*
 * Shows a premium subscription screen with a gif, three promo texts, three legal text tabs and one
 * button that starts buying the product com.subobosubscrom. onCreate builds a SettingsPresenter
 * from this activity, the application's AddonRepository and a new AddonDownloader. It then drives
 * the screen through the presenter's view, model and downloader fields, casting them back to
 * concrete types. Promo texts and the gif URL come from repository preferences, and the offline
 * state chooses between a remote gif and a bundled one. On destroy the purchase state is
 * broadcast, 321 is set as the result when purchased, and the downloader is released.
 */
package com.zalvano.ovenostab.ui.activity.billing;

import a.b.k.l;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.repository.AddonRepository;
import app.addons.mod.service.billing.AddonDownloader;
import app.ui.settings.SettingsActions;
import app.ui.settings.SettingsModel;
import app.ui.settings.SettingsPresenter;

import b.c.a.b_2;
import b.c.a.j;
import b.c.a.o.p.e.c_2;

import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.main.MainActivity;
import com.scp.addons.horror.mod.scary.egg.R;
import com.zalvano.ovenostab.utils.AppUtils;

public class BillingActivity extends l implements SettingsActions {

	public ImageView gifView;
	public TextView infoText;
	public TextView premiumText;
	public TextView subPremiumText;
	public TextView subButtonText;
	/**
	 * Read from the activity_billing_start_from extra, true when the extra is absent;
	 * MainActivity.openBilling passes false. The purchase click handler hands it on to
	 * onPurchaseResult.
	 */
	public boolean startFromMain;

	public SettingsModel presenter;

	/**
	 * Starts the screen without waiting for a result; startForResult is the variant whose caller
	 * can receive 321.
	 */
	public static void start(Context context, boolean startFromMain) {
		Intent intent = new Intent(context, BillingActivity.class);
		intent.putExtra("activity_billing_start_from", startFromMain);
		context.startActivity(intent);
	}

	/**
	 * Request code 304 goes with the result code 321 set in setPurchasedResult.
	 */
	public static void startForResult(Activity activity, boolean startFromMain) {
		Intent intent = new Intent(activity, BillingActivity.class);
		intent.putExtra("activity_billing_start_from", startFromMain);
		activity.startActivityForResult(intent, 304);
	}

	@Override
	public void showInfo(String message) {
		infoText.setText(message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_billing);
		infoText = findViewById(R.id.tv_billing_info);
		premiumText = findViewById(R.id.tv_text_premium);
		subPremiumText = findViewById(R.id.tv_text_sub_premium);
		subButtonText = findViewById(R.id.tv_text_sub_btn_premium);
		LinearLayout premiumBtn = findViewById(R.id.billing_btn_premium);
		gifView = findViewById(R.id.billing_gif);
		startFromMain = getIntent().getBooleanExtra("activity_billing_start_from",true);
		AddonRepository repository = ((App) getApplicationContext()).getRepository();
		AddonDownloader config = new AddonDownloader(this);
		presenter = new SettingsPresenter(this,repository,config);
		SettingsPresenter billingPresenter = (SettingsPresenter) presenter;
		// When offline, the bundled gif is shown. When online, a gif appears only if the
		// repository stored a URL under lost_addons_repository_gif_url; otherwise gifView keeps
		// whatever the layout gave it.
		if (((AddonRepository) billingPresenter.model).isOffline()) {
			billingPresenter.view.showConnectionError();
			billingPresenter.view.showDefaultGif();
		} else {
			String gifUrl = ((AddonRepository) billingPresenter.model).preferences
					.getString("lost_addons_repository_gif_url", null);
			if (gifUrl != null) {
				billingPresenter.view.showGif(gifUrl);
			}
		}
		ImageButton close = findViewById(R.id.billing_btn_close);
		// The close button stays hidden; nothing in this class makes it visible again.
		close.setVisibility(View.GONE);
		premiumBtn.setOnClickListener(view ->{
			// startFromMain is read when the button is pressed, so the listener reports the value
			// held at that moment.
			boolean fromMain = startFromMain;
			SettingsPresenter clickPresenter = (SettingsPresenter) presenter;
			AddonDownloader downloader = clickPresenter.downloader;
			AddonDownloader.PurchaseListener listener =
					result -> clickPresenter.onPurchaseResult(fromMain, result);
			// Product id and listener are set before connect, because purchase is called only from
			// the callback passed to connect.
			downloader.productId = "com.subobosubscrom";
			downloader.listener = listener;
			downloader.connect(() -> downloader.purchase("com.subobosubscrom"));

			// The offline check runs after connect, so an offline tap still goes through connect
			// and then shows the connection error.
			if (((AddonRepository) clickPresenter.model).isOffline()) {
				clickPresenter.view.showConnectionError();
			}
		});
		AppUtils.startAnimation(this,findViewById(R.id.billing_layout_btn_premium),R.anim.button);
		TextView privacy = findViewById(R.id.billing_text_privacy_polity);
		TextView subInfo = findViewById(R.id.billing_text_subscription_info);
		TextView terms = findViewById(R.id.billing_text_terms_of_use);


		// Each of the three tabs colours itself with colorAccent and the other two white, then
		// asks the presenter to show its own raw text resource.
		privacy.setOnClickListener(view->{
			privacy.setTextColor(getResources().getColor(R.color.colorAccent));
			subInfo.setTextColor(getResources().getColor(android.R.color.white));
			terms.setTextColor(getResources().getColor(android.R.color.white));
			((SettingsPresenter) presenter).showRawText(R.raw.privacy_policy);
		});
		subInfo.setOnClickListener(view->{
			privacy.setTextColor(getResources().getColor(android.R.color.white));
			subInfo.setTextColor(getResources().getColor(R.color.colorAccent));
			terms.setTextColor(getResources().getColor(android.R.color.white));
			((SettingsPresenter) presenter).showRawText(R.raw.subscription_info);
		});
		// Selects the subscription-info tab on open. This must come after the subInfo listener is
		// set, or callOnClick would find no listener and show nothing.
		subInfo.callOnClick();
		terms.setOnClickListener(view->{
			subInfo.setTextColor(getResources().getColor(android.R.color.white));
			privacy.setTextColor(getResources().getColor(android.R.color.white));
			terms.setTextColor(getResources().getColor(R.color.colorAccent));
			((SettingsPresenter) presenter).showRawText(R.raw.terms_of_use);
		});
		// Reads the three promo texts from the repository preferences under the repository_text_*
		// keys.
		SettingsPresenter textPresenter = (SettingsPresenter) presenter;
		String premium = ((AddonRepository) textPresenter.model).preferences
				.getString("repository_text_premium", null);
		String subPremium = ((AddonRepository) textPresenter.model).preferences
				.getString("repository_text_sub_premium", null);
		String subButton = ((AddonRepository) textPresenter.model).preferences
				.getString("repository_text_sub_button_premium", null);
		// Any preference that is missing comes back null. setPremiumTexts skips it and keeps the
		// layout's own text.
		textPresenter.view.setPremiumTexts(premium, subPremium, subButton);
	}

	@Override
	public void onDestroy() {
		SettingsPresenter billingPresenter = (SettingsPresenter) presenter;
		// The broadcast goes out on every destroy, carrying true or false. The 321 result is added
		// only when a purchase exists, and both are read before the downloader is released.
		billingPresenter.view.broadcastPurchased(billingPresenter.downloader.isPurchased());
		if (billingPresenter.downloader.isPurchased()) {
			billingPresenter.view.setPurchasedResult();
		}
		AddonDownloader downloader = billingPresenter.downloader;
		if (downloader != null) {
			downloader.release();
		}
		super.onDestroy();
	}

	@Override
	public void setPremiumTexts(String premium, String subPremium, String subButton) {
		if(premium!=null) premiumText.setText(premium);
		if (subPremium != null) subPremiumText.setText(subPremium);
		if (subButton != null) subButtonText.setText(subButton);
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public  void broadcastPurchased(boolean value) {
 		// Receivers must filter on the action activity_billing_broadcast_filter and read the
 		// boolean extra activity_billing_is_purchased.
 		Intent intent = new Intent("activity_billing_broadcast_filter");
 		intent.putExtra("activity_billing_is_purchased", value);
 		sendBroadcast(intent);
	}

	@Override
	public void showDefaultGif() {
		// Differs from showGif in two ways: it uses the bundled R.raw.gif_default instead of a
		// URL, and it makes one extra call built from request.B before gifView is passed in. Both
		// methods use 250 on a new c_2.
		j request = b_2.a(this).f();
		request.G = R.raw.gif_default;
		request.M = true;
		j signedRequest = request.a(b.c.a.s.f_2.b(b.c.a.t.a_2.a(request.B)));
		c_2 transition = new c_2();
		transition.a(250);
		signedRequest.a(transition);
		signedRequest.a(gifView);
	}

	@Override
	public void showConnectionError() {
		// The message is anchored to gifView, which this screen always has.
		AppUtils.showMessage(this,gifView,
				getResources().getString(R.string.text_internet_connection_error));
	}


	@Override
	public void showGif(String gifUrl) {
		j request = b_2.a(this).f();
		request.G = gifUrl;
		request.M = true;
		c_2 transition = new c_2();
		transition.a(250);
		request.a(transition);
		request.a(gifView);
	}

	@Override
	public void openMain() {
 		// Starts MainActivity without finishing this screen.
 		MainActivity.start(this);
	}

	@Override
	public void setPurchasedResult() {
 		setResult(321);
	}
}

/*
 * Displays one of three static texts, namely help, terms of use or privacy policy, chosen by an
 * int index in the intent. titleResIds and contentResIds are parallel arrays read with that same
 * index, so an entry added to one needs a matching entry at the same position in the other.
 * onCreate builds a ContextPresenter from this activity and the AddonRepository, then sets the
 * title from a string resource and the body from the repository's readRawResource.
 */
package com.zalvano.ovenostab.ui.activity.info;

import a.b.k.l;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.repository.AddonRepository;
import app.ui.context.ContextPresenter;
import app.ui.context.ContextProvider;

import com.zalvano.ovenostab.app.App;
import com.scp.addons.horror.mod.scary.egg.R;

import java.util.Objects;

public class InfoActivity extends l implements ContextProvider {

	public int[] titleResIds = new int[]{
			R.string.text_button_help,
			R.string.text_button_terms_of_use,
			R.string.text_button_privacy_policy,
	};

	public int[] contentResIds = new int[]{
			R.raw.help,
			R.raw.terms_of_use,
			R.raw.privacy_policy
	};

	public TextView descriptionText;

	/**
	 * index must be 0, 1 or 2; any other value makes onCreate throw ArrayIndexOutOfBoundsException
	 * on the arrays.
	 */
	public static void start(Context context, int index) {
		Intent intent = new Intent(context, InfoActivity.class);
		intent.putExtra("intent.key.model.activity", index);
		context.startActivity(intent);
	}

	@Override
	public boolean C() {
		onBackPressed();
		return  true;
	}

	@Override
	public void showTitle(String message) {
		setTitle(message);
	}

	@Override
	public void showText(String message) {
		descriptionText.setText(message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		Toolbar toolbar = findViewById(R.id.activity_info_toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		a(toolbar);
		Objects.requireNonNull(y()).c(true);
		y().d(true);
		descriptionText = findViewById(R.id.activity_info_description);

		AddonRepository repository = ((App) getApplicationContext()).getRepository();
		ContextPresenter presenter = new ContextPresenter(this,repository);

		// Without the extra, index 1 is used, which shows the terms of use.
		int index = getIntent().getIntExtra("intent.key.model.activity",1);
		// The title string is resolved through the provider's getContext, which returns this
		// activity.
		presenter.provider.showTitle(presenter.provider.getContext().getString(titleResIds[index]));
		presenter.provider.showText(
				((AddonRepository) presenter.holder).readRawResource(contentResIds[index]));
	}

	@Override
	public Context getContext() {
		return this;
	}
}

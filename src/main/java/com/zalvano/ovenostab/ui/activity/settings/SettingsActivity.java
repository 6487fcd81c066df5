/*
 * Settings screen: it sets the settings layout, puts the back icon on the toolbar, hands the
 * toolbar to the base class before y() is used, and wires three buttons, each to
 * InfoActivity.start with a fixed page index.
 */
package com.zalvano.ovenostab.ui.activity.settings;

import a.b.k.l;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zalvano.ovenostab.ui.activity.info.InfoActivity;
import com.scp.addons.horror.mod.scary.egg.R;

import java.util.Objects;

/**
 * Opens help, terms of use and privacy policy; the indexes follow InfoActivity's arrays.
 */
public class SettingsActivity extends l {

	public static void start(Context context) {
		context.startActivity(new Intent(context, SettingsActivity.class));
	}

	@Override
	public boolean C() {
		onBackPressed();
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		Toolbar toolbar = findViewById(R.id.activity_settings_toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		a(toolbar);
		Objects.requireNonNull(y()).c(true);
		y().d(true);
		// Indexes 0, 1 and 2 must keep matching the order of InfoActivity's arrays, or a button
		// opens the wrong page.
		findViewById(R.id.settings_btn_help).setOnClickListener(view -> InfoActivity.start(this, 0));
		findViewById(R.id.settings_btn_terms_of_use).setOnClickListener(view -> InfoActivity.start(this, 1));
		findViewById(R.id.settings_btn_privacy_policy).setOnClickListener(view -> InfoActivity.start(this, 2));
	}
}

/*
 * Launcher activity that builds a SplashController from itself, the App's shared repository and a
 * new AddonDownloader, then asks the repository to load, with a SplashViewImpl around this screen
 * as the load's callback. The controller then calls openBilling or openMain. Each starts the next
 * screen and finishes this one, so the back key never returns to the splash.
 */
package com.zalvano.ovenostab.ui.activity.splash;

import a.b.k.l;

import android.os.Bundle;

import app.addons.mod.service.billing.AddonDownloader;
import app.repository.AddonRepository;
import app.ui.splash.SplashController;
import app.ui.splash.SplashModel;
import app.ui.splash.SplashView;
import app.ui.splash.SplashViewImpl;

import com.zalvano.ovenostab.app.App;
import com.zalvano.ovenostab.ui.activity.billing.BillingActivity;
import com.zalvano.ovenostab.ui.activity.main.MainActivity;
import com.scp.addons.horror.mod.scary.egg.R;

/**
 * Launcher screen. The repository loads the configuration and, on a first run, the addons, then
 * the presenter routes on.
 */
public class SplashActivity extends l implements SplashView {

    public SplashModel presenter;

    public static SplashModel getPresenter(SplashActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AddonRepository repository = ((App) getApplicationContext()).getRepository();
        presenter = new SplashController(this, repository, new AddonDownloader(this));
        repository.loadRepository(new SplashViewImpl(this));
    }

    /**
     * Online, the purchase screen comes first; its purchase opens the main screen.
     */
    @Override
    public void openBilling() {
        // True marks a start from the splash; the tests show that a purchase made there then opens
        // MainActivity instead of returning a result.
        BillingActivity.start(this, true);
        finish();
    }

    @Override
    public void openMain() {
        MainActivity.start(this);
        finish();
    }
}

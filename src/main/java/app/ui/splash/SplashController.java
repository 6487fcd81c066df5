/*
 * Decides where the splash screen goes once locally loaded addons arrive. A non-empty list routes
 * on at once. An empty list asks the model, cast to AddonRepository, to fetch the repository with
 * a new SplashPresenter, which later calls routeNext. routeNext picks main or billing from the
 * downloader's offline flag.
 */
package app.ui.splash;

import app.addons.mod.service.billing.AddonDownloader;
import app.repository.AddonRepository;

import java.util.List;

public class SplashController implements SplashModel {

    public SplashController(SplashView ui, SplashConfig bll, AddonDownloader addonDownloader) {
        view = ui;
        downloader = addonDownloader;
        model = bll;
    }

    /**
     * data must be non-null; size() is called on it directly.
     */
    public void onLoaded(List data) {
        if (data.size() > 0) {
            routeNext();
        } else {
            ((AddonRepository) model).fetchRepository(new SplashPresenter(this));
        }
    }

    public void routeNext() {
        // Offline mode opens the main screen directly; otherwise the purchase screen opens.
        if (downloader.isOffline())
            view.openMain();
        else
            view.openBilling();
    }

    public SplashView view;
    public SplashConfig model;
    public AddonDownloader downloader;
}

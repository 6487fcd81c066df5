package app.ui.settings;

import app.addons.mod.service.billing.AddonDownloader;
import app.repository.AddonRepository;

public class SettingsPresenter implements SettingsModel {
    public SettingsActions view;
    public AddonDownloader downloader;
    public SettingsView model;

    public SettingsPresenter(SettingsActions view, SettingsView model, AddonDownloader downloader) {
        this.view = view;
        this.model = model;
        this.downloader = downloader;
    }

    /**
     * Acts only on a purchase. Then fromMain opens the main screen, otherwise the result is set,
     * and the screen closes. Without a purchase, nothing changes.
     */
    public void onPurchaseResult(boolean fromMain, boolean purchased) {
        if (purchased) {
            if (fromMain)
                view.openMain();
            else
                view.setPurchasedResult();

            view.close();
        }
    }

    /**
     * Casts model to AddonRepository, so the view passed in must be one.
     */
    public void showRawText(int id) {
        view.showInfo(((AddonRepository) model).readRawResource(id));
    }
}

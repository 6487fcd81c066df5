package app.ui.settings;

import app.addons.mod.service.billing.AddonDownloader;
import app.repository.AddonRepository;

public class SettingsPresenter implements SettingsModel {
    public SettingsActions view;
    public AddonDownloader downloader;
    public SettingsView model;

    public SettingsPresenter(SettingsActions actions, SettingsView view, AddonDownloader config) {
        this.view = actions;
        this.model = view;
        this.downloader = config;
    }

    /**
     * Acts only when temp is true. Then checked enables all, unchecked disables all, and refresh
     * follows. With temp false, nothing changes.
     */
    public void applyToggle(boolean checked, boolean temp) {
        if (temp) {
            if (checked)
                view.enableAll();
            else
                view.disableAll();

            view.refresh();
        }
    }

    /**
     * Casts model to AddonRepository, so the view passed in must be one.
     */
    public void showValue(int id) {
        view.showHint(((AddonRepository) model).readRawResource(id));
    }
}

package app.ui.settings;

import app.config.AddonDownloader;
import app.repository.AddonRepository;

public class SettingsPresenter implements SettingsModel {
    public SettingsActions actions;
    public AddonDownloader config;
    public SettingsView view;

    public SettingsPresenter(SettingsActions actions, SettingsView view, AddonDownloader config) {
        this.actions = actions;
        this.view = view;
        this.config = config;
    }

    /**
     * Acts only when temp is true. Then checked enables all, unchecked disables all, and refresh
     * follows. With temp false, nothing changes.
     */
    public void applyToggle(boolean checked, boolean temp) {
        if (temp) {
            if (checked)
                actions.enableAll();
            else
                actions.disableAll();

            actions.refresh();
        }
    }

    /**
     * Casts view to AddonRepository, so the view passed in must be one.
     */
    public void showValue(int id) {
        actions.showHint(((AddonRepository) view).readRawResource(id));
    }
}

package app.ui.settings;

/**
 * Commands that SettingsPresenter issues to the settings screen.
 */
public interface SettingsActions {
    void enableAll();
    void disableAll();
    void applyValues(String label, String message1, String message2);
    void setLabel(String text);
    void refresh();
    void setEnabled(boolean enable);
    void showHint(String message);
    void resetDefaults();
    void hideOptions();
}

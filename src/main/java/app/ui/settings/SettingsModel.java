/*
 * Marker interface with no methods that SettingsPresenter implements.
 */
package app.ui.settings;

public interface SettingsModel {}

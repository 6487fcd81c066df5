package app.ui.settings;

/**
 * Marker interface with no methods; showRawText also requires the view to be an AddonRepository.
 */
public interface SettingsView {}

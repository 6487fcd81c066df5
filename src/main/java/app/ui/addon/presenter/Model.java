/*
 * Marker interface with no methods, used as the presenter's model type.
 */
package app.ui.addon.presenter;

public interface Model {}

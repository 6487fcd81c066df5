/*
 * Marker interface with no methods for presenter types.
 */
package app.ui.addon.presenter;

public interface Presenter {}

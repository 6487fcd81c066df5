/*
 * Marker interface with no methods, used as the main presenter's model type.
 */
package app.ui.main;

public interface MainConfig {}

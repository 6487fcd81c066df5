/*
 * Marker interface with no methods, used as the splash controller's model type.
 */
package app.ui.splash;

public interface SplashConfig {}

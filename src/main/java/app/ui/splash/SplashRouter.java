/*
 * Marker interface with no methods that SplashViewImpl implements.
 */
package app.ui.splash;

public interface SplashRouter {}

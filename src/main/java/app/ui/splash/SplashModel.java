/*
 * Marker interface with no methods that SplashController implements.
 */
package app.ui.splash;

public interface SplashModel {}

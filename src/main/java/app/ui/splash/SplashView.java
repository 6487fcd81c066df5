/*
 * The two screens that SplashController.routeNext chooses between.
 */
package app.ui.splash;

public interface SplashView {
    void openBilling();
    void openMain();
}

/*
 * Implements the empty SplashRouter and keeps a reference to the SplashActivity it was built with.
 */
package app.ui.splash;

import com.zalvano.ovenostab.ui.activity.splash.SplashActivity;

public class SplashViewImpl implements SplashRouter {
  public final SplashActivity activity;

  public SplashViewImpl(SplashActivity activity) {
    this.activity = activity;
  }
}

package app.remote.addons;

import app.addon.model.AddonsResponse;
import app.ui.splash.SplashPresenter;

import f.d_2;
import f.f_2;
import f.g0;

/**
 * Passes the addons result to a SplashPresenter, which must be the errorCallback or the cast
 * throws. Failures route the splash screen onward.
 */
public class AddonsCallback implements f_2<AddonsResponse> {

    public final CallbackHolder callbacks;

    public AddonsCallback(CallbackHolder callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void a(d_2<AddonsResponse> call, g0<AddonsResponse> response) {
        try {

            // A null response.b (an error status) routes the splash screen onward.
            if (response.b == null)
                ((SplashPresenter) callbacks.errorCallback).view.routeNext();
            else
                ((SplashPresenter) callbacks.errorCallback).onSuccess(response.b);

        } catch (NullPointerException e) {
            e.printStackTrace();
            ((SplashPresenter) callbacks.errorCallback).view.routeNext();
        }
    }

    @Override
    public void a(d_2<AddonsResponse> call, Throwable t) {
        ((SplashPresenter) callbacks.errorCallback).view.routeNext();
    }
}

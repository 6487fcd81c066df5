/*
 * Retrofit callback for the addon-list request that reports to the SplashPresenter stored in the
 * holder's errorCallback field. A non-null body goes to onSuccess. A null body, a
 * NullPointerException thrown while handling, or a transport failure each call routeNext on the
 * presenter's controller, so the splash screen moves on. The holder must carry a SplashPresenter,
 * otherwise the cast throws ClassCastException.
 */
package app.remote.addons;

import app.addon.model.AddonsResponse;
import app.ui.splash.SplashPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddonsCallback implements Callback<AddonsResponse> {

    public final CallbackHolder callbacks;

    public AddonsCallback(CallbackHolder callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onResponse(Call<AddonsResponse> call, Response<AddonsResponse> response) {
        try {

            // A null response.body() (an error status) routes the splash screen onward.
            if (response.body() == null)
                ((SplashPresenter) callbacks.errorCallback).view.routeNext();
            else
                ((SplashPresenter) callbacks.errorCallback).onSuccess(response.body());

        } catch (NullPointerException e) {
            e.printStackTrace();
            ((SplashPresenter) callbacks.errorCallback).view.routeNext();
        }
    }

    @Override
    public void onFailure(Call<AddonsResponse> call, Throwable t) {
        ((SplashPresenter) callbacks.errorCallback).view.routeNext();
    }
}

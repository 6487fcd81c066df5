/*
 * Retrofit callback for the config request that reports to the AddonRepository.UtilsResultHandler
 * stored in the holder's successCallback field. A non-null body goes to onSuccess. A null body, a
 * NullPointerException thrown while handling, or a transport failure each end in onFailure. The
 * holder must be built with the SuccessCallback constructor, because the other constructor leaves
 * successCallback null.
 */
package app.remote.addons;

import app.addon.model.ConfigResponse;
import app.repository.AddonRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UtilsCallback implements Callback<ConfigResponse> {

    public final CallbackHolder callbacks;

    public UtilsCallback(CallbackHolder callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        try {

            // A null response.body() (an error status) counts as a failure.
            if (response.body() == null)
                ((AddonRepository.UtilsResultHandler) callbacks.successCallback).onFailure();
            else
                ((AddonRepository.UtilsResultHandler) callbacks.successCallback).onSuccess(response.body());

        } catch (NullPointerException e) {
            e.printStackTrace();
            ((AddonRepository.UtilsResultHandler) callbacks.successCallback).onFailure();
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        ((AddonRepository.UtilsResultHandler) callbacks.successCallback).onFailure();
    }
}

package app.remote.addons;

import app.addon.model.ConfigResponse;
import app.repository.AddonRepository;

import f.d_2;
import f.f_2;
import f.g0;

/**
 * Passes the config result to an AddonRepository.UtilsResultHandler, which must be the
 * successCallback or the cast throws.
 */
public class UtilsCallback implements f_2<ConfigResponse> {

    public final CallbackHolder callbacks;

    public UtilsCallback(CallbackHolder callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void a(d_2<ConfigResponse> call, g0<ConfigResponse> response) {
        try {

            // A null response.b (an error status) counts as a failure.
            if (response.b == null)
                ((AddonRepository.UtilsResultHandler) callbacks.successCallback).onFailure();
            else
                ((AddonRepository.UtilsResultHandler) callbacks.successCallback).onSuccess(response.b);

        } catch (NullPointerException e) {
            e.printStackTrace();
            ((AddonRepository.UtilsResultHandler) callbacks.successCallback).onFailure();
        }
    }

    @Override
    public void a(d_2<ConfigResponse> call, Throwable t) {
        ((AddonRepository.UtilsResultHandler) callbacks.successCallback).onFailure();
    }
}

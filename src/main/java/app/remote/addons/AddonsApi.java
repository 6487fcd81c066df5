/*
 * Retrofit endpoints that fetch two JSON files relative to the configured base URL: the addon list
 * and a config response.
 */
package app.remote.addons;

import app.addon.model.AddonsResponse;
import app.addon.model.ConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AddonsApi {
    @GET("lost_addons.json")
    Call<AddonsResponse> getLostAddons();

    @GET("lost_addons_utils.json")
    Call<ConfigResponse> getLostAddonsUtils();
}

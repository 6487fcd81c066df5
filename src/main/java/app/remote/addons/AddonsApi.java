package app.remote.addons;

import app.addon.model.AddonsResponse;
import app.addon.model.ConfigResponse;

import f.d_2;

/**
 * Each method fetches the one JSON file named in its annotation.
 */
public interface AddonsApi {
    @f.n0.d_2("lost_addons.json")
    d_2<AddonsResponse> getLostAddons();

    @f.n0.d_2("lost_addons_utils.json")
    d_2<ConfigResponse> getLostAddonsUtils();
}

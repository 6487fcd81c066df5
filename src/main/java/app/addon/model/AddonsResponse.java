/*
 * Gson maps the JSON "addon" array into addons, which stays null when that key is absent.
 */
package app.addon.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddonsResponse {

    @Expose
    @SerializedName("addon")
    public List<Addon> addons = null;

}

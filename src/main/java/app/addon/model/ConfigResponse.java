/*
 * Holds configuration JSON read by Gson: a version string, two string lists for preview GIFs and
 * animated images, three premium text strings and a billing GIF string. Both lists stay null when
 * their keys are absent. The three text fields lack @Expose, which matters only if Gson is built
 * to require it.
 */
package app.addon.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse {

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("preview_gif")
    public List<String> previewGifs = null;

    @Expose
    @SerializedName("animate_img")
    public List<String> animateImages = null;

    @SerializedName("text_premium")
    public String textPremium; // premium-text

    @SerializedName("text_sub_premium")
    public String textSubPremium; // premium-sub-text

    @SerializedName("text_sub_button_premium")
    public String textSubButtonPremium; // premium-sub-button

    @Expose
    @SerializedName("gif_billing")
    public String gifBilling;


}

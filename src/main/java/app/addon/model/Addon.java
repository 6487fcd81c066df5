/*
 * Holds one addon as Gson parses it from JSON, passes it between Android components as a
 * Parcelable, and maps it to a database row. The preview list and the five strings travel through
 * all three forms. rowId exists only on the database side.
 */
package app.addon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Addon implements Parcelable {

    @SerializedName("preview")
    public ArrayList<String> previewUrls = null;

    @SerializedName("behavior")
    public String behavior;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    @SerializedName("description")
    public String description;

    @SerializedName("resource")
    public String resource;

    /**
     * transient keeps rowId out of Gson, and writeToParcel skips it, so an unparceled Addon has
     * rowId 0, which the insert query turns into a fresh id.
     */
    public transient long rowId;

    public Addon() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding a field means
     * changing both methods in step.
     */
    public Addon(Parcel in) {
        previewUrls = in.createStringArrayList();
        behavior = in.readString();
        title = in.readString();
        image = in.readString();
        description = in.readString();
        resource = in.readString();
    }

    public static final Creator<Addon> CREATOR = new Creator<Addon>() {
        @Override
        public Addon createFromParcel(Parcel in) {
            return new Addon(in);
        }

        @Override
        public Addon[] newArray(int size) {
            return new Addon[size];
        }
    };

    public ArrayList<String> getPreviewUrls() {
        return previewUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(previewUrls);
        dest.writeString(behavior);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(resource);
    }
}

/*
 * Holds one banner entry parsed by Gson (its type, heading, link and slug) as public fields with
 * getters and setters, and being Serializable it can be put in an Intent or Bundle as an extra.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {
    @SerializedName("banner_type")
    @Expose
    public String banner_type;

    @SerializedName("heading")
    @Expose
    public String heading;

    /**
     * The JSON key url lands here and is reached through getBanner_url and setBanner_url.
     */
    @SerializedName("url")
    @Expose
    public String banner_url;



    public String getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    /**
     * Declared after the other accessors but mapped from the slug key like the rest.
     */
    @SerializedName("slug")
    @Expose
    public String slug;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}

/*
 * Holds one genre entry that Gson reads from the genres array of Data, mapping the genre, id, slug
 * and status keys to boxed fields that stay null when absent. It is Serializable because Data
 * holds a list of these, and serialization walks into each element.
 */
package com.garrolin.zongtv.UI.Player.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Genre implements Serializable {
    @Expose
    @SerializedName("genre")
    public String genre;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("slug")
    public String slug;
    @Expose
    @SerializedName("status")
    public Integer status;

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

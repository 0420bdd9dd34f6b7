/*
 * Data record for one video, holding ids, text, two integer free flags, storage paths, category, a
 * thumbs object, poster and view count, with a getter and setter per field. It implements
 * Serializable, so Java serialization writes every field, including thumbs.
 */
package com.garrolin.zongtv.models;

import com.garrolin.zongtv.models.apis.thumbs;

import java.io.Serializable;

/**
 * Serializing a Video fails with NotSerializableException if the runtime type of thumbs, or of any
 * other field, is not serializable.
 */
public class Video implements Serializable {
    String videoid;
    String title;
    String description;
    /**
     * Stored as an int rather than a boolean, as is is_free_mobile; the code here puts no limit on
     * its values.
     */
    int is_free;
    int is_free_mobile;
    String aws_cdn;
    String aws_thumb_path;
    String category;
    /**
     * Starts as an empty thumbs instance, so getThumbs returns non-null until setThumbs is given
     * null.
     */
    thumbs thumbs = new thumbs();
    String poster;
    int views;

    public String getAws_thumb_path() {
        return aws_thumb_path;
    }

    public void setAws_thumb_path(String aws_thumb_path) {
        this.aws_thumb_path = aws_thumb_path;
    }

    /**
     * Lists the fields in declaration order, leaving out aws_thumb_path; thumbs is rendered
     * through its own toString.
     */
    @Override
    public String toString() {
        return "Video{" +
                "videoid='" + videoid + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", is_free=" + is_free +
                ", is_free_mobile=" + is_free_mobile +
                ", aws_cdn='" + aws_cdn + '\'' +
                ", category='" + category + '\'' +
                ", thumbs=" + thumbs +
                ", poster='" + poster + '\'' +
                ", views=" + views +
                '}';
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_free_mobile() {
        return is_free_mobile;
    }

    public void setIs_free_mobile(int is_free_mobile) {
        this.is_free_mobile = is_free_mobile;
    }

    public String getAws_cdn() {
        return aws_cdn;
    }

    public void setAws_cdn(String aws_cdn) {
        this.aws_cdn = aws_cdn;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public com.garrolin.zongtv.models.apis.thumbs getThumbs() {
        return thumbs;
    }

    public void setThumbs(com.garrolin.zongtv.models.apis.thumbs thumbs) {
        this.thumbs = thumbs;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }
}

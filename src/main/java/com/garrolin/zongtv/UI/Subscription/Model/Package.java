/*
 * One option in the PackageDataNew list, parsed from an element of "packages_details". Most fields
 * mirror JSON keys. popularHeading, bannerImage and isPopular carry no Gson annotations and start
 * from fixed defaults that callers may overwrite. All accessors are plain reads and writes.
 */
package com.garrolin.zongtv.UI.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Package implements Serializable {


    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("sub_title")
    public String subTitle;
    @Expose
    @SerializedName("validity")
    public String validity;

    @Expose
    @SerializedName("free_limit")
    public String freeLimit;


    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("duration")
    public String duration;
    @Expose
    @SerializedName("on_wifi")
    public String onWifi;
    @Expose
    @SerializedName("valid_duration")
    public String validDuration;
    @Expose
    @SerializedName("is_subscribe")
    public Boolean isSubscribe;

    @Expose
    @SerializedName("switch_heading")
    public String switchHeading;

    @Expose
    @SerializedName("switch_msg")
    public String switchMsg;


    /**
     * The initializer runs through the implicit no-argument constructor that Gson uses, so a
     * parsed Package starts with this heading. When Gson excludes unexposed fields, the heading
     * stays unless setPopularHeading changes it.
     */
    public String popularHeading = "Popular Package";

    /**
     * Empty string rather than null by default, so a caller can test it with isEmpty() without a
     * null check, unless setBannerImage stores null.
     */
    public String bannerImage = "";

    /**
     * Defaults to false and has no setter, only getPopular. As a public field it can still be
     * assigned directly.
     */
    public Boolean isPopular = false;


    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getFreeLimit() {
        return freeLimit;
    }

    public void setFreeLimit(String freeLimit) {
        this.freeLimit = freeLimit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSwitchHeading() {
        return switchHeading;
    }

    public void setSwitchHeading(String switchHeading) {
        this.switchHeading = switchHeading;
    }

    public String getSwitchMsg() {
        return switchMsg;
    }

    public void setSwitchMsg(String switchMsg) {
        this.switchMsg = switchMsg;
    }

    public String getPopularHeading() {
        return popularHeading;
    }

    public void setPopularHeading(String popularHeading) {
        this.popularHeading = popularHeading;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public Boolean getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public Boolean getPopular() {
        return isPopular;
    }

    public String getValidity() {
        return validity;
    }

    public String getOnWifi() {
        return onWifi;
    }

    public void setOnWifi(String onWifi) {
        this.onWifi = onWifi;
    }

    public String getValidDuration() {
        return validDuration;
    }

    public void setValidDuration(String validDuration) {
        this.validDuration = validDuration;
    }

    public String getTitle() {
        return title;
    }
}

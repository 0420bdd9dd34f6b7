package com.garrolin.zongtv.UI.Subscription.Model;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;

public class Package implements Serializable {


    /**
     * The id is an Integer and is null when unset, so unboxing it to int throws.
     */
    @a
    @c_2("id")
    public Integer id;
    @a
    @c_2("title")
    public String title;
    @a
    @c_2("sub_title")
    public String subTitle;
    @a
    @c_2("validity")
    public String validity;

    @a
    @c_2("free_limit")
    public String freeLimit;


    /**
     * Price, duration and free limit are held as text. Arithmetic on them needs parsing, which
     * fails on empty or non-numeric values.
     */
    @a
    @c_2("price")
    public String price;

    @a
    @c_2("duration")
    public String duration;
    @a
    @c_2("on_wifi")
    public String onWifi;
    @a
    @c_2("valid_duration")
    public String validDuration;
    /**
     * This is a boxed Boolean and may be null, so test it with Boolean.TRUE.equals rather than
     * unboxing.
     */
    @a
    @c_2("is_subscribe")
    public Boolean isSubscribe;

    @a
    @c_2("switch_heading")
    public String switchHeading;

    @a
    @c_2("switch_msg")
    public String switchMsg;


    /**
     * These three carry no annotation, unlike the fields above. Until assigned they hold these
     * initializers, so a new Package never has them null.
     */
    public String popularHeading = "Popular Package";

    public String bannerImage = "";

    /**
     * There is no setter for this flag; it changes only through direct assignment to the public
     * field. Until then getPopular returns false.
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

/*
 * One purchasable option inside a PackageNew, read by Gson from an element of the "package_detail"
 * array. Price, duration, limits and similar values arrive as strings and are kept unparsed, so
 * any arithmetic on them is left to callers. The accessors copy fields in and out with no checks,
 * so an absent key leaves its field null.
 */
package com.garrolin.zongtv.UI.Subscription.Model.New;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageDetail implements Serializable {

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
    @SerializedName("trial_description")
    public String trialDescription;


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


    @Expose
    @SerializedName("button_text")
    public String buttonText;


    @Expose
    @SerializedName("is_premium")
    public String isPremium;



    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }
    public String getIsPremium() {
        return isPremium;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTrialDescription() {
        return trialDescription;
    }

    public void setTrialDescription(String trialDescription) {
        this.trialDescription = trialDescription;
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

    public Boolean getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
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
}

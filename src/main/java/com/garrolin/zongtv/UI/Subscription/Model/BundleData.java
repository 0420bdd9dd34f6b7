/*
 * Holds the "data" object of a bundle response. Gson fills each public field from the JSON key
 * named in its @SerializedName, and BundleModel wraps one instance in its data field. The getters
 * and setters only read and write those fields and keep no rule between them. Any key missing from
 * the JSON leaves its field null.
 */
package com.garrolin.zongtv.UI.Subscription.Model;

import com.garrolin.zongtv.UI.Home.Model.Channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BundleData implements Serializable {

    /**
     * Set explicitly, so Java serialization keeps accepting previously written instances after
     * compatible changes such as added fields. Changing this value makes those streams fail with
     * InvalidClassException.
     */
    public static final long serialVersionUID = -7465649133759065598L;
    @Expose
    @SerializedName("channels")
    public Channel freeChannel;
    @Expose
    @SerializedName("freedata")
    public String freedata;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("sub_title")
    public String subTitle;
    @Expose
    @SerializedName("paywith")
    public String paywith;
    @Expose
    @SerializedName("validy")
    public String validy;

    @Expose
    @SerializedName("onwifi")
    public String onwifi;

    @Expose
    @SerializedName("button_text")
    public String buttonText;

    @Expose
    @SerializedName("is_bundle_Subscribed")
    public Boolean isBundleSubscribed;


    public Boolean getBundleSubscribed() {
        return isBundleSubscribed;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
    public String getValidy() {
        return validy;
    }

    public void setValidy(String validy) {
        this.validy = validy;
    }

    public void setOnwifi(String onwifi) {
        this.onwifi = onwifi;
    }

    public String getOnwifi() {
        return onwifi;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPaywith() {
        return paywith;
    }

    public void setPaywith(String paywith) {
        this.paywith = paywith;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Channel getFreeChannel() {
        return freeChannel;
    }

    public void setFreeChannel(Channel frankly) {
        this.freeChannel = frankly;
    }

    public String getFreedata() {
        return freedata;
    }

    public void setFreedata(String freedata) {
        this.freedata = freedata;
    }


    public String getButtonText() {
        return buttonText;
    }

    public void setBundleSubscribed(Boolean bundleSubscribed) {
        isBundleSubscribed = bundleSubscribed;
    }
}

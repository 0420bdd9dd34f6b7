/*
 * One package group in the Data list, read by Gson from an element of "packages". It carries
 * display texts, several Boolean flags and a nested list of PackageDetail options parsed from
 * "package_detail". The Boolean getters getBundle, getSwitch and getBundleSubscribe drop the "is"
 * prefix, while getIsSubscribe and getIsPopular keep it, so a getter's name does not tell which
 * form a flag uses. Every accessor is a plain field read or write.
 */
package com.garrolin.zongtv.UI.Subscription.Model.New;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageNew implements Serializable {


    @Expose
    @SerializedName("is_bundle")
    public Boolean isBundle;
    @Expose
    @SerializedName("unsub_confimation_msg")
    public String unSubConfirmationMsg;
    @Expose
    @SerializedName("unsub_validity_msg")
    public String unSubValidityMsg;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("is_switch")
    public Boolean isSwitch;
    @Expose
    @SerializedName("sub_title")
    public String subTitle;
    @Expose
    @SerializedName("renew_time")
    public String renewTime;
    @Expose
    @SerializedName("button_text")
    public String packagesButtonText;

    @Expose
    @SerializedName("popular_heading")
    public String popularHeading;

    @Expose
    @SerializedName("package_detail")
    public ArrayList<PackageDetail> packageDetail = new ArrayList<>();

    @Expose
    @SerializedName("is_popular")
    public Boolean isPopular;

    @Expose
    @SerializedName("is_premium")
    public String isPremium;


    @Expose
    @SerializedName("is_bundle_subscribe")
    public Boolean isBundleSubscribe;


    @Expose
    @SerializedName("banner")
    public String banner;
    @Expose
    @SerializedName("is_subscribe")
    public Boolean isSubscribe;

    public Boolean getBundleSubscribe() {
        return isBundleSubscribe;
    }

    public void setBundleSubscribe(Boolean bundleSubscribe) {
        isBundleSubscribe = bundleSubscribe;
    }

    public Boolean getBundle() {
        return isBundle;
    }

    public void setBundle(Boolean bundle) {
        isBundle = bundle;
    }

    public String getUnSubValidityMsg() {
        return unSubValidityMsg;
    }

    public void setUnSubValidityMsg(String unSubValidityMsg) {
        this.unSubValidityMsg = unSubValidityMsg;
    }

    public String getUnSubConfirmationMsg() {
        return unSubConfirmationMsg;
    }

    public void setUnSubConfirmationMsg(String unSubConfirmationMsg) {
        this.unSubConfirmationMsg = unSubConfirmationMsg;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public Boolean getSwitch() {
        return isSwitch;
    }

    public void setSwitch(Boolean aSwitch) {
        isSwitch = aSwitch;
    }

    public String getPackagesButtonText() {
        return packagesButtonText;
    }

    public void setPackagesButtonText(String packagesButtonText) {
        this.packagesButtonText = packagesButtonText;
    }

    public String getPopularHeading() {
        return popularHeading;
    }

    public void setPopularHeading(String popularHeading) {
        this.popularHeading = popularHeading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<PackageDetail> getPackageDetail() {
        return packageDetail;
    }

    public void setPackageDetail(ArrayList<PackageDetail> packageDetail) {
        this.packageDetail = packageDetail;
    }

    public void setIsPopular(Boolean popular) {
        isPopular = popular;
    }

    public Boolean getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public Boolean getIsPopular() {
        return isPopular;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}

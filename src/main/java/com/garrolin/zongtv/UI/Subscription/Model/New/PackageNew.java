package com.garrolin.zongtv.UI.Subscription.Model.New;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * There is no serialVersionUID, so any field change breaks earlier serialized instances. The
 * nested list holds PackageDetail, which implements Serializable, so the whole tree can be
 * written.
 */
public class PackageNew implements Serializable {


    /**
     * All the Boolean flags in this class are boxed and null when unset, so unboxing any of them
     * throws.
     */
    @a
    @c_2("is_bundle")
    public Boolean isBundle;
    /**
     * The field name and the annotation string are spelled differently, so a text search for one
     * misses the other.
     */
    @a
    @c_2("unsub_confimation_msg")
    public String unSubConfirmationMsg;
    @a
    @c_2("unsub_validity_msg")
    public String unSubValidityMsg;
    @a
    @c_2("title")
    public String title;
    @a
    @c_2("description")
    public String description;
    @a
    @c_2("is_switch")
    public Boolean isSwitch;
    @a
    @c_2("sub_title")
    public String subTitle;
    @a
    @c_2("renew_time")
    public String renewTime;
    /**
     * This is stored as packagesButtonText under "button_text", the same string PackageDetail uses
     * for its own buttonText. The two are separate values at different levels.
     */
    @a
    @c_2("button_text")
    public String packagesButtonText;

    @a
    @c_2("popular_heading")
    public String popularHeading;

    /**
     * Starts as an empty list so a new object never returns null here. getPackageDetail hands out
     * the live list, and setPackageDetail(null) brings null back.
     */
    @a
    @c_2("package_detail")
    public ArrayList<PackageDetail> packageDetail = new ArrayList<>();

    @a
    @c_2("is_popular")
    public Boolean isPopular;

    /**
     * Unlike the Boolean flags, isPremium is a String, so compare it as text; it is null when
     * unset.
     */
    @a
    @c_2("is_premium")
    public String isPremium;


    @a
    @c_2("is_bundle_subscribe")
    public Boolean isBundleSubscribe;


    @a
    @c_2("banner")
    public String banner;
    @a
    @c_2("is_subscribe")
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

/*
 * One package group in the PackageModel response: titles, description, renewal text, banner and
 * flags, plus the Package list read from "packages_details". Gson fills the annotated fields, and
 * the accessors only read and write them.
 */
package com.garrolin.zongtv.UI.Subscription.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageDataNew implements Serializable {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("sub_title")
    public String subTitle;


    @Expose
    @SerializedName("description")
    public String description;


    @Expose
    @SerializedName("renew_time")
    public String renewTime;


    @Expose
    @SerializedName("packages_details")
    public ArrayList<Package> packages = new ArrayList<>();

    @Expose
    @SerializedName("banner")
    public String banner;


    @Expose
    @SerializedName("is_popular")
    public Boolean isPopular;


    @Expose
    @SerializedName("is_subscribe")
    public Boolean isSubscribe;



    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
    }

    public Boolean getSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(Boolean subscribe) {
        isSubscribe = subscribe;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public Boolean getPopular() {
        return isPopular;
    }

    public void setPopular(Boolean popular) {
        isPopular = popular;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Package> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<Package> packages) {
        this.packages = packages;
    }
}

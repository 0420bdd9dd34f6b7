/*
 * Contents of the "data" key of a PackageModelNew response: three header and footer texts, plus
 * the list of PackageNew entries, each of which holds its own PackageDetail list.
 */
package com.garrolin.zongtv.UI.Subscription.Model.New;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Data implements Serializable {

    @Expose
    @SerializedName("header_title")
    public String pkgHeading;

    @Expose
    @SerializedName("header_sub_title")
    public String pkgSubHeading;

    @Expose
    @SerializedName("footer_text")
    public String pkgUnsubMsg;


    @Expose
    @SerializedName("packages")
    public ArrayList<PackageNew> packages = new ArrayList<>();

    public ArrayList<PackageNew> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<PackageNew> packages) {
        this.packages = packages;
    }



    public String getPkgHeading() {
        return pkgHeading;
    }

    public void setPkgHeading(String pkgHeading) {
        this.pkgHeading = pkgHeading;
    }

    public String getPkgSubHeading() {
        return pkgSubHeading;
    }

    public void setPkgSubHeading(String pkgSubHeading) {
        this.pkgSubHeading = pkgSubHeading;
    }

    public String getPkgUnsubMsg() {
        return pkgUnsubMsg;
    }

    public void setPkgUnsubMsg(String pkgUnsubMsg) {
        this.pkgUnsubMsg = pkgUnsubMsg;
    }
}

/*
 * Holds a parsed JSON response with the same code, status, exist and message envelope as
 * HistoryModel. Its Data payload carries episode and channel lists, balance and switch flags,
 * profile strings and two package records. Both package records use the PackageDetail shape, one
 * from package_detail and one from package_detail_premium. Gson fills the public fields from the
 * @SerializedName keys, and the accessors only read and write them.
 */
package com.garrolin.zongtv.UI.More.Model;

import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.Episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MoreModel implements Serializable {

    /**
     * Every envelope field is boxed, so a key absent from the JSON leaves null. Unboxing that, as
     * in if (getStatus()), throws NullPointerException.
     */
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("exist")
    public Boolean exist;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public Data data;

    public String error = "no";

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public Boolean getExist() {
        return exist;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Data is a non-static inner class, so a serialized Data carries its enclosing MoreModel along
     * with it.
     */
    public class Data implements Serializable {

        /**
         * setEpisode and setChannel store the caller's list object itself rather than copying it,
         * so the caller's later edits show through here.
         */
        @Expose
        @SerializedName("episode")
        public ArrayList<Episode> episode = new ArrayList<Episode>();

        @Expose
        @SerializedName("channel")
        public ArrayList<Channel> channel = new ArrayList<Channel>();

        /**
         * balance is kept as the text sent in the JSON. Nothing here parses it into a number.
         */
        @Expose
        @SerializedName("balance")
        public String balance;

        /**
         * balance_switch is read back through isBalanceSwitch, which returns the boxed Boolean and
         * so may give null.
         */
        @Expose
        @SerializedName("balance_switch")
        public Boolean balanceSwitch;

        /**
         * The key premium_switch maps to isPremiumSwitch, whose accessors are getPremiumSwitch and
         * setPremiumSwitch.
         */
        @Expose
        @SerializedName("premium_switch")
        public Boolean isPremiumSwitch;

        /**
         * mobile, the two name fields and picture_url are stored as plain strings with no format
         * check here.
         */
        @Expose
        @SerializedName("mobile")
        public String mobile;

        @Expose
        @SerializedName("picture_url")
        public String pictureUrl;

        @Expose
        @SerializedName("uid")
        public Integer uid;

        @Expose
        @SerializedName("zongfourg")
        public String zongfourg;

        @Expose
        @SerializedName("first_name")
        public String firstName;

        @Expose
        @SerializedName("last_name")
        public String lastName;

        @Expose
        @SerializedName("current_package")
        public String currentPackage;

        /**
         * Both package keys share the PackageDetail shape, and either one is null when its key is
         * absent.
         */
        @Expose
        @SerializedName("package_detail")
        public PackageDetail packageDetail;

        @Expose
        @SerializedName("package_detail_premium")
        public PackageDetail packageDetailPremium;

        public String getBalance() {
            return balance;
        }

        public ArrayList<Channel> getChannel() {
            return channel;
        }

        public String getCurrentPackage() {
            return currentPackage;
        }

        public ArrayList<Episode> getEpisode() {
            return episode;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobile() {
            return mobile;
        }

        public PackageDetail getPackageDetail() {
            return packageDetail;
        }

        public PackageDetail getPackageDetailPremium() {
            return packageDetailPremium;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public Boolean getPremiumSwitch() {
            return isPremiumSwitch;
        }

        public Integer getUid() {
            return uid;
        }

        public String getZongfourg() {
            return zongfourg;
        }

        /**
         * This returns Boolean, not boolean, so callers must handle null before testing it.
         */
        public Boolean isBalanceSwitch() {
            return balanceSwitch;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBalanceSwitch(Boolean balanceSwitch) {
            this.balanceSwitch = balanceSwitch;
        }

        public void setChannel(ArrayList<Channel> channel) {
            this.channel = channel;
        }

        public void setCurrentPackage(String currentPackage) {
            this.currentPackage = currentPackage;
        }

        public void setEpisode(ArrayList<Episode> episode) {
            this.episode = episode;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPackageDetail(PackageDetail packageDetail) {
            this.packageDetail = packageDetail;
        }

        public void setPackageDetailPremium(PackageDetail packageDetailPremium) {
            this.packageDetailPremium = packageDetailPremium;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setPremiumSwitch(Boolean isPremiumSwitch) {
            this.isPremiumSwitch = isPremiumSwitch;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public void setZongfourg(String zongfourg) {
            this.zongfourg = zongfourg;
        }
    }

    /**
     * PackageDetail is also a non-static inner class, so each one holds a reference to its
     * MoreModel.
     */
    public class PackageDetail implements Serializable {
        @Expose
        @SerializedName("id")
        public Integer id;
        /**
         * is_free arrives as a string, so callers compare text rather than test a boolean.
         */
        @Expose
        @SerializedName("is_free")
        public String isFree;
        /**
         * sub_title is typed Integer. A number like 30, or the string "30", parses, but a word
         * like "month" makes Gson throw JsonSyntaxException.
         */
        @Expose
        @SerializedName("sub_title")
        public Integer subTitle;
        @Expose
        @SerializedName("title")
        public String title;

        public Integer getId() {
            return this.id;
        }

        public String getIsFree() {
            return this.isFree;
        }

        public Integer getSubTitle() {
            return this.subTitle;
        }

        public String getTitle() {
            return this.title;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public void setSubTitle(Integer subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

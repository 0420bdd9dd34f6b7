/*
 * Wraps a response envelope that Gson reads from JSON: message, status, exist and code, the User
 * under "data", and a list of package details with a title. The error field is skipped whenever
 * Gson reads only @Expose fields, and it stays "no" until setError changes it.
 */
package com.garrolin.zongtv.UI.Login.Model;

import com.garrolin.zongtv.UI.Subscription.Model.New.PackageDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserModel implements Serializable
{

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public Boolean status;
    @Expose
    @SerializedName("exist")
    public Boolean exist;
    @Expose
    @SerializedName("code")
    public Integer code;

    /**
     * Null when the response has no "data" key, so getUser() can return null and chained calls on
     * it need a check first.
     */
    @Expose
    @SerializedName("data")
    public User user;

    /**
     * Initialised empty so that a missing key gives an empty list. The getter returns this live
     * list, and the setter stores the passed reference without copying.
     */
    @Expose
    @SerializedName("package_detail")
    public ArrayList<PackageDetail> packageDetail = new ArrayList<>();

    @Expose
    @SerializedName("package_title")
    public String packageTitle;

    public String error = "no";

    public Integer getCode()
    {
        return code;
    }

    public String getError()
    {
        return error;
    }

    public Boolean getExist()
    {
        return exist;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PackageDetail> getPackageDetail()
    {
        return packageDetail;
    }

    public String getPackageTitle()
    {
        return packageTitle;
    }

    public Boolean getStatus() {
        return status;
    }

    public User getUser()
    {
        return user;
    }

    public void setCode(Integer code)
    {
        this.code = code;
    }

    public void setError(String error)
    {
        this.error = error;
    }

    public void setExist(Boolean exist)
    {
        this.exist = exist;
    }

    public void setMessage(String msg)
    {
        this.message = msg;
    }

    public void setPackageDetail(ArrayList<PackageDetail> packageDetail)
    {
        this.packageDetail = packageDetail;
    }

    public void setPackageTitle(String packageTitle)
    {
        this.packageTitle = packageTitle;
    }

    public void setStatus(Boolean status)
    {
        this.status = status;
    }

    public void setUser(User user)
    {
        this.user = user;
    }
}

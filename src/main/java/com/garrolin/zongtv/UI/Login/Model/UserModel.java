package com.garrolin.zongtv.UI.Login.Model;

import com.garrolin.zongtv.UI.Subscription.Model.New.PackageDetail;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wraps a User with status fields and a package list. user may be null, so check it before reading
 * through getUser.
 */
public class UserModel implements Serializable
{

    @a
    @c_2("message")
    public String message;
    @a
    @c_2("status")
    public Boolean status;
    @a
    @c_2("exist")
    public Boolean exist;
    @a
    @c_2("code")
    public Integer code;

    @a
    @c_2("data")
    public User user;

    /**
     * Starts as an empty list, so it is non-null on a new instance. setPackageDetail stores the
     * given reference, which can be null.
     */
    @a
    @c_2("package_detail")
    public ArrayList<PackageDetail> packageDetail = new ArrayList<>();

    @a
    @c_2("package_title")
    public String packageTitle;

    /**
     * error starts as "no" rather than null, so a new instance reads as error-free until setError
     * changes it.
     */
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

/*
 * Describes one package as Gson reads it from JSON: titles, message and alert text, price,
 * duration, data and wifi values, an is_free value and an id. Ten of the twelve fields are
 * Strings, so numeric or flag-like values arrive as text that callers must parse. Subscription
 * embeds one of these under its "packageDetails" key.
 */
package com.garrolin.zongtv.UI.Login.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageDetails implements Serializable
{

    @Expose
    @SerializedName("alert")
    public String alert;
    @Expose
    @SerializedName("data")
    public String data;
    @Expose
    @SerializedName("duration")
    public String duration;
    /**
     * Typed Object, so Gson stores whatever JSON shape arrives: a string, a number (as a Double),
     * a map or a list. Callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("free_data")
    public Object freeData;
    @Expose
    @SerializedName("id")
    public Integer id;
    /**
     * Held as text. A JSON boolean or number here is kept as its text form; for example, true
     * becomes "true".
     */
    @Expose
    @SerializedName("is_free")
    public String isFree;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("price")
    public String price;
    @Expose
    @SerializedName("sub_title")
    public String subTitle;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("wifi")
    public String wifi;

    public String getAlert()
    {
        return alert;
    }
    public void setAlert(String alert)
    {
        this.alert = alert;
    }

    public String getData()
    {
        return data;
    }
    public void setData(String data)
    {
        this.data = data;
    }

    public String getDuration()
    {
        return duration;
    }
    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public Object getFreeData()
    {
        return freeData;
    }
    public void setFreeData(Object freeData)
    {
        this.freeData = freeData;
    }

    public Integer getId()
    {
        return id;
    }
    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getIsFree()
    {
        return isFree;
    }
    public void setIsFree(String isFree)
    {
        this.isFree = isFree;
    }

    public String getMessage()
    {
        return message;
    }
    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getPrice()
    {
        return price;
    }
    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getSubTitle()
    {
        return subTitle;
    }
    public void setSubTitle(String subTitle)
    {
        this.subTitle = subTitle;
    }

    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    public String getWifi()
    {
        return wifi;
    }
    public void setWifi(String wifi)
    {
        this.wifi = wifi;
    }

}

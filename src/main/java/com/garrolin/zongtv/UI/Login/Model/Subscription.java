/*
 * Groups one subscription's state from JSON: a bundle message, three Boolean flags, and two nested
 * objects that Gson builds from the "packageDetails" and "subscriptionDetails" keys. User holds
 * three of these under separate keys.
 */
package com.garrolin.zongtv.UI.Login.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subscription implements Serializable
{
    @Expose
    @SerializedName("bundle_message")
    public String bundleMessage;
    /**
     * The flags are boxed Booleans, so each can be true, false or null when its key is absent. An
     * if on getSubscribed() throws NullPointerException in the null case, while
     * Boolean.TRUE.equals handles all three values.
     */
    @Expose
    @SerializedName("subscribed")
    public Boolean subscribed;
    @Expose
    @SerializedName("auto_subscribe")
    public Boolean autoSubscribe;
    @Expose
    @SerializedName("bundle_subscribe")
    public Boolean bundleSubscribe;
    /**
     * These two keys are camelCase while the others are snake_case, and each must match the JSON
     * exactly. A missing object leaves its field null.
     */
    @Expose
    @SerializedName("packageDetails")
    public PackageDetails packageDetails;
    @Expose
    @SerializedName("subscriptionDetails")
    public SubscriptionDetails subscriptionDetails;

    public String getBundleMessage()
    {
        return bundleMessage;
    }
    public void setBundleMessage(String bundleMessage)
    {
        this.bundleMessage = bundleMessage;
    }

    public Boolean getSubscribed()
    {
        return subscribed;
    }
    public void setSubscribed(Boolean subscribed)
    {
        this.subscribed = subscribed;
    }

    public Boolean getAutoSubscribe()
    {
        return autoSubscribe;
    }
    public void setAutoSubscribe(Boolean autoSubscribe)
    {
        this.autoSubscribe = autoSubscribe;
    }

    public Boolean getBundleSubscribe()
    {
        return bundleSubscribe;
    }
    public void setBundleSubscribe(Boolean bundleSubscribe)
    {
        this.bundleSubscribe = bundleSubscribe;
    }

    public PackageDetails getPackageDetails()
    {
        return packageDetails;
    }
    public void setPackageDetails(PackageDetails packageDetails)
    {
        this.packageDetails = packageDetails;
    }

    public SubscriptionDetails getSubscriptionDetails()
    {
        return subscriptionDetails;
    }
    public void setSubscriptionDetails(SubscriptionDetails subscriptionDetails)
    {
        this.subscriptionDetails = subscriptionDetails;
    }


}

package com.garrolin.zongtv.UI.Login.Model;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;

/**
 * Groups three subscription flags with two nested detail objects. Either nested object may be
 * null, so check it before reading fields through it.
 */
public class Subscription implements Serializable
{
    @a
    @c_2("bundle_message")
    public String bundleMessage;
    /**
     * These flags are boxed Booleans, so null is distinct from false. Boolean.TRUE.equals(flag)
     * tests them without risking a NullPointerException on unboxing.
     */
    @a
    @c_2("subscribed")
    public Boolean subscribed;
    @a
    @c_2("auto_subscribe")
    public Boolean autoSubscribe;
    @a
    @c_2("bundle_subscribe")
    public Boolean bundleSubscribe;
    @a
    @c_2("packageDetails")
    public PackageDetails packageDetails;
    @a
    @c_2("subscriptionDetails")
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

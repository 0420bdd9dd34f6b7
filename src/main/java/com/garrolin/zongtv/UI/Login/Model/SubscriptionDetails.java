/*
 * Holds the timing and usage figures of one subscription as Gson reads them: an id, expiry and
 * start text, total, spent and remaining time, remaining data in two forms, unsubscription attempt
 * values and an is_fup_limit flag. Every field is public, with a getter and setter that only read
 * or write it. Subscription reaches this object through its "subscriptionDetails" key.
 */
package com.garrolin.zongtv.UI.Login.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionDetails implements Serializable
{
    @Expose
    @SerializedName("subscribe_id")
    public Integer subscribeId;
    /**
     * Dates stay as raw strings. Nothing here parses them, so their format is whatever the JSON
     * carries.
     */
    @Expose
    @SerializedName("expiry")
    public String expiry;
    @Expose
    @SerializedName("subscription_datetime")
    public String subscriptionDatetime;
    /**
     * The time values are Integers. A missing key gives null. A value that is neither a JSON
     * number nor a numeric string makes Gson throw JsonSyntaxException, which fails the whole
     * parse.
     */
    @Expose
    @SerializedName("total_time")
    public Integer totalTime;
    @Expose
    @SerializedName("spend_time")
    public Integer spendTime;
    @Expose
    @SerializedName("remaining_time")
    public Integer remainingTime;
    /**
     * Remaining data arrives twice: as text under "remaining_data" and as an Integer under
     * "subscription_remaining_data". The two are not linked here, so setting one leaves the other
     * unchanged.
     */
    @Expose
    @SerializedName("remaining_data")
    public String remainingData;
    @Expose
    @SerializedName("subscription_remaining_data")
    public Integer subscriptionRemainingData;
    @Expose
    @SerializedName("un_subscription_attempt")
    public String unSubscriptionAttempt;
    @Expose
    @SerializedName("un_subscription_attempt_text")
    public String unSubscriptionAttemptText;
    /**
     * A primitive boolean, so a missing or null key leaves it false rather than null.
     */
    @Expose
    @SerializedName("is_fup_limit")
    public boolean isFupLimit;

    public Integer getSubscribeId()
    {
        return subscribeId;
    }

    public void setSubscribeId(Integer subscribeId)
    {
        this.subscribeId = subscribeId;
    }

    public String getExpiry()
    {
        return expiry;
    }

    public void setExpiry(String expiry)
    {
        this.expiry = expiry;
    }

    public String getSubscriptionDatetime()
    {
        return subscriptionDatetime;
    }

    public void setSubscriptionDatetime(String subscriptionDatetime)
    {
        this.subscriptionDatetime = subscriptionDatetime;
    }

    public Integer getTotalTime()
    {
        return totalTime;
    }

    public void setTotalTime(Integer totalTime)
    {
        this.totalTime = totalTime;
    }

    public Integer getSpendTime()
    {
        return spendTime;
    }

    public void setSpendTime(Integer spendTime)
    {
        this.spendTime = spendTime;
    }

    public Integer getRemainingTime()
    {
        return remainingTime;
    }

    public void setRemainingTime(Integer remainingTime)
    {
        this.remainingTime = remainingTime;
    }

    public String getRemainingData()
    {
        return remainingData;
    }

    public void setRemainingData(String remainingData)
    {
        this.remainingData = remainingData;
    }

    public Integer getSubscriptionRemainingData()
    {
        return subscriptionRemainingData;
    }

    public void setSubscriptionRemainingData(Integer subscriptionRemainingData)
    {
        this.subscriptionRemainingData = subscriptionRemainingData;
    }

    public String getUnSubscriptionAttempt()
    {
        return unSubscriptionAttempt;
    }

    public void setUnSubscriptionAttempt(String unSubscriptionAttempt)
    {
        this.unSubscriptionAttempt = unSubscriptionAttempt;
    }

    public String getUnSubscriptionAttemptText()
    {
        return unSubscriptionAttemptText;
    }

    public void setUnSubscriptionAttemptText(String unSubscriptionAttemptText)
    {
        this.unSubscriptionAttemptText = unSubscriptionAttemptText;
    }

    public boolean isFupLimit()
    {
        return isFupLimit;
    }

    public void setFupLimit(boolean fupLimit)
    {
        isFupLimit = fupLimit;
    }
}

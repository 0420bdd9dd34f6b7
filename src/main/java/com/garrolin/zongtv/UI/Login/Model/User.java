/*
 * Models the user profile read from JSON: identity and contact fields, account flags, free-trial
 * package data, and three Subscription objects under separate keys. Gson fills the public fields
 * by the keys in @SerializedName. The getters and setters only read or replace a field, with no
 * checks or copying. UserModel carries one instance under its "data" key, and each Subscription in
 * turn nests PackageDetails and SubscriptionDetails.
 */
package com.garrolin.zongtv.UI.Login.Model;

import com.garrolin.zongtv.UI.Subscription.Model.New.PackageDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable
{
    /**
     * uid is an Integer and stays null if its key is missing, so unboxing it into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("uid")
    public Integer uid;
    @Expose
    @SerializedName("first_name")
    public String firstName;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("gender")
    public String gender;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("email")
    public String email;
    /**
     * dob and the other profile values are kept as raw strings. This class does no parsing or
     * format check.
     */
    @Expose
    @SerializedName("dob")
    public String dob;
    @Expose
    @SerializedName("service_class")
    public String serviceClass;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("picture_url")
    public String pictureUrl;
    @Expose
    @SerializedName("telco")
    public String telco;
    /**
     * complete_profile arrives as an Integer rather than a Boolean, so the meaning of its values
     * lies with the code that reads it.
     */
    @Expose
    @SerializedName("complete_profile")
    public Integer completeProfile;

    /**
     * The Boolean flags below are boxed. Each is true, false or null, and it is null whenever its
     * key is missing from the JSON.
     */
    @Expose
    @SerializedName("is_exist")
    public Boolean isExist;
    @Expose
    @SerializedName("is_zong_user")
    public Boolean isZongUser;

    /**
     * Unlike the Boolean flags, is_new_user is held as a String. A JSON true is stored as "true",
     * so it must be tested as text, not as a Boolean.
     */
    @Expose
    @SerializedName("is_new_user")
    public String isNewUser;

    @Expose
    @SerializedName("free_trial_packages_button_text")
    public String freeTrialPackagedButtonText;

    /**
     * The field and its accessors say Charging, but the JSON key is "is_fup_charging". Only the
     * key string decides what Gson fills.
     */
    @Expose
    @SerializedName("is_fup_charging")
    public Boolean isCharging;

    @Expose
    @SerializedName("is_free_trial")
    public Boolean isFreeTrial;
    /**
     * Gson matches keys case-sensitively, so the capital S in "is_bundle_Subscribed" must match
     * the JSON exactly.
     */
    @Expose
    @SerializedName("is_bundle_Subscribed")
    public Boolean isBundleSubscribe;
    @Expose
    @SerializedName("free_trial_packages_title")
    public String trialPackageTitle;
    /**
     * Starts as an empty list, so a response without this key yields an empty list rather than
     * null. An explicit JSON null still replaces it with null.
     */
    @Expose
    @SerializedName("free_trial_packages")
    public ArrayList<PackageDetail> trialPackages = new ArrayList<PackageDetail>();
    /**
     * The key string is matched exactly as written, so its spelling must stay as the JSON sends it
     * even if the field is renamed.
     */
    @Expose
    @SerializedName("free_trail_subscription")
    public Subscription trialSubscription;
    @Expose
    @SerializedName("subscription")
    public Subscription subscription;
    @Expose
    @SerializedName("premium_subscription")
    public Subscription premiumSubscription;

    public Boolean getBundleSubscribe()
    {
        return isBundleSubscribe;
    }

    public void setBundleSubscribe(Boolean bundleSubscribe)
    {
        isBundleSubscribe = bundleSubscribe;
    }

    public Boolean getCharging()
    {
        return isCharging;
    }

    public void setCharging(Boolean charging)
    {
        isCharging = charging;
    }

    public Boolean getIsExist()
    {
        return isExist;
    }

    public void setIsExist(Boolean exist)
    {
        isExist = exist;
    }

    public Integer getUid()
    {
        return uid;
    }

    public void setUid(Integer uid)
    {
        this.uid = uid;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getGender()
    {
        return gender;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getDob()
    {
        return dob;
    }

    public void setDob(String dob)
    {
        this.dob = dob;
    }

    public String getServiceClass()
    {
        return serviceClass;
    }

    public void setServiceClass(String serviceClass)
    {
        this.serviceClass = serviceClass;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getPictureUrl()
    {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl)
    {
        this.pictureUrl = pictureUrl;
    }

    public String getTelco()
    {
        return telco;
    }

    public void setTelco(String telco)
    {
        this.telco = telco;
    }

    public Integer getCompleteProfile()
    {
        return completeProfile;
    }

    public void setCompleteProfile(Integer completeProfile)
    {
        this.completeProfile = completeProfile;
    }

    public Boolean getIsZongUser()
    {
        return isZongUser;
    }

    public String getFreeTrialPackagedButtonText()
    {
        return freeTrialPackagedButtonText;
    }

    public void setIsZongUser(Boolean zongUser)
    {
        isZongUser = zongUser;
    }

    public void setNewUser(String newUser)
    {
        isNewUser = newUser;
    }

    public String getNewUser()
    {
        return isNewUser;
    }

    public void setFreeTrialPackagedButtonText(String freeTrialPackagedButtonText)
    {
        this.freeTrialPackagedButtonText = freeTrialPackagedButtonText;
    }

    public Subscription getSubscription()
    {
        return subscription;
    }

    public void setSubscription(Subscription subscription)
    {
        this.subscription = subscription;
    }

    public Boolean getFreeTrial()
    {
        return isFreeTrial;
    }

    public void setFreeTrial(Boolean freeTrial)
    {
        isFreeTrial = freeTrial;
    }

    public String getTrialPackageTitle()
    {
        return trialPackageTitle;
    }

    public void setTrialPackageTitle(String trialPackageTitle)
    {
        this.trialPackageTitle = trialPackageTitle;
    }

    /**
     * Returns the live list, so changes made by the caller alter this User's list too.
     */
    public ArrayList<PackageDetail> getTrialPackages()
    {
        return trialPackages;
    }

    /**
     * Stores the given reference as is. Later changes to the caller's list show up here, and null
     * is accepted.
     */
    public void setTrialPackages(ArrayList<PackageDetail> trialPackagessss)
    {
        this.trialPackages = trialPackagessss;
    }

    public Subscription getTrialSubscription()
    {
        return trialSubscription;
    }

    public void setTrialSubscription(Subscription trialSubscription)
    {
        this.trialSubscription = trialSubscription;
    }

    public Subscription getPremiumSubscription()
    {
        return premiumSubscription;
    }

    public void setPremiumSubscription(Subscription premiumSubscription)
    {
        this.premiumSubscription = premiumSubscription;
    }
}

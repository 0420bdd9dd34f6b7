package com.garrolin.zongtv.UI.Login.Model;

import com.garrolin.zongtv.UI.Subscription.Model.New.PackageDetail;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Most fields are boxed or Strings and may be null. trialPackages is the exception: it starts as
 * an empty list.
 */
public class User implements Serializable
{
    @a
    @c_2("uid")
    public Integer uid;
    @a
    @c_2("first_name")
    public String firstName;
    @a
    @c_2("last_name")
    public String lastName;
    @a
    @c_2("gender")
    public String gender;
    @a
    @c_2("mobile")
    public String mobile;
    @a
    @c_2("email")
    public String email;
    @a
    @c_2("dob")
    public String dob;
    @a
    @c_2("service_class")
    public String serviceClass;
    @a
    @c_2("type")
    public String type;
    @a
    @c_2("picture_url")
    public String pictureUrl;
    @a
    @c_2("telco")
    public String telco;
    @a
    @c_2("complete_profile")
    public Integer completeProfile;

    /**
     * The boxed Boolean flags here (isExist, isZongUser, isCharging, isFreeTrial,
     * isBundleSubscribe) can be null. Test them with Boolean.TRUE.equals rather than by unboxing.
     */
    @a
    @c_2("is_exist")
    public Boolean isExist;
    @a
    @c_2("is_zong_user")
    public Boolean isZongUser;

    /**
     * Unlike the other is-prefixed fields, isNewUser is a String, not a Boolean. Its accessors are
     * getNewUser and setNewUser.
     */
    @a
    @c_2("is_new_user")
    public String isNewUser;

    @a
    @c_2("free_trial_packages_button_text")
    public String freeTrialPackagedButtonText;

    /**
     * The accessors for isCharging are getCharging and setCharging.
     */
    @a
    @c_2("is_fup_charging")
    public Boolean isCharging;

    @a
    @c_2("is_free_trial")
    public Boolean isFreeTrial;
    @a
    @c_2("is_bundle_Subscribed")
    public Boolean isBundleSubscribe;
    @a
    @c_2("free_trial_packages_title")
    public String trialPackageTitle;
    /**
     * trialPackages holds PackageDetail from the Subscription model package, not this package's
     * PackageDetails, and the two types are distinct. It starts as an empty list, so a new
     * instance never returns null here until a setter passes null.
     */
    @a
    @c_2("free_trial_packages")
    public ArrayList<PackageDetail> trialPackages = new ArrayList<PackageDetail>();
    /**
     * trialSubscription, subscription and premiumSubscription are three independent Subscription
     * objects. Any of them may be null while the others are set.
     */
    @a
    @c_2("free_trail_subscription")
    public Subscription trialSubscription;
    @a
    @c_2("subscription")
    public Subscription subscription;
    @a
    @c_2("premium_subscription")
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
     * Returns the live list, so callers that add or remove entries change this User's state.
     */
    public ArrayList<PackageDetail> getTrialPackages()
    {
        return trialPackages;
    }

    /**
     * Stores the given list itself, not a copy. Later changes to that list show through
     * getTrialPackages, and passing null removes the empty-list default.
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

package com.garrolin.zongtv.common.config;

/**
 * The server's settings for this run, published by the home feed: PSL, data-mode images, share and web page links
 * and the players' sign-in and subscribe prompts.
 */
public class AppConfig {
    private static AppConfig instance;

    public String currentDate;
    public String pslSlug;
    public String pslStats;
    public Boolean pslSwitch;
    public String freeData;
    public String wifiData;
    public String noPackage;
    public String fupEnd;
    public String shareUrl;
    public String privacyPolicy;
    public String termsCondition;
    public String helpFeedback;
    public String playerLoginBtnText;
    public String playerLoginText;
    public String playerPremiumBtnText;
    public String playerPremiumText;
    public String playerRegularText;
    public String playerRegularBtnText;

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public void setPslUrl(String pslUrl) {
        pslStats = pslUrl;
    }

    public void setPslSwitch(Boolean pslSwitch) {
        this.pslSwitch = pslSwitch;
    }

    public void setNoPackage(String noPackage) {
        this.noPackage = noPackage;
    }

    public void setFupEnd(String fupEnd) {
        this.fupEnd = fupEnd;
    }
}

/*
 * Maps a JSON response envelope onto Java objects with Gson annotations: top-level code, message
 * and status, plus a nested Data payload that mixes feed rows, player prompts, profile fields,
 * feature switches and link strings. Data holds a list of Body rows. Each Body is one feed section
 * whose type string says which of its own lists or single objects carry content. Slider describes
 * a single carousel item. All three nested types are inner rather than static classes, so each
 * instance is tied to an enclosing MainModel. Every class implements Serializable so the tree can
 * be passed whole through Java serialization.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The outer envelope. Its nested classes can only be created through an instance of it, for
 * example model.new Body("x").
 */
public class MainModel implements Serializable {

    /**
     * Boxed Integer, so it stays null when the JSON has no "code" key rather than becoming 0.
     */
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Boxed Boolean: null, true and false are three separate states, and unboxing a null value
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Boolean status;
    /**
     * The payload object. It is null whenever the response has no "data" key, so callers must
     * check it before reading any of its fields.
     */
    @Expose
    @SerializedName("data")
    public Data data;
    /**
     * Has no Gson annotations and starts as the string "no". It is not filled from the "code",
     * "message" or "status" keys, so it only changes through setError or a JSON key literally
     * named "error".
     */
    public String error = "no";

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Returns whatever setError last stored, or "no" if it was never changed.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner class, so Java serialization of a Data also writes its enclosing MainModel through the
     * hidden outer reference. That only works because MainModel is Serializable as well.
     */
    public class Data implements Serializable {

        /**
         * Ordered feed sections, in the order they appear in the JSON array. The initializer gives
         * an empty list to code that builds a Data with new.
         */
        @Expose
        @SerializedName("body")
        public ArrayList<Body> body = new ArrayList<>();
        /**
         * Plain topic strings. Duplicates are kept exactly as sent.
         */
        @Expose
        @SerializedName("user_topics")
        public ArrayList<String> user_topics = new ArrayList<>();
        /**
         * Six paired prompt and button strings for the premium, regular and login cases, each
         * copied unchanged from its key.
         */
        @Expose
        @SerializedName("player_premium_text")
        public String playerPremiumText;
        @Expose
        @SerializedName("player_premium_btn_text")
        public String playerPremiumBtnText;
        @Expose
        @SerializedName("player_regular_text")
        public String playerRegularText;
        @Expose
        @SerializedName("player_regular_btn_text")
        public String playerRegularBtnText;
        @Expose
        @SerializedName("player_login_text")
        public String playerLoginText;
        @Expose
        @SerializedName("player_login_btn_text")
        public String playerLoginBtnText;

        /**
         * Boxed, so an absent "hasMore" key yields null rather than false; guard before unboxing.
         */
        @Expose
        @SerializedName("hasMore")
        public Boolean hasMore;

        /**
         * Primitive boolean, so a missing key reads as false and cannot be told apart from an
         * explicit false.
         */
        @Expose
        @SerializedName("is_user_address")
        public boolean is_user_address;
        @Expose
        @SerializedName("lock_screen")
        public boolean lock_screen;

        /**
         * free_data and wifi_data are held as strings, not numbers; any arithmetic needs parsing
         * first.
         */
        @Expose
        @SerializedName("free_data")
        public String free_data;
        @Expose
        @SerializedName("wifi_data")
        public String wifi_data;

        /**
         * Integer id, unlike Slider.id and Program.id, which are strings.
         */
        @Expose
        @SerializedName("id")
        public Integer id;

        @Expose
        @SerializedName("thumbnail")
        public String thumbnail;

        @Expose
        @SerializedName("slug")
        public String slug;
        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("topic")
        public String topic;

        @Expose
        @SerializedName("program_desc")
        public String programDesc;

        /**
         * Kept as the raw string from the payload; no date parsing happens in this class.
         */
        @Expose
        @SerializedName("current_date")
        public String current_date;
        @Expose
        @SerializedName("banner")
        public String banner;
        @Expose
        @SerializedName("channel_name")
        public String channelName;

        @Expose
        @SerializedName("isFav")
        public Boolean isFav;
        @Expose
        @SerializedName("PSL_SWITCH")
        public Boolean pslSwitch;
        @Expose
        @SerializedName("PSL_SLUG")
        public String pslSlug;
        @Expose
        @SerializedName("PSL_URL")
        public String pslUrl;

        /**
         * Read and written through getPersonalized and setPersonalized, not isIsPersonalized.
         */
        @Expose
        @SerializedName("is_personalized")
        public Boolean isPersonalized;


        /**
         * Boxed, so null means the key was absent.
         */
        @Expose
        @SerializedName("complete_profile")
        public Boolean complete_profile;

        @Expose
        @SerializedName("user_address")
        public String user_address;

        @Expose
        @SerializedName("user_city")
        public String user_city;

        /**
         * Longitude and latitude are strings; convert them before using them as coordinates.
         */
        @Expose
        @SerializedName("user_long")
        public String user_long;

        @Expose
        @SerializedName("user_lat")
        public String user_lat;


        @Expose
        @SerializedName("no_package")
        public String no_package;
        @Expose
        @SerializedName("fup_end")
        public String fup_end;


        @Expose
        @SerializedName("share_url")
        public String share_url;

        @Expose
        @SerializedName("privacy_policy")
        public String privacy_policy;

        @Expose
        @SerializedName("help_feedback")
        public String help_feedback;

        @Expose
        @SerializedName("terms_condition")
        public String termsCondition;

        /**
         * Filled from the "types" key even though the Java field name differs.
         */
        @Expose
        @SerializedName("types")
        public ArrayList<ChannelTypesModel> channelTypesModel = new ArrayList<>();


        public String getPlayerPremiumText() {
            return playerPremiumText;
        }

        public void setPlayerPremiumText(String playerPremiumText) {
            this.playerPremiumText = playerPremiumText;
        }

        public String getPlayerPremiumBtnText() {
            return playerPremiumBtnText;
        }

        public void setPlayerPremiumBtnText(String playerPremiumBtnText) {
            this.playerPremiumBtnText = playerPremiumBtnText;
        }

        public String getPlayerRegularText() {
            return playerRegularText;
        }

        public void setPlayerRegularText(String playerRegularText) {
            this.playerRegularText = playerRegularText;
        }

        public String getPlayerRegularBtnText() {
            return playerRegularBtnText;
        }

        public void setPlayerRegularBtnText(String playerRegularBtnText) {
            this.playerRegularBtnText = playerRegularBtnText;
        }

        public String getPlayerLoginText() {
            return playerLoginText;
        }

        public void setPlayerLoginText(String playerLoginText) {
            this.playerLoginText = playerLoginText;
        }

        public String getPlayerLoginBtnText() {
            return playerLoginBtnText;
        }

        public void setPlayerLoginBtnText(String playerLoginBtnText) {
            this.playerLoginBtnText = playerLoginBtnText;
        }

        /**
         * Returns the primitive flag, which is false when the key was missing.
         */
        public boolean isIs_user_address() {
            return is_user_address;
        }

        public void setIs_user_address(boolean is_user_address) {
            this.is_user_address = is_user_address;
        }

        public String getNo_package() {
            return no_package;
        }

        public void setNo_package(String no_package) {
            this.no_package = no_package;
        }

        public String getFup_end() {
            return fup_end;
        }

        public void setFup_end(String fup_end) {
            this.fup_end = fup_end;
        }

        /**
         * getLock_screen and isLock_screen both return the same field, so either can be called.
         */
        public boolean getLock_screen() {
            return lock_screen;
        }

        public boolean isLock_screen() {
            return lock_screen;
        }

        public void setLock_screen(boolean lock_screen) {
            this.lock_screen = lock_screen;
        }

        public String getUser_address() {
            return user_address;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        public String getUser_long() {
            return user_long;
        }

        public void setUser_long(String user_long) {
            this.user_long = user_long;
        }

        public String getUser_lat() {
            return user_lat;
        }

        public void setUser_lat(String user_lat) {
            this.user_lat = user_lat;
        }

        public Boolean getComplete_profile() {
            return complete_profile;
        }

        public void setComplete_profile(Boolean complete_profile) {
            this.complete_profile = complete_profile;
        }


        /**
         * Returns the boxed value, which may be null. Callers that unbox it directly will throw on
         * null.
         */
        public Boolean getPersonalized() {
            return isPersonalized;
        }

        public void setPersonalized(Boolean personalized) {
            isPersonalized = personalized;
        }

        public String getHelp_feedback() {
            return help_feedback;
        }

        public void setHelp_feedback(String help_feedback) {
            this.help_feedback = help_feedback;
        }

        public Boolean getIsFav() {
            return isFav;
        }

        public void setIsFav(Boolean isFav) {
            this.isFav = isFav;
        }

        public Boolean getPslSwitch() {
            return pslSwitch;
        }

        public void setPslSwitch(Boolean pslSwitch) {
            this.pslSwitch = pslSwitch;
        }

        public String getPslSlug() {
            return pslSlug;
        }

        public void setPslSlug(String pslSlug) {
            this.pslSlug = pslSlug;
        }

        public String getPslUrl() {
            return pslUrl;
        }

        public void setPslUrl(String pslUrl) {
            this.pslUrl = pslUrl;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to the result changes this Data.
         */
        public ArrayList<ChannelTypesModel> getChannelTypesModel() {
            return channelTypesModel;
        }

        public void setChannelTypesModel(ArrayList<ChannelTypesModel> channelTypesModel) {
            this.channelTypesModel = channelTypesModel;
        }

        public Boolean getHasMore() {
            return hasMore;
        }

        public void setHasMore(Boolean hasMore) {
            this.hasMore = hasMore;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getTermsCondition() {
            return termsCondition;
        }

        public void setTermsCondition(String termsCondition) {
            this.termsCondition = termsCondition;
        }

        public String getProgramDesc() {
            return programDesc;
        }

        public void setProgramDesc(String programDesc) {
            this.programDesc = programDesc;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public String getFree_data() {
            return free_data;
        }

        public void setFree_data(String free_data) {
            this.free_data = free_data;
        }

        public String getWifi_data() {
            return wifi_data;
        }

        public void setWifi_data(String wifi_data) {
            this.wifi_data = wifi_data;
        }

        /**
         * Returns the live list. It is null only if setUser_topics was given null or the JSON held
         * an explicit null.
         */
        public ArrayList<String> getUser_topics() {
            return user_topics;
        }

        public void setUser_topics(ArrayList<String> user_topics) {
            this.user_topics = user_topics;
        }

        public String getCurrent_date() {
            return current_date;
        }

        public void setCurrent_date(String current_date) {
            this.current_date = current_date;
        }

        /**
         * Hands out the same list that adapters or callers may mutate. Edits show up in every
         * holder of this Data.
         */
        public ArrayList<Body> getBody() {
            return body;
        }

        /**
         * Replaces the reference. Anyone still holding the old list keeps the old contents.
         */
        public void setBody(ArrayList<Body> body) {
            this.body = body;
        }
    }


    /**
     * One feed section. The type string decides which payload is meaningful: a single banner,
     * channel or episode object, or one of the four lists.
     */
    public class Body implements Serializable {

        /**
         * Section kind as sent by the server; the only value the constructor requires.
         */
        @Expose
        @SerializedName("type")
        public String type;

        /**
         * banner, channel_detail and episode_detail are single objects, null when their keys are
         * absent.
         */
        @Expose
        @SerializedName("banner")
        public Banner banner;

        @Expose
        @SerializedName("channel_detail")
        public ChannelDetail channel_detail;

        @Expose
        @SerializedName("episode_detail")
        public EpisodeDetails episode_detail;


        /**
         * Section title text, null when not sent.
         */
        @Expose
        @SerializedName("heading")
        public String heading;


        /**
         * Has no Gson annotations and starts at 1 for a Body made by the constructor. It is paging
         * state that callers read and advance with setCurrentPage.
         */
        public int currentPage = 1;
        /**
         * Starts false. It is toggled through setLoading so a caller can tell whether a page
         * request for this section is already running.
         */
        public boolean isLoading = false;

        /**
         * The only constructor, so every Body built in code needs a type and an enclosing
         * MainModel instance.
         */
        public Body(String type) {
            this.type = type;
        }

        /**
         * Carousel items for this section. Empty when built by the constructor.
         */
        @Expose
        @SerializedName("slider")
        public ArrayList<Slider> slider = new ArrayList<>();

        /**
         * Filled from the singular "episode" key into the plural Java field.
         */
        @Expose
        @SerializedName("episode")
        public ArrayList<Episode> episodes = new ArrayList<>();
        /**
         * Filled from the "channel" key; the field and its getter share the singular name.
         */
        @Expose
        @SerializedName("channel")
        public ArrayList<Channel> channel = new ArrayList<>();
        /**
         * Filled from the singular "program" key; each element is a top-level Program.
         */
        @Expose
        @SerializedName("program")
        public ArrayList<Program> programs = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public boolean isLoading() {
            return isLoading;
        }

        /**
         * Stores the flag as given and does no checking against currentPage.
         */
        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public Banner getBanner() {
            return banner;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }

        public ChannelDetail getChannel_detail() {
            return channel_detail;
        }

        public void setChannel_detail(ChannelDetail channel_detail) {
            this.channel_detail = channel_detail;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * Accepts any int; nothing here keeps the page at 1 or above.
         */
        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public EpisodeDetails getEpisode_detail() {
            return episode_detail;
        }

        public void setEpisode_detail(EpisodeDetails episode_detail) {
            this.episode_detail = episode_detail;
        }

        public ArrayList<Slider> getSlider() {
            return slider;
        }

        public void setSlider(ArrayList<Slider> slider) {
            this.slider = slider;
        }

        public ArrayList<Episode> getEpisodes() {
            return episodes;
        }

        public void setEpisodes(ArrayList<Episode> episodes) {
            this.episodes = episodes;
        }

        public ArrayList<Channel> getChannel() {
            return channel;
        }

        public void setChannel(ArrayList<Channel> channel) {
            this.channel = channel;
        }

        public ArrayList<Program> getPrograms() {
            return programs;
        }

        public void setPrograms(ArrayList<Program> programs) {
            this.programs = programs;
        }
    }

    /**
     * One carousel entry. The top-level Slider response type reuses it for its own Body lists.
     */
    public class Slider implements Serializable {

        /**
         * The id is kept as a String, so compare it with equals, not ==.
         */
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("slug")
        public String slug;
        @Expose
        @SerializedName("type")
        public String type;
        /**
         * Primitive, so a missing "is_premium" key reads as not premium.
         */
        @Expose
        @SerializedName("is_premium")
        public boolean isPremium;

        /**
         * View count held as text, exactly as sent.
         */
        @Expose
        @SerializedName("views")
        public String views;

        @Expose
        @SerializedName("thumbnail")
        public String thumbnail;

        @Expose
        @SerializedName("channel_logo")
        public String channelLogo;

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getChannelLogo() {
            return channelLogo;
        }

        public void setChannelLogo(String channelLogo) {
            this.channelLogo = channelLogo;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public boolean isPremium() {
            return isPremium;
        }

        /**
         * Setter for isPremium, named without the is prefix.
         */
        public void setPremium(boolean premium) {
            isPremium = premium;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * getId and getid both return this same field.
         */
        public String getId() {
            return id;
        }

        public String getid() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

/*
 * Carries the values that identify what the player should open. They are set through a
 * six-argument constructor and read through public fields or getters. It has no JSON annotations,
 * so it is built in code.
 */
package com.garrolin.zongtv.UI.Player.Model;

public class PlayerModel {
    public String slug;
    public String type;
    public String topic;
    public String id;
    public String from;
    public boolean isPremium;

    /**
     * Five String parameters sit in a row, so passing slug and id in swapped order still compiles.
     */
    public PlayerModel(String slug, String type, String topic,String id,String from, boolean isPremium) {
        this.slug = slug;
        this.type = type;
        this.topic = topic;
        this.id = id;
        this.from = from;
        this.isPremium = isPremium;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isPremium() {
        return isPremium;
    }

    /**
     * The setter is named setIsPremium while the getter is isPremium().
     */
    public void setIsPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }
}

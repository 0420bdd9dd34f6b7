/*
 * Maps one program entry whose JSON keys all carry a "program_" prefix onto shorter Java field
 * names. It also holds a selection flag that no JSON key fills.
 */
package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Program implements Serializable
{

    /**
     * Read from "program_id" as a String.
     */
    @Expose
    @SerializedName("program_id")
    public String id;

    @Expose
    @SerializedName("program_name")
    public String name;

    @Expose
    @SerializedName("program_slug")
    public String slug;

    @Expose
    @SerializedName("program_thumbnail")
    public String thumbnail;

    @Expose
    @SerializedName("program_type")
    public String program_type;

    /**
     * Read from the singular "program_topic" key despite the plural field name.
     */
    @Expose
    @SerializedName("program_topic")
    public String programs_topic;

    /**
     * Has no Gson annotations and defaults to false. It is toggled through setSelected to mark a
     * chosen program.
     */
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getProgram_type() {
        return program_type;
    }

    public void setProgram_type(String program_type) {
        this.program_type = program_type;
    }

    public String getPrograms_topic() {
        return programs_topic;
    }

    public void setPrograms_topic(String programs_topic) {
        this.programs_topic = programs_topic;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}

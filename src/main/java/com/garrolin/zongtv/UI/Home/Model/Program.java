package com.garrolin.zongtv.UI.Home.Model;

import g.g.c.b0.a;
import g.g.c.b0.c_2;

import java.io.Serializable;

/**
 * Keys carry a program_ prefix that the field names drop. The field programs_topic maps to
 * "program_topic".
 */
public class Program implements Serializable
{

    @a
    @c_2("program_id")
    public String id;

    @a
    @c_2("program_name")
    public String name;

    @a
    @c_2("program_slug")
    public String slug;

    @a
    @c_2("program_thumbnail")
    public String thumbnail;

    @a
    @c_2("program_type")
    public String program_type;

    @a
    @c_2("program_topic")
    public String programs_topic;

    /**
     * Not annotated: selection state kept alongside the mapped fields. It is false for a new
     * instance.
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

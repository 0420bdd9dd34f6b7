package com.garrolin.zongtv.UI.Home.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A topic an episode is tagged with.
 */
public class Topics implements Serializable {
    @SerializedName("name")
    public String name;
}

package com.garrolin.zongtv.models.apis;

import java.io.Serializable;

/** One category the filter dialog offers, by name. */
public class CategoryFilter implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}

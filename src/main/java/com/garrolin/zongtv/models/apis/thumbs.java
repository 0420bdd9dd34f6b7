/*
 * Holds one string, original, behind a getter and setter, and is Serializable along with it.
 */
package com.garrolin.zongtv.models.apis;

import java.io.Serializable;

/** A video's thumbnail addresses. */
public class thumbs implements Serializable {
    String original;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}

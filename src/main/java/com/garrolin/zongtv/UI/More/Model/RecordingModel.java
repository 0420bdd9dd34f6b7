/*
 * Carries a list of File objects with an error marker that starts as "no". setFiles stores the
 * caller's list itself rather than a copy.
 */
package com.garrolin.zongtv.UI.More.Model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class RecordingModel implements Serializable {

    public String error="no";

    public ArrayList<File> files =new ArrayList<>();


    public ArrayList<File> getFiles() {
        return files;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFiles(ArrayList<File> data) {
        this.files = data;
    }
}

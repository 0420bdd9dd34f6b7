/*
 * Serializable holder for two int ids and one string of user data. It carries no Gson annotations,
 * so any JSON mapping uses the field names as written.
 */
package com.garrolin.zongtv.UI.Login.Model;

import java.io.Serializable;

public class LocalUser implements Serializable {
    public int id;
    public String userData;
    public int userId;

    public int getId() {
        return id;
    }

    public String getUser() {
        return userData;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Sets id, the field getId reads. userId is written only by setUserId.
     */
    public void setuID(int id) {
        this.id = id;
    }
}

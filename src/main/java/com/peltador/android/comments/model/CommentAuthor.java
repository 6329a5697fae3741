/*
 * Mutable, serializable holder for a comment author's display name, location, title, URL, numeric
 * ID and trusted value, each exposed through a plain getter and setter with no validation or
 * defaults.
 */
package com.peltador.android.comments.model;

import java.io.Serializable;

/**
 * Data class for comment author info.
 */

public class CommentAuthor implements Serializable {
    /**
     * A fixed serial version lets previously serialized instances be read back as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields are package-private, so other code in this package can read or write them directly
     * without going through the setters.
     */
    int trusted;
    String userDisplayName;
    int userID;
    String userLocation;
    String userTitle;
    String userURL;

    public int getTrusted() {
        return trusted;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getUserURL() {
        return userURL;
    }

    public void setTrusted(int trusted) {
        this.trusted = trusted;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public void setUserURL(String userURL) {
        this.userURL = userURL;
    }
}

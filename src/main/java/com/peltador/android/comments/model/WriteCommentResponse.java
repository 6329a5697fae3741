/*
 * Holds the server reply to posting a comment; Gson fills the fields from JSON, and the getters
 * and setters expose them unchanged.
 */
package com.peltador.android.comments.model;

import com.google.gson.annotations.SerializedName;

public class WriteCommentResponse {
    /**
     * Constants for expected status and error text; nothing in this class compares its fields
     * against them.
     */
    public static final String STATUS_OK = "OK";
    public static final String RESUBMIT_ERR = "User submitted a comment recently. Please wait before submitting another one.";

    @SerializedName("api_timestamp")
    long apiTimestamp;
    @SerializedName("commentID")
    long commentId;
    /**
     * Gson matches keys case-sensitively, so only a capitalised Error key fills this field;
     * otherwise it stays null.
     */
    @SerializedName("Error")
    String error;
    String status;
    boolean updateES;

    public long getApiTimestamp() {
        return apiTimestamp;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public boolean isUpdateES() {
        return updateES;
    }

    /**
     * Setters store values as given, without checks.
     */
    public void setApiTimestamp(long apiTimestamp) {
        this.apiTimestamp = apiTimestamp;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateES(boolean updateES) {
        this.updateES = updateES;
    }
}

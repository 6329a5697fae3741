package com.peltador.cooking.comments.model;

import com.google.gson.annotations.SerializedName;

public class FlagCommentResponse {

    /**
     * Maps the JSON key api_timestamp; the field name alone would not match it.
     */
    @SerializedName("api_timestamp")
    long apiTimestamp;

    @SerializedName("commentID")
    long commentId;

    /**
     * Has no accessor, so it can only be read from code in this package.
     */
    int reportAbuseCount;

    boolean updateES;

    /**
     * @return the apiTimestamp
     */
    public long getApiTimestamp() {
        return apiTimestamp;
    }

    /**
     * @return the commentId
     */
    public long getCommentId() {
        return commentId;
    }

    /**
     * @return the updateES
     */
    public boolean isUpdateES() {
        return updateES;
    }

    /**
     * @param apiTimestamp the apiTimestamp to set
     */
    public void setApiTimestamp(final long apiTimestamp) {
        this.apiTimestamp = apiTimestamp;
    }

    /**
     * @param commentId the commentId to set
     */
    public void setCommentId(final long commentId) {
        this.commentId = commentId;
    }

    /**
     * @param updateES the updateES to set
     */
    public void setUpdateES(final boolean updateES) {
        this.updateES = updateES;
    }

}

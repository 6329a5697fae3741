/*
 * Gson-mapped result of flagging a comment, with mutable fields and accessors.
 */
package com.peltador.android.comments.model;

import com.google.gson.annotations.SerializedName;

/**
 * POJO for flag comment response message.
 */
public class FlagCommentResponse {
    /**
     * SerializedName binds these fields to the api_timestamp and commentID JSON keys, so renaming
     * the Java fields leaves the wire format unchanged.
     */
    @SerializedName("api_timestamp") long apiTimestamp;
    @SerializedName("commentID") long commentId;

    /**
     * reportAbuseCount has no accessor, so only code in this package can read it.
     */
    int reportAbuseCount;
    boolean updateES;

    public long getApiTimestamp() {
        return apiTimestamp;
    }

    public long getCommentId() {
        return commentId;
    }

    public boolean isUpdateES() {
        return updateES;
    }

    public void setApiTimestamp(long apiTimestamp) {
        this.apiTimestamp = apiTimestamp;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setUpdateES(boolean updateES) {
        this.updateES = updateES;
    }
}

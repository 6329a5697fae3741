/*
 * Gson fills api_timestamp, commentID and ratingID into differently named fields; only commentId
 * is public.
 */
package com.peltador.android.comments.model;

import com.google.gson.annotations.SerializedName;

public class RecommendCommentResponse {

    @SerializedName("api_timestamp")
    long apiTimestamp;
    @SerializedName("commentID")
    public long commentId;
    @SerializedName("ratingID")
    long ratingId;
    boolean updateES;
    int recommendations;
}

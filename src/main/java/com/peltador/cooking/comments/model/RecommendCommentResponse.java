/*
 * Gson-mapped response whose annotations bind commentID, ratingID and api_timestamp. updateES and
 * recommendations use their field names.
 */
package com.peltador.cooking.comments.model;

import com.google.gson.annotations.SerializedName;

public class RecommendCommentResponse {

    @SerializedName("commentID")
    public long commentId;

    @SerializedName("ratingID")
    long ratingId;

    @SerializedName("api_timestamp")
    long apiTimestamp;

    boolean updateES;

    int recommendations;
}

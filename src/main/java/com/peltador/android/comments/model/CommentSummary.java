/*
 * Read-only contract for a comment summary with boxed, nullable counts and strings. The Gson
 * annotation maps apiTimestamp to the api_timestamp JSON key.
 */
package com.peltador.android.comments.model;

import com.google.gson.annotations.SerializedName;

public interface CommentSummary {

    @SerializedName("api_timestamp") String apiTimestamp();
    Integer averageRating();
    Integer canSubmit();
    String commentQuestion();
    Integer totalCommentsFound();
    Integer totalEditorsSelectionFound();
    Integer totalParentCommentsFound();
    Integer totalRating();
    Integer totalRecommendationsFound();
    Integer totalReplyCommentsFound();
    Integer totalReporterReplyCommentsFound();
    String url();
    Integer userCount();
}

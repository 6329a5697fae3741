/*
 * Carries a comment recommendation as public final fields that the constructor sets once, with no
 * validation.
 */
package com.peltador.android.comments.model;

public class RecommendCommentRequest {
    public final String userID;
    public final String userEmail;
    public final String path;
    public final String commentTitle;
    public final int commentSequence;
    public final int parentID;
    public final String recommend;

    /**
     * The seven arguments are stored exactly as given, so null strings pass straight into the
     * fields, and the two int values must always be supplied explicitly.
     */
    public RecommendCommentRequest(String userID,
            String userEmail,
            String path,
            String commentTitle,
            int commentSequence,
            int parentID,
            String recommend) {
        this.userID = userID;
        this.userEmail = userEmail;
        this.path = path;
        this.commentTitle = commentTitle;
        this.commentSequence = commentSequence;
        this.parentID = parentID;
        this.recommend = recommend;
    }
}

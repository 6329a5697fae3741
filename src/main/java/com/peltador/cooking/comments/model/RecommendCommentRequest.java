/*
 * Holder for a comment recommendation. Its seven public final fields are set once by the
 * constructor, which stores its arguments as given without checks. The class defines no equals or
 * hashCode of its own.
 */
package com.peltador.cooking.comments.model;

public class RecommendCommentRequest {

    public final String userID;
    public final String userEmail;
    public final String path;
    public final String commentTitle;
    public final int commentSequence;
    public final int parentID;
    public final String recommend;

    public RecommendCommentRequest(String userID, String userEmail, String path, String commentTitle, int commentSequence, int parentID, String recommend) {
        this.userID = userID;
        this.userEmail = userEmail;
        this.path = path;
        this.commentTitle = commentTitle;
        this.commentSequence = commentSequence;
        this.parentID = parentID;
        this.recommend = recommend;
    }

}

/*
 * Holds four public final fields set once by the constructor, with no validation, so null strings
 * are stored unchanged.
 */
package com.peltador.cooking.comments.model;

public class FlagCommentRequest {
    public final String path;
    public final long commentID;
    public final String userID;
    public final String commentLabels;

    public FlagCommentRequest(final String path, final long commentID, final String userID, final String commentLabels) {
        this.path = path;
        this.commentID = commentID;
        this.userID = userID;
        this.commentLabels = commentLabels;
    }
}

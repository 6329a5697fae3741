/*
 * Immutable value that bundles the path, numeric comment ID, string user ID and labels needed to
 * flag a comment. All fields are public and final and are set once in the constructor.
 */
package com.peltador.android.comments.model;

public class FlagCommentRequest {
    public final String path;
    public final long commentID;
    public final String userID;
    public final String commentLabels;

    public FlagCommentRequest(String path, long commentID, String userID, String commentLabels) {
        this.path = path;
        this.commentID = commentID;
        this.userID = userID;
        this.commentLabels = commentLabels;
    }
}

/*
 * Accessor-only contract for posting a comment; ImmutableWriteCommentRequest implements it and
 * rejects null strings.
 */
package com.peltador.android.comments.model;

public interface WriteCommentRequest {
    String userID();
    String userEmail();
    String userDisplayName();
    String userLocation();
    String url();
    int parentID();

    String commentBody();

    boolean notifyViaEmailOnApproval();

    String assetTaxonomy();

    String commentType();
}

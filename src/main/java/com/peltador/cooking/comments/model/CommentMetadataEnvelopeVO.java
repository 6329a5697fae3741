package com.peltador.cooking.comments.model;

/**
 * Envelope for JSON response from comment API containing results for
 * {@link MetaResultsVO}
 */
public interface CommentMetadataEnvelopeVO {
    /**
     * ImmutableCommentMetadataEnvelopeVO never returns null here, since its builder and
     * withResults reject null.
     */
    MetaResultsVO results();
}

package com.peltador.cooking.comments.model;

/**
 * Envelope for JSON response from comment API containing results for
 * {@link ResultsVO}
 */
public interface CommentsEnvelopeVO {
    /**
     * Same envelope shape as CommentMetadataEnvelopeVO, but wrapping ResultsVO.
     */
    ResultsVO results();
}

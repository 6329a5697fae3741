/*
 * Envelope contract with one accessor that returns the wrapped comment metadata results.
 */
package com.peltador.android.comments.model;

public interface CommentMetadataEnvelopeVO {
    MetaResultsVO results();
}

/*
 * Envelope contract with one accessor that returns the wrapped comment results.
 */
package com.peltador.android.comments.model;

public interface CommentsEnvelopeVO {
    ResultsVO results();
}

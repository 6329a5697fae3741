/*
 * Abstract view of comment metadata in which every field is optional. Concrete methods merge pairs
 * of alternative fields, preferring one and falling back to the other.
 */
package com.peltador.android.comments.model;

import com.google.common.base.Optional;

public abstract class CommentMetadataVO {
    public abstract Optional<Integer> articleID();

    public Optional<String> articleUrl() {
        // Uses assetURL when present; otherwise returns url, which may itself be absent.
        return assetURL().isPresent()? assetURL() : url();
    }

    public abstract Optional<String> assetURL();

    public abstract Optional<Integer> canSubmit();

    public Optional<Integer> commentCount() {
        // Uses count when present, otherwise totalComments; for example, absent count and
        // totalComments of 12 gives 12.
        return count().isPresent()? count() : totalComments();
    }

    public boolean commentsEnabled() {
        // An absent canSubmit counts as 0, so only an explicit 1 enables comments, and a value of
        // 2 gives false.
        return canSubmit().or(0) == 1;
    }

    public abstract Optional<Integer> count();

    public abstract Optional<Integer> editorSelectionCount();

    public abstract Optional<Integer> recommendationsCount();

    public abstract Optional<Integer> reportRepliesCount();

    public abstract Optional<Integer> totalComments();

    public abstract Optional<String> url();
}

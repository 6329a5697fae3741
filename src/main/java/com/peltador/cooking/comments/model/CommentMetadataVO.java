/*
 * Describes comment metadata read from JSON, mapping each server key to an Optional accessor
 * through @Gson.Named, so any key may be absent. commentsEnabled tests canSubmit. articleUrl and
 * commentCount each prefer one key and fall back to another.
 */
package com.peltador.cooking.comments.model;

import com.google.common.base.Optional;

import org.immutables.gson.Gson;

/**
 * Model for comment metadata returned by the comment API.
 */
public abstract class CommentMetadataVO {

    @Gson.Named("totalCommentsFound")
    public abstract Optional<Integer> totalComments();

    @Gson.Named("assetID")
    public abstract Optional<Integer> articleID();

    @Gson.Named("assetURL")
    public abstract Optional<String> assetURL();

    @Gson.Named("commentCount")
    public abstract Optional<Integer> count();

    @Gson.Named("canSubmit")
    public abstract Optional<Integer> canSubmit();

    @Gson.Named("url")
    public abstract Optional<String> url();

    @Gson.Named("totalReporterReplyCommentsFound")
    public abstract Optional<Integer> reportRepliesCount();

    @Gson.Named("totalEditorsSelectionFound")
    public abstract Optional<Integer> editorSelectionCount();

    @Gson.Named("totalRecommendationsFound")
    public abstract Optional<Integer> recommendationsCount();

    public boolean commentsEnabled() {
        // An absent canSubmit counts as 0 and gives false; only exactly 1 gives true, so 2 also
        // gives false.
        return canSubmit().or(0) == 1;
    }

    /**
     * @return URL for an article: assetURL when present, otherwise url.
     */
    public Optional<String> articleUrl() {
        return assetURL().isPresent() ? assetURL() : url();
    }

    public Optional<Integer> commentCount() {
        // The commentCount key wins over totalCommentsFound; if both are missing, the result is
        // absent.
        return count().isPresent() ? count() : totalComments();
    }
}

/*
 * Abstract, serializable comment record whose replies list holds further CommentVO instances,
 * forming a reply tree. Optional fields are exposed as Guava Optional. The public getters for the
 * parent ID, parent name, recommended flag and report-abuse flag replace an absent value with 0 or
 * an empty string.
 */
package com.peltador.android.comments.model;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.List;

public abstract class CommentVO implements Serializable {
    public abstract Integer approveDate();
    public abstract String commentBody();
    public abstract Integer commentID();
    public abstract Integer commentSequence();
    public abstract Optional<String> commentTitle();
    public abstract String commentType();
    public abstract Integer createDate();
    public abstract Integer depth();
    public abstract boolean editorsSelection();

    public Integer getParentID() {
        // An absent parent maps to 0, while a present value is returned unchanged.
        return parentID().or(0);
    }

    /**
     * Package-private, so outside callers see only the defaulting getter above, and
     * implementations must live in this package.
     */
    abstract Optional<Integer> parentID();
    public String getParentUserDisplayName() {
        // A missing parent display name becomes the empty string rather than null.
        return parentUserDisplayName().or("");
    }
    abstract Optional<String> parentUserDisplayName();
    public abstract Optional<String> permID();
    public abstract Optional<String> picURL();
    public abstract Integer recommendations();
    public Integer getRecommendedFlag() {
        return recommendedFlag().or(0);
    }
    public abstract Optional<Integer> recommendedFlag();
    /**
     * Each reply is itself a CommentVO that can carry its own replies, so walking a thread means
     * recursing through this list.
     */
    public abstract List<CommentVO> replies();
    public abstract Integer replyCount();
    public Integer getReportAbuseFlag() {
        return reportAbuseFlag().or(0);
    }
    public abstract Optional<Integer> reportAbuseFlag();
    public abstract Optional<Integer> sharing();
    public abstract String status();
    public abstract Optional<Integer> timespeople();
    public abstract Integer trusted();
    public abstract Integer updateDate();
    public abstract String userDisplayName();
    public abstract Integer userID();
    public abstract Optional<String> userLocation();
    public abstract String userTitle();
    public abstract String userURL();
}

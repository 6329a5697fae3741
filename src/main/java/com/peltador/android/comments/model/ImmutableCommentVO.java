package com.peltador.android.comments.model;

import com.google.common.base.Optional;
import com.google.common.base.e;
import com.google.common.base.i;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.h;

import java.util.List;

import unnamed.cx;

/**
 * Immutable implementation of {@link CommentVO}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCommentVO.builder()}.
 */
public final class ImmutableCommentVO extends CommentVO {
    /**
     * All 28 fields are final and assigned only in the private constructor. Every attribute change
     * goes through a with-method that returns a new instance.
     */
    private final Integer userID;
    private final String userDisplayName;
    /**
     * Optional-typed fields are the attributes the builder does not require: none of them owns an
     * init bit.
     */
    private final Optional<String> userLocation;
    private final String userTitle;
    private final String userURL;
    private final Integer trusted;
    private final Integer commentID;
    private final String status;
    private final Integer commentSequence;
    private final Optional<String> commentTitle;
    private final String commentBody;
    private final Integer createDate;
    private final Integer updateDate;
    private final Integer approveDate;
    private final Integer recommendations;
    private final Integer replyCount;
    /**
     * Typed as ImmutableList rather than List, so any list held here has gone through
     * ImmutableList.c, ImmutableList.a or the builder's replies.a().
     */
    private final ImmutableList<CommentVO> replies;
    /**
     * The only primitive field. equalTo compares it with ==, and hashCode feeds it through cx.a.
     */
    private final boolean editorsSelection;
    private final Optional<Integer> parentID;
    private final Optional<String> parentUserDisplayName;
    private final Integer depth;
    private final String commentType;
    private final Optional<Integer> recommendedFlag;
    private final Optional<Integer> reportAbuseFlag;
    private final Optional<String> permID;
    private final Optional<String> picURL;
    private final Optional<Integer> timespeople;
    private final Optional<Integer> sharing;

    /**
     * The constructor stores references as given and checks nothing. Required values are checked
     * in the Builder setters and the with-methods before they arrive here. Parameters are
     * positional, and several neighbours share a type (createDate, updateDate, approveDate,
     * recommendations and replyCount are all Integer), so a swapped argument still compiles. Every
     * call in this class passes them in field declaration order.
     */
    private ImmutableCommentVO(
            Integer userID,
            String userDisplayName,
            Optional<String> userLocation,
            String userTitle,
            String userURL,
            Integer trusted,
            Integer commentID,
            String status,
            Integer commentSequence,
            Optional<String> commentTitle,
            String commentBody,
            Integer createDate,
            Integer updateDate,
            Integer approveDate,
            Integer recommendations,
            Integer replyCount,
            ImmutableList<CommentVO> replies,
            boolean editorsSelection,
            Optional<Integer> parentID,
            Optional<String> parentUserDisplayName,
            Integer depth,
            String commentType,
            Optional<Integer> recommendedFlag,
            Optional<Integer> reportAbuseFlag,
            Optional<String> permID,
            Optional<String> picURL,
            Optional<Integer> timespeople,
            Optional<Integer> sharing) {
        this.userID = userID;
        this.userDisplayName = userDisplayName;
        this.userLocation = userLocation;
        this.userTitle = userTitle;
        this.userURL = userURL;
        this.trusted = trusted;
        this.commentID = commentID;
        this.status = status;
        this.commentSequence = commentSequence;
        this.commentTitle = commentTitle;
        this.commentBody = commentBody;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.approveDate = approveDate;
        this.recommendations = recommendations;
        this.replyCount = replyCount;
        this.replies = replies;
        this.editorsSelection = editorsSelection;
        this.parentID = parentID;
        this.parentUserDisplayName = parentUserDisplayName;
        this.depth = depth;
        this.commentType = commentType;
        this.recommendedFlag = recommendedFlag;
        this.reportAbuseFlag = reportAbuseFlag;
        this.permID = permID;
        this.picURL = picURL;
        this.timespeople = timespeople;
        this.sharing = sharing;
    }

    @Override
    public Integer userID() {
        return userID;
    }

    @Override
    public String userDisplayName() {
        return userDisplayName;
    }

    @Override
    public Optional<String> userLocation() {
        return userLocation;
    }

    @Override
    public String userTitle() {
        return userTitle;
    }

    @Override
    public String userURL() {
        return userURL;
    }

    @Override
    public Integer trusted() {
        return trusted;
    }

    @Override
    public Integer commentID() {
        return commentID;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public Integer commentSequence() {
        return commentSequence;
    }

    @Override
    public Optional<String> commentTitle() {
        return commentTitle;
    }

    @Override
    public String commentBody() {
        return commentBody;
    }

    @Override
    public Integer createDate() {
        return createDate;
    }

    @Override
    public Integer updateDate() {
        return updateDate;
    }

    @Override
    public Integer approveDate() {
        return approveDate;
    }

    @Override
    public Integer recommendations() {
        return recommendations;
    }

    @Override
    public Integer replyCount() {
        return replyCount;
    }

    @Override
    public ImmutableList<CommentVO> replies() {
        // Returns the stored list itself. It is a Guava ImmutableList, which rejects mutation, so
        // handing it out does not let callers change this instance.
        return replies;
    }

    @Override
    public boolean editorsSelection() {
        return editorsSelection;
    }

    /**
     * Package-private, as the overridden method allows. Code outside
     * com.peltador.android.comments.model cannot read parentID through this type.
     */
    @Override
    Optional<Integer> parentID() {
        return parentID;
    }

    /**
     * Package-private like parentID(), so only same-package code reads it.
     */
    @Override
    Optional<String> parentUserDisplayName() {
        return parentUserDisplayName;
    }

    @Override
    public Integer depth() {
        return depth;
    }

    @Override
    public String commentType() {
        return commentType;
    }

    @Override
    public Optional<Integer> recommendedFlag() {
        return recommendedFlag;
    }

    @Override
    public Optional<Integer> reportAbuseFlag() {
        return reportAbuseFlag;
    }

    @Override
    public Optional<String> permID() {
        return permID;
    }

    @Override
    public Optional<String> picURL() {
        return picURL;
    }

    @Override
    public Optional<Integer> timespeople() {
        return timespeople;
    }

    @Override
    public Optional<Integer> sharing() {
        return sharing;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userID() userID} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for userID (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserID(Integer value) {
        // this.userID is the receiver, so a null argument is never equal to it and always goes on
        // to i.a instead of returning this. Integer.equals compares numeric value, so a different
        // Integer object holding the same number returns this.
        if (this.userID.equals(value)) return this;
        // i.a runs only after the equality test fails, so a value equal to the current one never
        // reaches it.
        Integer newValue = i.a(value, "userID");
        // The other 27 fields are passed by reference from this, so the copy shares them with the
        // original. Only the first position differs from this's own field list.
        return new ImmutableCommentVO(
                newValue,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userDisplayName() userDisplayName} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for userDisplayName (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserDisplayName(String value) {
        // String.equals is case-sensitive, so a display name differing only in letter case yields
        // a new instance.
        if (this.userDisplayName.equals(value)) return this;
        String newValue = i.a(value, "userDisplayName");
        return new ImmutableCommentVO(
                this.userID,
                newValue,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userLocation() userLocation} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for userLocation
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withUserLocation(Optional<String> value) {
        // The Optional is stored as given, with no i.a step, unlike the required attributes.
        if (this.userLocation.equals(value)) return this;
        Optional<String> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                newValue,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#userLocation() userLocation} attribute.
     *
     * @param value The value for userLocation
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withUserLocation(String value) {
        // The argument is wrapped before the comparison, so the check compares two Optionals
        // rather than a raw String against the stored Optional.
        Optional<String> newValue = Optional.c(value);
        if (this.userLocation.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                newValue,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userTitle() userTitle} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for userTitle (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserTitle(String value) {
        // A null argument never matches the stored userTitle, so it falls through to i.a.
        if (this.userTitle.equals(value)) return this;
        String newValue = i.a(value, "userTitle");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                newValue,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userURL() userURL} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for userURL (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserURL(String value) {
        // Compared by String content. Two URLs that differ only in case or in a trailing slash
        // count as different.
        if (this.userURL.equals(value)) return this;
        String newValue = i.a(value, "userURL");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                newValue,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#trusted() trusted} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for trusted (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withTrusted(Integer value) {
        // trusted is an Integer compared by value, so withTrusted(Integer.valueOf(1)) on a stored
        // 1 returns this.
        if (this.trusted.equals(value)) return this;
        Integer newValue = i.a(value, "trusted");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                newValue,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentID() commentID} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for commentID (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentID(Integer value) {
        // Only commentID changes. The returned copy keeps this instance's replies list and every
        // other field by reference.
        if (this.commentID.equals(value)) return this;
        Integer newValue = i.a(value, "commentID");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                newValue,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#status() status} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for status (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withStatus(String value) {
        // status is compared by exact String content, so "Approved" and "approved" are different
        // values here.
        if (this.status.equals(value)) return this;
        String newValue = i.a(value, "status");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                newValue,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentSequence() commentSequence} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for commentSequence (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentSequence(Integer value) {
        // commentSequence is not checked against commentID or any other field. Only the value
        // itself is compared.
        if (this.commentSequence.equals(value)) return this;
        Integer newValue = i.a(value, "commentSequence");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                newValue,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentTitle() commentTitle} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for commentTitle
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withCommentTitle(Optional<String> value) {
        // Stored as given. Passing this.commentTitle() back in returns this.
        if (this.commentTitle.equals(value)) return this;
        Optional<String> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                newValue,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#commentTitle() commentTitle} attribute.
     *
     * @param value The value for commentTitle
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withCommentTitle(String value) {
        // Wrapped first, then compared, so a String equal to the current title returns this
        // without building a copy.
        Optional<String> newValue = Optional.c(value);
        if (this.commentTitle.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                newValue,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentBody() commentBody} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for commentBody (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentBody(String value) {
        // A null body never equals the stored body and always reaches i.a.
        if (this.commentBody.equals(value)) return this;
        String newValue = i.a(value, "commentBody");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                newValue,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#createDate() createDate} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for createDate (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCreateDate(Integer value) {
        // createDate, updateDate and approveDate are adjacent Integer parameters. In the
        // constructor call below, only the twelfth argument differs from this's own fields.
        if (this.createDate.equals(value)) return this;
        Integer newValue = i.a(value, "createDate");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                newValue,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#updateDate() updateDate} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for updateDate (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUpdateDate(Integer value) {
        // Nothing keeps updateDate ordered relative to createDate or approveDate. Each is replaced
        // independently.
        if (this.updateDate.equals(value)) return this;
        Integer newValue = i.a(value, "updateDate");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                newValue,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#approveDate() approveDate} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for approveDate (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withApproveDate(Integer value) {
        // Only the fourteenth constructor argument changes. Swapping it with a neighbouring
        // Integer would still compile.
        if (this.approveDate.equals(value)) return this;
        Integer newValue = i.a(value, "approveDate");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                newValue,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#recommendations() recommendations} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for recommendations (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withRecommendations(Integer value) {
        // recommendations is an independent Integer. Nothing here ties it to recommendedFlag.
        if (this.recommendations.equals(value)) return this;
        Integer newValue = i.a(value, "recommendations");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                newValue,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#replyCount() replyCount} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for replyCount (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withReplyCount(Integer value) {
        // replyCount is stored independently of replies. Nothing here keeps it equal to
        // replies().size(), and withReplies leaves it untouched.
        if (this.replyCount.equals(value)) return this;
        Integer newValue = i.a(value, "replyCount");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                newValue,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link CommentVO#replies() replies}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withReplies(CommentVO... elements) {
        // There is no equality check here, unlike every other with-method, so passing the same
        // elements again still yields a new instance.
        ImmutableList<CommentVO> newValue = ImmutableList.c(elements);
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                newValue,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link CommentVO#replies() replies}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of replies elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withReplies(Iterable<? extends CommentVO> elements) {
        // Only the very same list object returns this. An equal but distinct Iterable, even a copy
        // of this.replies, always produces a new instance.
        if (this.replies == elements) return this;
        // The result of ImmutableList.a is what is stored and later returned from replies(), not
        // the Iterable the caller passed.
        ImmutableList<CommentVO> newValue = ImmutableList.a(elements);
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                newValue,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#editorsSelection() editorsSelection} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for editorsSelection
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withEditorsSelection(boolean value) {
        // A primitive comparison, so there is no null path and no i.a step.
        if (this.editorsSelection == value) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                value,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#parentID() parentID} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for parentID
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withParentID(Optional<Integer> value) {
        // Stored as given. depth and parentUserDisplayName are not adjusted to match.
        if (this.parentID.equals(value)) return this;
        Optional<Integer> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                newValue,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#parentID() parentID} attribute.
     *
     * @param value The value for parentID
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withParentID(int value) {
        // The int is boxed and wrapped before the comparison, so parentID 42 on an instance
        // already holding 42 returns this.
        Optional<Integer> newValue = Optional.c(value);
        if (this.parentID.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                newValue,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#parentUserDisplayName() parentUserDisplayName} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for parentUserDisplayName
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withParentUserDisplayName(Optional<String> value) {
        // Stored as given. Nothing ties it to parentID.
        if (this.parentUserDisplayName.equals(value)) return this;
        Optional<String> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                newValue,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#parentUserDisplayName() parentUserDisplayName} attribute.
     *
     * @param value The value for parentUserDisplayName
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withParentUserDisplayName(String value) {
        // Wrapped before comparison, like the other String overloads for optional attributes.
        Optional<String> newValue = Optional.c(value);
        if (this.parentUserDisplayName.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                newValue,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#depth() depth} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for depth (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withDepth(Integer value) {
        // depth is compared by Integer value. No relation to parentID is checked.
        if (this.depth.equals(value)) return this;
        Integer newValue = i.a(value, "depth");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                newValue,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentType() commentType} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for commentType (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentType(String value) {
        // String equality on commentType is exact, including letter case.
        if (this.commentType.equals(value)) return this;
        String newValue = i.a(value, "commentType");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                newValue,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#recommendedFlag() recommendedFlag} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for recommendedFlag
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withRecommendedFlag(Optional<Integer> value) {
        // Stored as given, with no i.a step.
        if (this.recommendedFlag.equals(value)) return this;
        Optional<Integer> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                newValue,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#recommendedFlag() recommendedFlag} attribute.
     *
     * @param value The value for recommendedFlag
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withRecommendedFlag(int value) {
        // The int is boxed and wrapped first, so the comparison is between two Optional<Integer>
        // values.
        Optional<Integer> newValue = Optional.c(value);
        if (this.recommendedFlag.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                newValue,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#reportAbuseFlag() reportAbuseFlag} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for reportAbuseFlag
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withReportAbuseFlag(Optional<Integer> value) {
        // Stored as given. recommendedFlag and every other field are carried over unchanged.
        if (this.reportAbuseFlag.equals(value)) return this;
        Optional<Integer> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                newValue,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#reportAbuseFlag() reportAbuseFlag} attribute.
     *
     * @param value The value for reportAbuseFlag
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withReportAbuseFlag(int value) {
        // The int is boxed and wrapped before the equality check.
        Optional<Integer> newValue = Optional.c(value);
        if (this.reportAbuseFlag.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                newValue,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#permID() permID} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for permID
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withPermID(Optional<String> value) {
        // Stored as given, with no i.a step.
        if (this.permID.equals(value)) return this;
        Optional<String> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                newValue,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#permID() permID} attribute.
     *
     * @param value The value for permID
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withPermID(String value) {
        // Wrapped before the comparison, so an equal String returns this.
        Optional<String> newValue = Optional.c(value);
        if (this.permID.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                newValue,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#picURL() picURL} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for picURL
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withPicURL(Optional<String> value) {
        // Stored as given. Only the twenty-sixth constructor argument differs from this's fields.
        if (this.picURL.equals(value)) return this;
        Optional<String> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                newValue,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#picURL() picURL} attribute.
     *
     * @param value The value for picURL
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withPicURL(String value) {
        // Wrapped first, so the comparison is between Optionals.
        Optional<String> newValue = Optional.c(value);
        if (this.picURL.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                newValue,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#timespeople() timespeople} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for timespeople
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withTimespeople(Optional<Integer> value) {
        // Stored as given, with no i.a step.
        if (this.timespeople.equals(value)) return this;
        Optional<Integer> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                newValue,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#timespeople() timespeople} attribute.
     *
     * @param value The value for timespeople
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withTimespeople(int value) {
        // The int is boxed and wrapped, then compared against the stored Optional<Integer>.
        Optional<Integer> newValue = Optional.c(value);
        if (this.timespeople.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                newValue,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#sharing() sharing} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for sharing
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withSharing(Optional<Integer> value) {
        // Stored as given. sharing is the last constructor argument, so only the final position
        // changes.
        if (this.sharing.equals(value)) return this;
        Optional<Integer> newValue = value;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                newValue);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link CommentVO#sharing() sharing} attribute.
     *
     * @param value The value for sharing
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withSharing(int value) {
        // The int is boxed and wrapped before comparison. An equal value returns this.
        Optional<Integer> newValue = Optional.c(value);
        if (this.sharing.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCommentVO} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // The class is final, so instanceof admits only this exact class. A CommentVO from any
        // other implementation is never equal, even with identical values; pass it through copyOf
        // first to compare by value.
        if (this == another) return true;
        return another instanceof ImmutableCommentVO
            && equalTo((ImmutableCommentVO) another);
    }

    private boolean equalTo(ImmutableCommentVO another) {
        // Every reference field is dereferenced here without a null guard, as in hashCode and the
        // with-methods, so each must be non-null in any instance. && stops at the first mismatch.
        // replies compares as Guava's ImmutableList does: element by element, in order, through
        // each reply's own equals.
        return userID.equals(another.userID)
            && userDisplayName.equals(another.userDisplayName)
            && userLocation.equals(another.userLocation)
            && userTitle.equals(another.userTitle)
            && userURL.equals(another.userURL)
            && trusted.equals(another.trusted)
            && commentID.equals(another.commentID)
            && status.equals(another.status)
            && commentSequence.equals(another.commentSequence)
            && commentTitle.equals(another.commentTitle)
            && commentBody.equals(another.commentBody)
            && createDate.equals(another.createDate)
            && updateDate.equals(another.updateDate)
            && approveDate.equals(another.approveDate)
            && recommendations.equals(another.recommendations)
            && replyCount.equals(another.replyCount)
            && replies.equals(another.replies)
            && editorsSelection == another.editorsSelection
            && parentID.equals(another.parentID)
            && parentUserDisplayName.equals(another.parentUserDisplayName)
            && depth.equals(another.depth)
            && commentType.equals(another.commentType)
            && recommendedFlag.equals(another.recommendedFlag)
            && reportAbuseFlag.equals(another.reportAbuseFlag)
            && permID.equals(another.permID)
            && picURL.equals(another.picURL)
            && timespeople.equals(another.timespeople)
            && sharing.equals(another.sharing);
    }

    /**
     * Computes a hash code from attributes: {@code userID}, {@code userDisplayName}, {@code userLocation}, {@code userTitle}, {@code userURL}, {@code trusted}, {@code commentID}, {@code status}, {@code commentSequence}, {@code commentTitle}, {@code commentBody}, {@code createDate}, {@code updateDate}, {@code approveDate}, {@code recommendations}, {@code replyCount}, {@code replies}, {@code editorsSelection}, {@code parentID}, {@code parentUserDisplayName}, {@code depth}, {@code commentType}, {@code recommendedFlag}, {@code reportAbuseFlag}, {@code permID}, {@code picURL}, {@code timespeople}, {@code sharing}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + fieldHash, since h + (h << 5) is h + 32h. Starting from
        // 5381 with a userID of 7, the first step gives 5381 * 33 + 7 = 177580, because
        // Integer.hashCode is the int value itself. The sum overflows int after a few fields and
        // wraps silently. That does no harm, because only agreement with equalTo matters.
        int h = 5381;
        // The 28 fields hashed here must be the ones equalTo compares. Hashing a field that
        // equalTo ignores would give equal objects different hash codes. Reordering the lines
        // changes every hash value but keeps the contract.
        h += (h << 5) + userID.hashCode();
        h += (h << 5) + userDisplayName.hashCode();
        h += (h << 5) + userLocation.hashCode();
        h += (h << 5) + userTitle.hashCode();
        h += (h << 5) + userURL.hashCode();
        h += (h << 5) + trusted.hashCode();
        h += (h << 5) + commentID.hashCode();
        h += (h << 5) + status.hashCode();
        h += (h << 5) + commentSequence.hashCode();
        h += (h << 5) + commentTitle.hashCode();
        h += (h << 5) + commentBody.hashCode();
        h += (h << 5) + createDate.hashCode();
        h += (h << 5) + updateDate.hashCode();
        h += (h << 5) + approveDate.hashCode();
        h += (h << 5) + recommendations.hashCode();
        h += (h << 5) + replyCount.hashCode();
        h += (h << 5) + replies.hashCode();
        // editorsSelection is a primitive with no hashCode method, so it goes through cx.a
        // instead.
        h += (h << 5) + cx.a(editorsSelection);
        h += (h << 5) + parentID.hashCode();
        h += (h << 5) + parentUserDisplayName.hashCode();
        h += (h << 5) + depth.hashCode();
        h += (h << 5) + commentType.hashCode();
        h += (h << 5) + recommendedFlag.hashCode();
        h += (h << 5) + reportAbuseFlag.hashCode();
        h += (h << 5) + permID.hashCode();
        h += (h << 5) + picURL.hashCode();
        h += (h << 5) + timespeople.hashCode();
        h += (h << 5) + sharing.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CommentVO} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The label is "CommentVO", the abstract type, not this class's name. Optional attributes
        // go through c() before printing, while required ones and replies are printed directly.
        return e.a("CommentVO")
            .a()
            .a("userID", userID)
            .a("userDisplayName", userDisplayName)
            .a("userLocation", userLocation.c())
            .a("userTitle", userTitle)
            .a("userURL", userURL)
            .a("trusted", trusted)
            .a("commentID", commentID)
            .a("status", status)
            .a("commentSequence", commentSequence)
            .a("commentTitle", commentTitle.c())
            .a("commentBody", commentBody)
            .a("createDate", createDate)
            .a("updateDate", updateDate)
            .a("approveDate", approveDate)
            .a("recommendations", recommendations)
            .a("replyCount", replyCount)
            .a("replies", replies)
            .a("editorsSelection", editorsSelection)
            .a("parentID", parentID.c())
            .a("parentUserDisplayName", parentUserDisplayName.c())
            .a("depth", depth)
            .a("commentType", commentType)
            .a("recommendedFlag", recommendedFlag.c())
            .a("reportAbuseFlag", reportAbuseFlag.c())
            .a("permID", permID.c())
            .a("picURL", picURL.c())
            .a("timespeople", timespeople.c())
            .a("sharing", sharing.c())
            .toString();
    }

    /**
     * Creates an immutable copy of a {@link CommentVO} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CommentVO instance
     */
    public static ImmutableCommentVO copyOf(CommentVO instance) {
        // An ImmutableCommentVO is returned as is, so the result may be the very object passed in.
        // Any other implementation is rebuilt through the builder, where each required accessor's
        // value must pass i.a and each optional one the b() test.
        if (instance instanceof ImmutableCommentVO) {
            return (ImmutableCommentVO) instance;
        }
        return ImmutableCommentVO.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableCommentVO ImmutableCommentVO}.
     * <pre>
     * ImmutableCommentVO.builder()
     *    .userID(Integer) // required {@link CommentVO#userID() userID}
     *    .userDisplayName(String) // required {@link CommentVO#userDisplayName() userDisplayName}
     *    .userLocation(String) // optional {@link CommentVO#userLocation() userLocation}
     *    .userTitle(String) // required {@link CommentVO#userTitle() userTitle}
     *    .userURL(String) // required {@link CommentVO#userURL() userURL}
     *    .trusted(Integer) // required {@link CommentVO#trusted() trusted}
     *    .commentID(Integer) // required {@link CommentVO#commentID() commentID}
     *    .status(String) // required {@link CommentVO#status() status}
     *    .commentSequence(Integer) // required {@link CommentVO#commentSequence() commentSequence}
     *    .commentTitle(String) // optional {@link CommentVO#commentTitle() commentTitle}
     *    .commentBody(String) // required {@link CommentVO#commentBody() commentBody}
     *    .createDate(Integer) // required {@link CommentVO#createDate() createDate}
     *    .updateDate(Integer) // required {@link CommentVO#updateDate() updateDate}
     *    .approveDate(Integer) // required {@link CommentVO#approveDate() approveDate}
     *    .recommendations(Integer) // required {@link CommentVO#recommendations() recommendations}
     *    .replyCount(Integer) // required {@link CommentVO#replyCount() replyCount}
     *    .addReplies|addAllReplies(CommentVO) // {@link CommentVO#replies() replies} elements
     *    .editorsSelection(boolean) // required {@link CommentVO#editorsSelection() editorsSelection}
     *    .parentID(Integer) // optional {@link CommentVO#parentID() parentID}
     *    .parentUserDisplayName(String) // optional {@link CommentVO#parentUserDisplayName() parentUserDisplayName}
     *    .depth(Integer) // required {@link CommentVO#depth() depth}
     *    .commentType(String) // required {@link CommentVO#commentType() commentType}
     *    .recommendedFlag(Integer) // optional {@link CommentVO#recommendedFlag() recommendedFlag}
     *    .reportAbuseFlag(Integer) // optional {@link CommentVO#reportAbuseFlag() reportAbuseFlag}
     *    .permID(String) // optional {@link CommentVO#permID() permID}
     *    .picURL(String) // optional {@link CommentVO#picURL() picURL}
     *    .timespeople(Integer) // optional {@link CommentVO#timespeople() timespeople}
     *    .sharing(Integer) // optional {@link CommentVO#sharing() sharing}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCommentVO builder
     */
    public static ImmutableCommentVO.Builder builder() {
        // Each call returns a new builder, so builders never share state.
        return new ImmutableCommentVO.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCommentVO ImmutableCommentVO}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute, in declaration order. Optional attributes and replies
         * have no bit.
         */
        private static final long INIT_BIT_USER_I_D = 0x1L;
        private static final long INIT_BIT_USER_DISPLAY_NAME = 0x2L;
        private static final long INIT_BIT_USER_TITLE = 0x4L;
        private static final long INIT_BIT_USER_U_R_L = 0x8L;
        private static final long INIT_BIT_TRUSTED = 0x10L;
        private static final long INIT_BIT_COMMENT_I_D = 0x20L;
        private static final long INIT_BIT_STATUS = 0x40L;
        private static final long INIT_BIT_COMMENT_SEQUENCE = 0x80L;
        private static final long INIT_BIT_COMMENT_BODY = 0x100L;
        private static final long INIT_BIT_CREATE_DATE = 0x200L;
        private static final long INIT_BIT_UPDATE_DATE = 0x400L;
        private static final long INIT_BIT_APPROVE_DATE = 0x800L;
        private static final long INIT_BIT_RECOMMENDATIONS = 0x1000L;
        private static final long INIT_BIT_REPLY_COUNT = 0x2000L;
        private static final long INIT_BIT_EDITORS_SELECTION = 0x4000L;
        private static final long INIT_BIT_DEPTH = 0x8000L;
        private static final long INIT_BIT_COMMENT_TYPE = 0x10000L;
        /**
         * initBits starts with all 17 required-attribute bits set. 0x1ffff is 2^17 - 1 = 131071,
         * which covers INIT_BIT_USER_I_D (0x1) through INIT_BIT_COMMENT_TYPE (0x10000). Each
         * required setter clears its own bit, and build accepts only zero. A new required
         * attribute therefore needs the next bit, 0x20000, and this start value widened to
         * 0x3ffff. If only the constant is added, clearing it changes nothing and build never
         * demands it. If only the mask is widened, build can never succeed.
         */
        private long initBits = 0x1ffffL;

        /**
         * Required attributes start as null and are guarded only by initBits. build checks the
         * bits, never the fields themselves.
         */
        private Integer userID;
        private String userDisplayName;
        /**
         * Optional attributes start from Optional.d() rather than staying null. The constructor,
         * equalTo and hashCode all rely on optionals never being null.
         */
        private Optional<String> userLocation = Optional.d();
        private String userTitle;
        private String userURL;
        private Integer trusted;
        private Integer commentID;
        private String status;
        private Integer commentSequence;
        private Optional<String> commentTitle = Optional.d();
        private String commentBody;
        private Integer createDate;
        private Integer updateDate;
        private Integer approveDate;
        private Integer recommendations;
        private Integer replyCount;
        /**
         * replies has no init bit, so a builder that never adds a reply still builds.
         */
        private ImmutableList.a<CommentVO> replies = ImmutableList.j();
        private boolean editorsSelection;
        private Optional<Integer> parentID = Optional.d();
        private Optional<String> parentUserDisplayName = Optional.d();
        private Integer depth;
        private String commentType;
        private Optional<Integer> recommendedFlag = Optional.d();
        private Optional<Integer> reportAbuseFlag = Optional.d();
        private Optional<String> permID = Optional.d();
        private Optional<String> picURL = Optional.d();
        private Optional<Integer> timespeople = Optional.d();
        private Optional<Integer> sharing = Optional.d();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CommentVO} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CommentVO instance) {
            // instance goes through i.a before any accessor is called on it.
            i.a(instance, "instance");
            // Every required attribute is set unconditionally, so after from returns, all 17 bits
            // are clear and build can succeed unless a later call fails. If an accessor or setter
            // throws partway, the bits for attributes not yet reached stay set.
            userID(instance.userID());
            userDisplayName(instance.userDisplayName());
            Optional<String> userLocationOptional = instance.userLocation();
            // The source's Optional is copied only when b() is true on it. Otherwise any value
            // this builder already holds for userLocation is kept. The same rule applies to every
            // optional attribute below.
            if (userLocationOptional.b()) {
                userLocation(userLocationOptional);
            }
            userTitle(instance.userTitle());
            userURL(instance.userURL());
            trusted(instance.trusted());
            commentID(instance.commentID());
            status(instance.status());
            commentSequence(instance.commentSequence());
            Optional<String> commentTitleOptional = instance.commentTitle();
            if (commentTitleOptional.b()) {
                commentTitle(commentTitleOptional);
            }
            commentBody(instance.commentBody());
            createDate(instance.createDate());
            updateDate(instance.updateDate());
            approveDate(instance.approveDate());
            recommendations(instance.recommendations());
            replyCount(instance.replyCount());
            // from uses addAllReplies, not replies(...), so this.replies is not reset first.
            // Calling from twice, or after addReplies, keeps the earlier elements alongside the
            // copied ones.
            addAllReplies(instance.replies());
            // editorsSelection is copied whatever its value, so a false on the source overwrites a
            // true already set on this builder.
            editorsSelection(instance.editorsSelection());
            Optional<Integer> parentIDOptional = instance.parentID();
            if (parentIDOptional.b()) {
                parentID(parentIDOptional);
            }
            Optional<String> parentUserDisplayNameOptional = instance.parentUserDisplayName();
            if (parentUserDisplayNameOptional.b()) {
                parentUserDisplayName(parentUserDisplayNameOptional);
            }
            depth(instance.depth());
            commentType(instance.commentType());
            Optional<Integer> recommendedFlagOptional = instance.recommendedFlag();
            if (recommendedFlagOptional.b()) {
                recommendedFlag(recommendedFlagOptional);
            }
            Optional<Integer> reportAbuseFlagOptional = instance.reportAbuseFlag();
            if (reportAbuseFlagOptional.b()) {
                reportAbuseFlag(reportAbuseFlagOptional);
            }
            Optional<String> permIDOptional = instance.permID();
            if (permIDOptional.b()) {
                permID(permIDOptional);
            }
            Optional<String> picURLOptional = instance.picURL();
            if (picURLOptional.b()) {
                picURL(picURLOptional);
            }
            Optional<Integer> timespeopleOptional = instance.timespeople();
            if (timespeopleOptional.b()) {
                timespeople(timespeopleOptional);
            }
            Optional<Integer> sharingOptional = instance.sharing();
            if (sharingOptional.b()) {
                sharing(sharingOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userID() userID} attribute.
         * @param userID The value for userID 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userID(Integer userID) {
            // The value is assigned before the bit is cleared. If i.a throws, neither the field
            // nor initBits changes, and build still reports userID as missing. Calling this again
            // simply overwrites the value, since the bit is already clear.
            this.userID = i.a(userID, "userID");
            initBits &= ~INIT_BIT_USER_I_D;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userDisplayName() userDisplayName} attribute.
         * @param userDisplayName The value for userDisplayName 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userDisplayName(String userDisplayName) {
            // As with every required setter, a repeated call replaces the earlier value and the
            // last one wins at build.
            this.userDisplayName = i.a(userDisplayName, "userDisplayName");
            initBits &= ~INIT_BIT_USER_DISPLAY_NAME;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#userLocation() userLocation} to userLocation.
         * @param userLocation The value for userLocation
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userLocation(String userLocation) {
            // Optional attributes clear no bit, so build never demands them.
            this.userLocation = Optional.c(userLocation);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#userLocation() userLocation} to userLocation.
         * @param userLocation The value for userLocation
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userLocation(Optional<String> userLocation) {
            // The Optional is stored as given, with no i.a step, unlike the required setters.
            this.userLocation = userLocation;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userTitle() userTitle} attribute.
         * @param userTitle The value for userTitle 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userTitle(String userTitle) {
            this.userTitle = i.a(userTitle, "userTitle");
            initBits &= ~INIT_BIT_USER_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userURL() userURL} attribute.
         * @param userURL The value for userURL 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userURL(String userURL) {
            this.userURL = i.a(userURL, "userURL");
            initBits &= ~INIT_BIT_USER_U_R_L;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#trusted() trusted} attribute.
         * @param trusted The value for trusted 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder trusted(Integer trusted) {
            this.trusted = i.a(trusted, "trusted");
            initBits &= ~INIT_BIT_TRUSTED;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentID() commentID} attribute.
         * @param commentID The value for commentID 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder commentID(Integer commentID) {
            this.commentID = i.a(commentID, "commentID");
            initBits &= ~INIT_BIT_COMMENT_I_D;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#status() status} attribute.
         * @param status The value for status 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder status(String status) {
            this.status = i.a(status, "status");
            initBits &= ~INIT_BIT_STATUS;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentSequence() commentSequence} attribute.
         * @param commentSequence The value for commentSequence 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder commentSequence(Integer commentSequence) {
            this.commentSequence = i.a(commentSequence, "commentSequence");
            initBits &= ~INIT_BIT_COMMENT_SEQUENCE;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#commentTitle() commentTitle} to commentTitle.
         * @param commentTitle The value for commentTitle
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder commentTitle(String commentTitle) {
            // Wrapped through Optional.c before storing. The Optional overload below stores its
            // argument unwrapped.
            this.commentTitle = Optional.c(commentTitle);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#commentTitle() commentTitle} to commentTitle.
         * @param commentTitle The value for commentTitle
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder commentTitle(Optional<String> commentTitle) {
            // Stored as given. Passing this builder's own earlier value back in is a no-op.
            this.commentTitle = commentTitle;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentBody() commentBody} attribute.
         * @param commentBody The value for commentBody 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder commentBody(String commentBody) {
            this.commentBody = i.a(commentBody, "commentBody");
            initBits &= ~INIT_BIT_COMMENT_BODY;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#createDate() createDate} attribute.
         * @param createDate The value for createDate 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder createDate(Integer createDate) {
            this.createDate = i.a(createDate, "createDate");
            initBits &= ~INIT_BIT_CREATE_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#updateDate() updateDate} attribute.
         * @param updateDate The value for updateDate 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder updateDate(Integer updateDate) {
            this.updateDate = i.a(updateDate, "updateDate");
            initBits &= ~INIT_BIT_UPDATE_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#approveDate() approveDate} attribute.
         * @param approveDate The value for approveDate 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder approveDate(Integer approveDate) {
            this.approveDate = i.a(approveDate, "approveDate");
            initBits &= ~INIT_BIT_APPROVE_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#recommendations() recommendations} attribute.
         * @param recommendations The value for recommendations 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder recommendations(Integer recommendations) {
            this.recommendations = i.a(recommendations, "recommendations");
            initBits &= ~INIT_BIT_RECOMMENDATIONS;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#replyCount() replyCount} attribute.
         * @param replyCount The value for replyCount 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder replyCount(Integer replyCount) {
            this.replyCount = i.a(replyCount, "replyCount");
            initBits &= ~INIT_BIT_REPLY_COUNT;
            return this;
        }

        /**
         * Adds one element to {@link CommentVO#replies() replies} list.
         * @param element A replies element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addReplies(CommentVO element) {
            // Appends one element to the builder's list. No init bit is involved, and a later
            // replies(...) call discards it.
            this.replies.a_7(element);
            return this;
        }

        /**
         * Adds elements to {@link CommentVO#replies() replies} list.
         * @param elements An array of replies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addReplies(CommentVO... elements) {
            // Adds the array's elements. No init bit is involved, so an empty array still leaves
            // the builder buildable.
            this.replies.a_9(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link CommentVO#replies() replies} list.
         * @param elements An iterable of replies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder replies(Iterable<? extends CommentVO> elements) {
            // Resetting to a fresh ImmutableList.j() before adding is what makes this a
            // replacement. addAllReplies alone keeps whatever was added earlier, including
            // elements copied in by from.
            this.replies = ImmutableList.j();
            return addAllReplies(elements);
        }

        /**
         * Adds elements to {@link CommentVO#replies() replies} list.
         * @param elements An iterable of replies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllReplies(Iterable<? extends CommentVO> elements) {
            // Adds without clearing. This is the path from uses, which is why from accumulates
            // replies.
            this.replies.a_6(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#editorsSelection() editorsSelection} attribute.
         * @param editorsSelection The value for editorsSelection 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder editorsSelection(boolean editorsSelection) {
            this.editorsSelection = editorsSelection;
            // editorsSelection is a primitive whose field already defaults to false, yet it still
            // owns a required bit. A builder that never calls this setter fails in build even
            // though the field holds a usable value.
            initBits &= ~INIT_BIT_EDITORS_SELECTION;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#parentID() parentID} to parentID.
         * @param parentID The value for parentID
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder parentID(int parentID) {
            // The int is boxed before Optional.c, so the stored Optional holds an Integer. A call
            // with an Optional<Integer> selects the overload below instead.
            this.parentID = Optional.c(parentID);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#parentID() parentID} to parentID.
         * @param parentID The value for parentID
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder parentID(Optional<Integer> parentID) {
            // Stored as given, with no wrapping and no bit.
            this.parentID = parentID;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#parentUserDisplayName() parentUserDisplayName} to parentUserDisplayName.
         * @param parentUserDisplayName The value for parentUserDisplayName
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder parentUserDisplayName(String parentUserDisplayName) {
            // Same pattern as userLocation: wrap, store, clear no bit.
            this.parentUserDisplayName = Optional.c(parentUserDisplayName);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#parentUserDisplayName() parentUserDisplayName} to parentUserDisplayName.
         * @param parentUserDisplayName The value for parentUserDisplayName
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder parentUserDisplayName(Optional<String> parentUserDisplayName) {
            this.parentUserDisplayName = parentUserDisplayName;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#depth() depth} attribute.
         * @param depth The value for depth 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder depth(Integer depth) {
            // depth is not checked against parentID or any other attribute. The builder keeps no
            // relation between them.
            this.depth = i.a(depth, "depth");
            initBits &= ~INIT_BIT_DEPTH;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentType() commentType} attribute.
         * @param commentType The value for commentType 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder commentType(String commentType) {
            // The value must pass i.a before the commentType bit is cleared, the last of the 17
            // required bits.
            this.commentType = i.a(commentType, "commentType");
            initBits &= ~INIT_BIT_COMMENT_TYPE;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#recommendedFlag() recommendedFlag} to recommendedFlag.
         * @param recommendedFlag The value for recommendedFlag
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder recommendedFlag(int recommendedFlag) {
            // The int is boxed and wrapped. recommendedFlag has no bit, so leaving it unset never
            // blocks build.
            this.recommendedFlag = Optional.c(recommendedFlag);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#recommendedFlag() recommendedFlag} to recommendedFlag.
         * @param recommendedFlag The value for recommendedFlag
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder recommendedFlag(Optional<Integer> recommendedFlag) {
            this.recommendedFlag = recommendedFlag;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#reportAbuseFlag() reportAbuseFlag} to reportAbuseFlag.
         * @param reportAbuseFlag The value for reportAbuseFlag
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder reportAbuseFlag(int reportAbuseFlag) {
            // Same as recommendedFlag: boxed, wrapped, never required.
            this.reportAbuseFlag = Optional.c(reportAbuseFlag);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#reportAbuseFlag() reportAbuseFlag} to reportAbuseFlag.
         * @param reportAbuseFlag The value for reportAbuseFlag
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder reportAbuseFlag(Optional<Integer> reportAbuseFlag) {
            this.reportAbuseFlag = reportAbuseFlag;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#permID() permID} to permID.
         * @param permID The value for permID
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder permID(String permID) {
            // permID is wrapped without any i.a step, unlike the required String attributes.
            this.permID = Optional.c(permID);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#permID() permID} to permID.
         * @param permID The value for permID
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder permID(Optional<String> permID) {
            this.permID = permID;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#picURL() picURL} to picURL.
         * @param picURL The value for picURL
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder picURL(String picURL) {
            // picURL is optional and clears no bit.
            this.picURL = Optional.c(picURL);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#picURL() picURL} to picURL.
         * @param picURL The value for picURL
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder picURL(Optional<String> picURL) {
            this.picURL = picURL;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#timespeople() timespeople} to timespeople.
         * @param timespeople The value for timespeople
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder timespeople(int timespeople) {
            // The int is boxed before wrapping, matching the Optional<Integer> field type.
            this.timespeople = Optional.c(timespeople);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#timespeople() timespeople} to timespeople.
         * @param timespeople The value for timespeople
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder timespeople(Optional<Integer> timespeople) {
            this.timespeople = timespeople;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#sharing() sharing} to sharing.
         * @param sharing The value for sharing
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sharing(int sharing) {
            // sharing is the last optional attribute; like the others it has no init bit.
            this.sharing = Optional.c(sharing);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#sharing() sharing} to sharing.
         * @param sharing The value for sharing
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sharing(Optional<Integer> sharing) {
            this.sharing = sharing;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCommentVO ImmutableCommentVO}.
         * @return An immutable instance of CommentVO
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCommentVO build() {
            // Any bit still set means a required setter was never called. Optional attributes and
            // replies own no bits, so they never block a build. Example: a builder given only
            // userID has initBits 0x1fffe, and this throws, naming the other 16 required
            // attributes.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Arguments follow field declaration order, matching the private constructor. build
            // resets neither initBits nor the fields, so calling it again yields another instance
            // with the same values.
            return new ImmutableCommentVO(
                    userID,
                    userDisplayName,
                    userLocation,
                    userTitle,
                    userURL,
                    trusted,
                    commentID,
                    status,
                    commentSequence,
                    commentTitle,
                    commentBody,
                    createDate,
                    updateDate,
                    approveDate,
                    recommendations,
                    replyCount,
                    replies.a(),
                    editorsSelection,
                    parentID,
                    parentUserDisplayName,
                    depth,
                    commentType,
                    recommendedFlag,
                    reportAbuseFlag,
                    permID,
                    picURL,
                    timespeople,
                    sharing);
        }

        /**
         * Names are appended in bit order, not in the order setters were called, so the same
         * missing set always gives the same message. Example: with only depth and commentType
         * unset, initBits is 0x18000 and the list holds depth, then commentType.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = h.a();
            if ((initBits & INIT_BIT_USER_I_D) != 0) attributes.add("userID");
            if ((initBits & INIT_BIT_USER_DISPLAY_NAME) != 0) attributes.add("userDisplayName");
            if ((initBits & INIT_BIT_USER_TITLE) != 0) attributes.add("userTitle");
            if ((initBits & INIT_BIT_USER_U_R_L) != 0) attributes.add("userURL");
            if ((initBits & INIT_BIT_TRUSTED) != 0) attributes.add("trusted");
            if ((initBits & INIT_BIT_COMMENT_I_D) != 0) attributes.add("commentID");
            if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
            if ((initBits & INIT_BIT_COMMENT_SEQUENCE) != 0) attributes.add("commentSequence");
            if ((initBits & INIT_BIT_COMMENT_BODY) != 0) attributes.add("commentBody");
            if ((initBits & INIT_BIT_CREATE_DATE) != 0) attributes.add("createDate");
            if ((initBits & INIT_BIT_UPDATE_DATE) != 0) attributes.add("updateDate");
            if ((initBits & INIT_BIT_APPROVE_DATE) != 0) attributes.add("approveDate");
            if ((initBits & INIT_BIT_RECOMMENDATIONS) != 0) attributes.add("recommendations");
            if ((initBits & INIT_BIT_REPLY_COUNT) != 0) attributes.add("replyCount");
            if ((initBits & INIT_BIT_EDITORS_SELECTION) != 0) attributes.add("editorsSelection");
            if ((initBits & INIT_BIT_DEPTH) != 0) attributes.add("depth");
            if ((initBits & INIT_BIT_COMMENT_TYPE) != 0) attributes.add("commentType");
            return "Cannot build CommentVO, some of required attributes are not set " + attributes;
        }
    }
}

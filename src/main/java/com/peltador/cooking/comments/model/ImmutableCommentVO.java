package com.peltador.cooking.comments.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import com.google.common.primitives.Booleans;

/**
 * Immutable form of CommentVO. Every field is final and set once through the private constructor.
 * Changes go through the with* methods, which return a new instance, or this when nothing changes,
 * or through Builder. Nothing here ties replyCount to the size of replies, or depth to parentID;
 * each is stored as supplied.
 */
public final class ImmutableCommentVO extends CommentVO {
  private final Integer userID;
  private final String userDisplayName;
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
  private final ImmutableList<CommentVO> replies;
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
   * Does no checking of its own. Every caller must pass non-null required values, non-null
   * Optionals and an ImmutableList for replies, which the builder and the with* methods ensure. It
   * is private, so no other class can construct instances directly.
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

  /**
   * @return The value of the {@code userID} attribute
   */
  @Override
  public Integer userID() {
    return userID;
  }

  /**
   * @return The value of the {@code userDisplayName} attribute
   */
  @Override
  public String userDisplayName() {
    return userDisplayName;
  }

  /**
   * @return The value of the {@code userLocation} attribute
   */
  @Override
  public Optional<String> userLocation() {
    return userLocation;
  }

  /**
   * @return The value of the {@code userTitle} attribute
   */
  @Override
  public String userTitle() {
    return userTitle;
  }

  /**
   * @return The value of the {@code userURL} attribute
   */
  @Override
  public String userURL() {
    return userURL;
  }

  /**
   * @return The value of the {@code trusted} attribute
   */
  @Override
  public Integer trusted() {
    return trusted;
  }

  /**
   * @return The value of the {@code commentID} attribute
   */
  @Override
  public Integer commentID() {
    return commentID;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String status() {
    return status;
  }

  /**
   * @return The value of the {@code commentSequence} attribute
   */
  @Override
  public Integer commentSequence() {
    return commentSequence;
  }

  /**
   * @return The value of the {@code commentTitle} attribute
   */
  @Override
  public Optional<String> commentTitle() {
    return commentTitle;
  }

  /**
   * @return The value of the {@code commentBody} attribute
   */
  @Override
  public String commentBody() {
    return commentBody;
  }

  /**
   * @return The value of the {@code createDate} attribute
   */
  @Override
  public Integer createDate() {
    return createDate;
  }

  /**
   * @return The value of the {@code updateDate} attribute
   */
  @Override
  public Integer updateDate() {
    return updateDate;
  }

  /**
   * @return The value of the {@code approveDate} attribute
   */
  @Override
  public Integer approveDate() {
    return approveDate;
  }

  /**
   * @return The value of the {@code recommendations} attribute
   */
  @Override
  public Integer recommendations() {
    return recommendations;
  }

  /**
   * @return The value of the {@code replyCount} attribute
   */
  @Override
  public Integer replyCount() {
    return replyCount;
  }

  /**
   * @return The value of the {@code replies} attribute
   */
  @Override
  public ImmutableList<CommentVO> replies() {
    // Returns the held ImmutableList itself, which callers cannot modify.
    return replies;
  }

  /**
   * @return The value of the {@code editorsSelection} attribute
   */
  @Override
  public boolean editorsSelection() {
    return editorsSelection;
  }

  /**
   * @return The value of the {@code parentID} attribute
   */
  @Override
  Optional<Integer> parentID() {
    // Package-private, matching the CommentVO method it overrides, which the language requires to
    // be no more than package-private. Code outside this package cannot read parentID through this
    // type.
    return parentID;
  }

  /**
   * @return The value of the {@code parentUserDisplayName} attribute
   */
  @Override
  Optional<String> parentUserDisplayName() {
    // Package-private for the same reason as parentID().
    return parentUserDisplayName;
  }

  /**
   * @return The value of the {@code depth} attribute
   */
  @Override
  public Integer depth() {
    return depth;
  }

  /**
   * @return The value of the {@code commentType} attribute
   */
  @Override
  public String commentType() {
    return commentType;
  }

  /**
   * @return The value of the {@code recommendedFlag} attribute
   */
  @Override
  public Optional<Integer> recommendedFlag() {
    return recommendedFlag;
  }

  /**
   * @return The value of the {@code reportAbuseFlag} attribute
   */
  @Override
  public Optional<Integer> reportAbuseFlag() {
    return reportAbuseFlag;
  }

  /**
   * @return The value of the {@code permID} attribute
   */
  @Override
  public Optional<String> permID() {
    return permID;
  }

  /**
   * @return The value of the {@code picURL} attribute
   */
  @Override
  public Optional<String> picURL() {
    return picURL;
  }

  /**
   * @return The value of the {@code timespeople} attribute
   */
  @Override
  public Optional<Integer> timespeople() {
    return timespeople;
  }

  /**
   * @return The value of the {@code sharing} attribute
   */
  @Override
  public Optional<Integer> sharing() {
    return sharing;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CommentVO#userID() userID} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userID
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withUserID(Integer value) {
    // Equality is tested before the null check. A null argument fails equals and then throws
    // NullPointerException from checkNotNull, so the result never holds a null userID. An equal
    // value returns this with no allocation.
    if (this.userID.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "userID");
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
   * @param value A new value for userDisplayName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withUserDisplayName(String value) {
    // An equal name returns this. null throws NullPointerException.
    if (this.userDisplayName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "userDisplayName");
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#userLocation() userLocation} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for userLocation
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withUserLocation(String value) {
    // null maps to Optional.absent(), so passing null clears userLocation. null when already
    // absent, or an equal present value, returns this.
    Optional<String> newValue = Optional.fromNullable(value);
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
   * @param value A new value for userTitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withUserTitle(String value) {
    // An equal title returns this. null throws NullPointerException.
    if (this.userTitle.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "userTitle");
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
   * @param value A new value for userURL
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withUserURL(String value) {
    // An equal URL returns this. null throws NullPointerException.
    if (this.userURL.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "userURL");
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
   * @param value A new value for trusted
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withTrusted(Integer value) {
    // An equal value returns this. null throws NullPointerException.
    if (this.trusted.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "trusted");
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
   * @param value A new value for commentID
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withCommentID(Integer value) {
    // An equal commentID returns this. null throws NullPointerException.
    if (this.commentID.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "commentID");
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
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withStatus(String value) {
    // An equal status returns this. null throws NullPointerException.
    if (this.status.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "status");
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
   * @param value A new value for commentSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withCommentSequence(Integer value) {
    // An equal sequence returns this. null throws NullPointerException.
    if (this.commentSequence.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "commentSequence");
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#commentTitle() commentTitle} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for commentTitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withCommentTitle(String value) {
    // null clears the title. An equal value, or null when already absent, returns this.
    Optional<String> newValue = Optional.fromNullable(value);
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
   * @param value A new value for commentBody
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withCommentBody(String value) {
    // An equal body returns this. null throws NullPointerException.
    if (this.commentBody.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "commentBody");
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
   * @param value A new value for createDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withCreateDate(Integer value) {
    // An equal value returns this. null throws NullPointerException.
    if (this.createDate.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "createDate");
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
   * @param value A new value for updateDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withUpdateDate(Integer value) {
    // An equal value returns this. null throws NullPointerException.
    if (this.updateDate.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "updateDate");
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
   * @param value A new value for approveDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withApproveDate(Integer value) {
    // An equal value returns this. null throws NullPointerException.
    if (this.approveDate.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "approveDate");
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
   * @param value A new value for recommendations
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withRecommendations(Integer value) {
    // An equal count returns this. null throws NullPointerException. The new count is not checked
    // against anything.
    if (this.recommendations.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "recommendations");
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
   * @param value A new value for replyCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withReplyCount(Integer value) {
    // An equal count returns this. null throws NullPointerException. replies is left as it is,
    // whatever its size.
    if (this.replyCount.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "replyCount");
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
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withReplies(CommentVO... elements) {
    // There is no equality check, so even identical elements yield a new instance. A null element
    // throws NullPointerException from ImmutableList.copyOf.
    ImmutableList<CommentVO> newValue = ImmutableList.copyOf(elements);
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
   * Copy the current immutable object by replacing the {@link CommentVO#replies() replies} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for replies
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withReplies(Iterable<? extends CommentVO> value) {
    // The comparison is by reference only. Passing this object's own replies() returns this. A
    // different list with the same elements still builds a new instance. ImmutableList.copyOf
    // throws NullPointerException for a null iterable or any null element.
    if (this.replies == value) return this;
    ImmutableList<CommentVO> newValue = ImmutableList.copyOf(value);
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
   * @param value A new value for editorsSelection
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withEditorsSelection(boolean value) {
    // A primitive, so there is no null case. An equal value returns this.
    if (this.editorsSelection == value) return this;
    boolean newValue = value;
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
        newValue,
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#parentID() parentID} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for parentID
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withParentID(int value) {
    // A boxed int is never null, so this overload always produces a present parentID. Clearing
    // parentID takes withParentID(Optional.absent()).
    Optional<Integer> newValue = Optional.fromNullable(value);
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#parentUserDisplayName() parentUserDisplayName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for parentUserDisplayName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withParentUserDisplayName(String value) {
    // null clears the value. An equal value, or null when already absent, returns this.
    Optional<String> newValue = Optional.fromNullable(value);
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
   * @param value A new value for depth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withDepth(Integer value) {
    // An equal depth returns this. null throws NullPointerException. parentID is left unchanged.
    if (this.depth.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "depth");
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
   * @param value A new value for commentType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCommentVO withCommentType(String value) {
    // An equal type returns this. null throws NullPointerException.
    if (this.commentType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "commentType");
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#recommendedFlag() recommendedFlag} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for recommendedFlag
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withRecommendedFlag(int value) {
    // Always yields a present recommendedFlag, because a boxed int is never null. Use the Optional
    // overload to make it absent.
    Optional<Integer> newValue = Optional.fromNullable(value);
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#reportAbuseFlag() reportAbuseFlag} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for reportAbuseFlag
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withReportAbuseFlag(int value) {
    // Always yields a present reportAbuseFlag. Only the Optional overload can clear it.
    Optional<Integer> newValue = Optional.fromNullable(value);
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#permID() permID} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for permID
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withPermID(String value) {
    // null clears permID. An equal value, or null when already absent, returns this.
    Optional<String> newValue = Optional.fromNullable(value);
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#picURL() picURL} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for picURL
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withPicURL(String value) {
    // null clears picURL. An equal value, or null when already absent, returns this.
    Optional<String> newValue = Optional.fromNullable(value);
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#timespeople() timespeople} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for timespeople
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withTimespeople(int value) {
    // Always yields a present timespeople value. Use withTimespeople(Optional.absent()) to clear
    // it.
    Optional<Integer> newValue = Optional.fromNullable(value);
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
   * Copy the current immutable object with an optional value for the {@link CommentVO#sharing() sharing} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for sharing
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withSharing(int value) {
    // Always yields a present sharing value. Use the Optional overload to clear it.
    Optional<Integer> newValue = Optional.fromNullable(value);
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
   * Copy the current immutable object by replacing the {@link CommentVO#commentTitle() commentTitle} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for commentTitle
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withCommentTitle(Optional<String> value) {
    // The Optional is stored as given, without a null check. Pass Optional.absent(), not null, to
    // clear the title, because equals, hashCode and toString call methods on every field.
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
   * Copy the current immutable object by replacing the {@link CommentVO#parentID() parentID} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for parentID
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withParentID(Optional<Integer> value) {
    // Stored as given. Pass Optional.absent() rather than null to clear parentID, since every
    // field is dereferenced by equals, hashCode and toString.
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
   * Copy the current immutable object by replacing the {@link CommentVO#parentUserDisplayName() parentUserDisplayName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for parentUserDisplayName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withParentUserDisplayName(Optional<String> value) {
    // Stored as given. Use Optional.absent(), never null, to clear the value.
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
   * Copy the current immutable object by replacing the {@link CommentVO#recommendedFlag() recommendedFlag} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for recommendedFlag
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withRecommendedFlag(Optional<Integer> value) {
    // Stored as given. Use Optional.absent(), never null, to clear the flag.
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
   * Copy the current immutable object by replacing the {@link CommentVO#reportAbuseFlag() reportAbuseFlag} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for reportAbuseFlag
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withReportAbuseFlag(Optional<Integer> value) {
    // Stored as given. Use Optional.absent(), never null, to clear the flag.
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
   * Copy the current immutable object by replacing the {@link CommentVO#permID() permID} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for permID
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withPermID(Optional<String> value) {
    // Stored as given. Use Optional.absent(), never null, to clear permID.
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
   * Copy the current immutable object by replacing the {@link CommentVO#picURL() picURL} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for picURL
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withPicURL(Optional<String> value) {
    // Stored as given. Use Optional.absent(), never null, to clear picURL.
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
   * Copy the current immutable object by replacing the {@link CommentVO#timespeople() timespeople} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for timespeople
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withTimespeople(Optional<Integer> value) {
    // Stored as given. Use Optional.absent(), never null, to clear timespeople.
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
   * Copy the current immutable object by replacing the {@link CommentVO#sharing() sharing} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for sharing
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCommentVO withSharing(Optional<Integer> value) {
    // Stored as given. Use Optional.absent(), never null, to clear sharing.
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
   * This instance is equal to all instances of {@code ImmutableCommentVO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The class is final, so this instanceof test admits only ImmutableCommentVO. Another
    // CommentVO implementation holding identical values is never equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableCommentVO
        && equalTo((ImmutableCommentVO) another);
  }

  /**
   * Every field is non-null here, since required values are checked on entry and optionals default
   * to absent. Each equals call therefore runs on this side without a null guard. replies compares
   * element by element, in order.
   */
  private boolean equalTo(ImmutableCommentVO another) {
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
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + fieldHash, because h + (h << 5) equals h + 32h. Overflow
    // wraps silently and is part of the result. With userID 7, the first step gives 5381 * 33 + 7
    // = 177580. Field order changes the result. Every field compared in equalTo must also feed in
    // here, or equal instances could hash differently.
    int h = 5381;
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
    // A primitive boolean has no hashCode method of its own, so this field goes through Booleans
    // instead.
    h += (h << 5) + Booleans.hashCode(editorsSelection);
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
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The label is "CommentVO", the abstract type's name, not this class's name.
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CommentVO");
    // Together with orNull() below, this drops absent optionals from the text entirely instead of
    // printing them. Required fields are never null and always appear.
    helper.omitNullValues();
    helper.add("userID", userID);
    helper.add("userDisplayName", userDisplayName);
    helper.add("userLocation", userLocation.orNull());
    helper.add("userTitle", userTitle);
    helper.add("userURL", userURL);
    helper.add("trusted", trusted);
    helper.add("commentID", commentID);
    helper.add("status", status);
    helper.add("commentSequence", commentSequence);
    helper.add("commentTitle", commentTitle.orNull());
    helper.add("commentBody", commentBody);
    helper.add("createDate", createDate);
    helper.add("updateDate", updateDate);
    helper.add("approveDate", approveDate);
    helper.add("recommendations", recommendations);
    helper.add("replyCount", replyCount);
    helper.add("replies", replies);
    helper.add("editorsSelection", editorsSelection);
    helper.add("parentID", parentID.orNull());
    helper.add("parentUserDisplayName", parentUserDisplayName.orNull());
    helper.add("depth", depth);
    helper.add("commentType", commentType);
    helper.add("recommendedFlag", recommendedFlag.orNull());
    helper.add("reportAbuseFlag", reportAbuseFlag.orNull());
    helper.add("permID", permID.orNull());
    helper.add("picURL", picURL.orNull());
    helper.add("timespeople", timespeople.orNull());
    helper.add("sharing", sharing.orNull());
    return helper.toString();
  }

  /**
   * Creates an immutable copy of a {@link CommentVO} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CommentVO instance
   */
  public static ImmutableCommentVO copyOf(CommentVO instance) {
    // An already-immutable instance is returned as is, so the result may be the very argument. Any
    // other implementation goes through Builder.from. There, a null instance or a null required
    // accessor value throws NullPointerException before build() could report missing attributes.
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
   *    .userLocation(String | Optional[String]) // optional {@link CommentVO#userLocation() userLocation}
   *    .userTitle(String) // required {@link CommentVO#userTitle() userTitle}
   *    .userURL(String) // required {@link CommentVO#userURL() userURL}
   *    .trusted(Integer) // required {@link CommentVO#trusted() trusted}
   *    .commentID(Integer) // required {@link CommentVO#commentID() commentID}
   *    .status(String) // required {@link CommentVO#status() status}
   *    .commentSequence(Integer) // required {@link CommentVO#commentSequence() commentSequence}
   *    .commentTitle(String | Optional[String]) // optional {@link CommentVO#commentTitle() commentTitle}
   *    .commentBody(String) // required {@link CommentVO#commentBody() commentBody}
   *    .createDate(Integer) // required {@link CommentVO#createDate() createDate}
   *    .updateDate(Integer) // required {@link CommentVO#updateDate() updateDate}
   *    .approveDate(Integer) // required {@link CommentVO#approveDate() approveDate}
   *    .recommendations(Integer) // required {@link CommentVO#recommendations() recommendations}
   *    .replyCount(Integer) // required {@link CommentVO#replyCount() replyCount}
   *    .addReplies|addAllReplies(CommentVO) // {@link CommentVO#replies() replies} elements
   *    .editorsSelection(boolean) // required {@link CommentVO#editorsSelection() editorsSelection}
   *    .parentID(int | Optional[Integer]) // optional {@link CommentVO#parentID() parentID}
   *    .parentUserDisplayName(String | Optional[String]) // optional {@link CommentVO#parentUserDisplayName() parentUserDisplayName}
   *    .depth(Integer) // required {@link CommentVO#depth() depth}
   *    .commentType(String) // required {@link CommentVO#commentType() commentType}
   *    .recommendedFlag(int | Optional[Integer]) // optional {@link CommentVO#recommendedFlag() recommendedFlag}
   *    .reportAbuseFlag(int | Optional[Integer]) // optional {@link CommentVO#reportAbuseFlag() reportAbuseFlag}
   *    .permID(String | Optional[String]) // optional {@link CommentVO#permID() permID}
   *    .picURL(String | Optional[String]) // optional {@link CommentVO#picURL() picURL}
   *    .timespeople(int | Optional[Integer]) // optional {@link CommentVO#timespeople() timespeople}
   *    .sharing(int | Optional[Integer]) // optional {@link CommentVO#sharing() sharing}
   *    .build();
   * </pre>
   * @return A new ImmutableCommentVO builder
   */
  public static ImmutableCommentVO.Builder builder() {
    // Each call returns a fresh, empty builder. All seventeen required attributes must be set on
    // it before build().
    return new ImmutableCommentVO.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommentVO ImmutableCommentVO}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  public static final class Builder {
    /**
     * Only required attributes get a bit. Optional attributes start absent and replies starts
     * empty, so leaving any of them unset never blocks build().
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
     * Each required attribute owns one bit, from 0x1 to 0x10000, so the starting mask 0x1ffff
     * (131071) has all seventeen bits set. A required setter clears its own bit, and build()
     * accepts only zero. A new required attribute needs the next bit, 0x20000, and the mask
     * widened to 0x3ffff. Without both, build() either never checks the new attribute or never
     * succeeds.
     */
    private long initBits = 0x1ffffL;

    /**
     * Required fields stay null until their setter runs. build() refuses while any bit is set, so
     * these nulls never reach an instance.
     */
    private Integer userID;
    private String userDisplayName;
    private Integer trusted;
    private String userTitle;
    private String userURL;
    /**
     * Optionals start absent, so an unset optional attribute builds as absent, never null.
     */
    private Optional<String> userLocation = Optional.absent();
    private Integer commentID;
    private String status;
    private Integer commentSequence;
    private Optional<String> commentTitle = Optional.absent();
    private String commentBody;
    private Integer createDate;
    private Integer updateDate;
    private Integer approveDate;
    private Integer recommendations;
    private Integer replyCount;
    private ImmutableList.Builder<CommentVO> replies = ImmutableList.builder();
    /**
     * This defaults to false but still has a required bit. build() fails unless
     * editorsSelection(...) is called, even when the wanted value is false.
     */
    private boolean editorsSelection;
    private Optional<Integer> parentID = Optional.absent();
    private Optional<String> parentUserDisplayName = Optional.absent();
    private Integer depth;
    private String commentType;
    private Optional<Integer> recommendedFlag = Optional.absent();
    private Optional<Integer> reportAbuseFlag = Optional.absent();
    private Optional<String> permID = Optional.absent();
    private Optional<String> picURL = Optional.absent();
    private Optional<Integer> timespeople = Optional.absent();
    private Optional<Integer> sharing = Optional.absent();

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CommentVO} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(CommentVO instance) {
      // Required values overwrite whatever was set earlier. Absent optionals are skipped, so a
      // value set before from() survives. Replies are appended, so from(a) with 2 replies followed
      // by from(b) with 3 leaves 5 in the list. A null required accessor value throws
      // NullPointerException partway through, leaving the builder partly filled.
      Preconditions.checkNotNull(instance, "instance");
      userID(instance.userID());
      userDisplayName(instance.userDisplayName());
      Optional<String> userLocationOptional = instance.userLocation();
      // Only a present value is copied, so an absent userLocation on the source never erases one
      // already set on this builder.
      if (userLocationOptional.isPresent()) {
        userLocation(userLocationOptional);
      }
      userTitle(instance.userTitle());
      userURL(instance.userURL());
      trusted(instance.trusted());
      commentID(instance.commentID());
      status(instance.status());
      commentSequence(instance.commentSequence());
      Optional<String> commentTitleOptional = instance.commentTitle();
      if (commentTitleOptional.isPresent()) {
        commentTitle(commentTitleOptional);
      }
      commentBody(instance.commentBody());
      createDate(instance.createDate());
      updateDate(instance.updateDate());
      approveDate(instance.approveDate());
      recommendations(instance.recommendations());
      replyCount(instance.replyCount());
      // This appends rather than replaces. Call replies(...) first if the list should hold only
      // this instance's elements.
      addAllReplies(instance.replies());
      editorsSelection(instance.editorsSelection());
      Optional<Integer> parentIDOptional = instance.parentID();
      if (parentIDOptional.isPresent()) {
        parentID(parentIDOptional);
      }
      Optional<String> parentUserDisplayNameOptional = instance.parentUserDisplayName();
      if (parentUserDisplayNameOptional.isPresent()) {
        parentUserDisplayName(parentUserDisplayNameOptional);
      }
      depth(instance.depth());
      commentType(instance.commentType());
      Optional<Integer> recommendedFlagOptional = instance.recommendedFlag();
      if (recommendedFlagOptional.isPresent()) {
        recommendedFlag(recommendedFlagOptional);
      }
      Optional<Integer> reportAbuseFlagOptional = instance.reportAbuseFlag();
      if (reportAbuseFlagOptional.isPresent()) {
        reportAbuseFlag(reportAbuseFlagOptional);
      }
      Optional<String> permIDOptional = instance.permID();
      if (permIDOptional.isPresent()) {
        permID(permIDOptional);
      }
      Optional<String> picURLOptional = instance.picURL();
      if (picURLOptional.isPresent()) {
        picURL(picURLOptional);
      }
      Optional<Integer> timespeopleOptional = instance.timespeople();
      if (timespeopleOptional.isPresent()) {
        timespeople(timespeopleOptional);
      }
      Optional<Integer> sharingOptional = instance.sharing();
      if (sharingOptional.isPresent()) {
        sharing(sharingOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#userID() userID} attribute.
     * @param userID The value for userID 
     * @return A reference to this Builder
     */
    public final Builder userID(Integer userID) {
      // null throws NullPointerException and leaves the bit set, so a failed call never counts as
      // initialized.
      this.userID = Preconditions.checkNotNull(userID, "userID");
      initBits &= ~INIT_BIT_USER_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#userDisplayName() userDisplayName} attribute.
     * @param userDisplayName The value for userDisplayName 
     * @return A reference to this Builder
     */
    public final Builder userDisplayName(String userDisplayName) {
      // null throws and leaves the bit set.
      this.userDisplayName = Preconditions.checkNotNull(userDisplayName, "userDisplayName");
      initBits &= ~INIT_BIT_USER_DISPLAY_NAME;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#userLocation() userLocation} to userLocation.
     * @param userLocation The value for userLocation
     * @return A reference to this Builder
     */
    public final Builder userLocation(String userLocation) {
      // null becomes Optional.absent(), clearing any earlier value.
      this.userLocation = Optional.fromNullable(userLocation);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#userLocation() userLocation} to userLocation.
     * @param userLocation The value for userLocation
     * @return A reference to this Builder
     */
    public final Builder userLocation(Optional<String> userLocation) {
      // The argument is stored with no null check. Pass Optional.absent() to clear the value,
      // because build() forwards this field unchanged.
      this.userLocation = userLocation;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#userTitle() userTitle} attribute.
     * @param userTitle The value for userTitle 
     * @return A reference to this Builder
     */
    public final Builder userTitle(String userTitle) {
      // null throws and leaves the bit set.
      this.userTitle = Preconditions.checkNotNull(userTitle, "userTitle");
      initBits &= ~INIT_BIT_USER_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#userURL() userURL} attribute.
     * @param userURL The value for userURL 
     * @return A reference to this Builder
     */
    public final Builder userURL(String userURL) {
      // null throws and leaves the bit set.
      this.userURL = Preconditions.checkNotNull(userURL, "userURL");
      initBits &= ~INIT_BIT_USER_U_R_L;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#trusted() trusted} attribute.
     * @param trusted The value for trusted 
     * @return A reference to this Builder
     */
    public final Builder trusted(Integer trusted) {
      // null throws and leaves the bit set.
      this.trusted = Preconditions.checkNotNull(trusted, "trusted");
      initBits &= ~INIT_BIT_TRUSTED;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#commentID() commentID} attribute.
     * @param commentID The value for commentID 
     * @return A reference to this Builder
     */
    public final Builder commentID(Integer commentID) {
      // null throws and leaves the bit set.
      this.commentID = Preconditions.checkNotNull(commentID, "commentID");
      initBits &= ~INIT_BIT_COMMENT_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#status() status} attribute.
     * @param status The value for status 
     * @return A reference to this Builder
     */
    public final Builder status(String status) {
      // null throws and leaves the bit set.
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#commentSequence() commentSequence} attribute.
     * @param commentSequence The value for commentSequence 
     * @return A reference to this Builder
     */
    public final Builder commentSequence(Integer commentSequence) {
      // null throws and leaves the bit set.
      this.commentSequence = Preconditions.checkNotNull(commentSequence, "commentSequence");
      initBits &= ~INIT_BIT_COMMENT_SEQUENCE;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#commentTitle() commentTitle} to commentTitle.
     * @param commentTitle The value for commentTitle
     * @return A reference to this Builder
     */
    public final Builder commentTitle(String commentTitle) {
      // null becomes Optional.absent(), clearing any earlier title.
      this.commentTitle = Optional.fromNullable(commentTitle);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#commentTitle() commentTitle} to commentTitle.
     * @param commentTitle The value for commentTitle
     * @return A reference to this Builder
     */
    public final Builder commentTitle(Optional<String> commentTitle) {
      // Stored without a null check. Optional.absent() is the way to clear the title.
      this.commentTitle = commentTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#commentBody() commentBody} attribute.
     * @param commentBody The value for commentBody 
     * @return A reference to this Builder
     */
    public final Builder commentBody(String commentBody) {
      // null throws and leaves the bit set.
      this.commentBody = Preconditions.checkNotNull(commentBody, "commentBody");
      initBits &= ~INIT_BIT_COMMENT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#createDate() createDate} attribute.
     * @param createDate The value for createDate 
     * @return A reference to this Builder
     */
    public final Builder createDate(Integer createDate) {
      // null throws and leaves the bit set.
      this.createDate = Preconditions.checkNotNull(createDate, "createDate");
      initBits &= ~INIT_BIT_CREATE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#updateDate() updateDate} attribute.
     * @param updateDate The value for updateDate 
     * @return A reference to this Builder
     */
    public final Builder updateDate(Integer updateDate) {
      // null throws and leaves the bit set.
      this.updateDate = Preconditions.checkNotNull(updateDate, "updateDate");
      initBits &= ~INIT_BIT_UPDATE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#approveDate() approveDate} attribute.
     * @param approveDate The value for approveDate 
     * @return A reference to this Builder
     */
    public final Builder approveDate(Integer approveDate) {
      // null throws and leaves the bit set.
      this.approveDate = Preconditions.checkNotNull(approveDate, "approveDate");
      initBits &= ~INIT_BIT_APPROVE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#recommendations() recommendations} attribute.
     * @param recommendations The value for recommendations 
     * @return A reference to this Builder
     */
    public final Builder recommendations(Integer recommendations) {
      // null throws and leaves the bit set.
      this.recommendations = Preconditions.checkNotNull(recommendations, "recommendations");
      initBits &= ~INIT_BIT_RECOMMENDATIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#replyCount() replyCount} attribute.
     * @param replyCount The value for replyCount 
     * @return A reference to this Builder
     */
    public final Builder replyCount(Integer replyCount) {
      // null throws and leaves the bit set. The count is independent of how many replies are
      // added.
      this.replyCount = Preconditions.checkNotNull(replyCount, "replyCount");
      initBits &= ~INIT_BIT_REPLY_COUNT;
      return this;
    }

    /**
     * Adds one element to {@link CommentVO#replies() replies} list.
     * @param element A replies element
     * @return A reference to this Builder
     */
    public final Builder addReplies(CommentVO element) {
      // ImmutableList.Builder rejects a null element with NullPointerException.
      this.replies.add(element);
      return this;
    }

    /**
     * Adds elements to {@link CommentVO#replies() replies} list.
     * @param elements An array of replies elements
     * @return A reference to this Builder
     */
    public final Builder addReplies(CommentVO... elements) {
      // Adds in array order. A null element in the array throws NullPointerException.
      this.replies.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CommentVO#replies() replies} list.
     * @param elements An iterable of replies elements
     * @return A reference to this Builder
     */
    public final Builder replies(Iterable<? extends CommentVO> elements) {
      // Starts a fresh list, so elements added before this call are dropped. The copy of the new
      // elements then goes through addAllReplies.
      this.replies = ImmutableList.builder();
      return addAllReplies(elements);
    }

    /**
     * Adds elements to {@link CommentVO#replies() replies} list.
     * @param elements An iterable of replies elements
     * @return A reference to this Builder
     */
    public final Builder addAllReplies(Iterable<? extends CommentVO> elements) {
      // Appends in iteration order, keeping earlier elements. A null element throws
      // NullPointerException.
      this.replies.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#editorsSelection() editorsSelection} attribute.
     * @param editorsSelection The value for editorsSelection 
     * @return A reference to this Builder
     */
    public final Builder editorsSelection(boolean editorsSelection) {
      // A primitive cannot be null, so this is the one required setter without a null check. Its
      // bit is cleared all the same.
      this.editorsSelection = editorsSelection;
      initBits &= ~INIT_BIT_EDITORS_SELECTION;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#parentID() parentID} to parentID.
     * @param parentID The value for parentID
     * @return A reference to this Builder
     */
    public final Builder parentID(int parentID) {
      // Boxing never gives null, so after this call parentID is always present. Use
      // parentID(Optional.absent()) to reset it.
      this.parentID = Optional.fromNullable(parentID);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#parentID() parentID} to parentID.
     * @param parentID The value for parentID
     * @return A reference to this Builder
     */
    public final Builder parentID(Optional<Integer> parentID) {
      // Stored without a null check. Optional.absent() is the way to clear parentID.
      this.parentID = parentID;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#parentUserDisplayName() parentUserDisplayName} to parentUserDisplayName.
     * @param parentUserDisplayName The value for parentUserDisplayName
     * @return A reference to this Builder
     */
    public final Builder parentUserDisplayName(String parentUserDisplayName) {
      // null becomes Optional.absent(), clearing any earlier value.
      this.parentUserDisplayName = Optional.fromNullable(parentUserDisplayName);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#parentUserDisplayName() parentUserDisplayName} to parentUserDisplayName.
     * @param parentUserDisplayName The value for parentUserDisplayName
     * @return A reference to this Builder
     */
    public final Builder parentUserDisplayName(Optional<String> parentUserDisplayName) {
      // Stored without a null check. Optional.absent() is the way to clear the value.
      this.parentUserDisplayName = parentUserDisplayName;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#depth() depth} attribute.
     * @param depth The value for depth 
     * @return A reference to this Builder
     */
    public final Builder depth(Integer depth) {
      // null throws and leaves the bit set.
      this.depth = Preconditions.checkNotNull(depth, "depth");
      initBits &= ~INIT_BIT_DEPTH;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#commentType() commentType} attribute.
     * @param commentType The value for commentType 
     * @return A reference to this Builder
     */
    public final Builder commentType(String commentType) {
      // null throws and leaves the bit set.
      this.commentType = Preconditions.checkNotNull(commentType, "commentType");
      initBits &= ~INIT_BIT_COMMENT_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#recommendedFlag() recommendedFlag} to recommendedFlag.
     * @param recommendedFlag The value for recommendedFlag
     * @return A reference to this Builder
     */
    public final Builder recommendedFlag(int recommendedFlag) {
      // Always sets recommendedFlag present. Only the Optional overload can reset it to absent.
      this.recommendedFlag = Optional.fromNullable(recommendedFlag);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#recommendedFlag() recommendedFlag} to recommendedFlag.
     * @param recommendedFlag The value for recommendedFlag
     * @return A reference to this Builder
     */
    public final Builder recommendedFlag(Optional<Integer> recommendedFlag) {
      // Stored without a null check. Optional.absent() is the way to clear the flag.
      this.recommendedFlag = recommendedFlag;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#reportAbuseFlag() reportAbuseFlag} to reportAbuseFlag.
     * @param reportAbuseFlag The value for reportAbuseFlag
     * @return A reference to this Builder
     */
    public final Builder reportAbuseFlag(int reportAbuseFlag) {
      // Always sets reportAbuseFlag present. Only the Optional overload can reset it to absent.
      this.reportAbuseFlag = Optional.fromNullable(reportAbuseFlag);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#reportAbuseFlag() reportAbuseFlag} to reportAbuseFlag.
     * @param reportAbuseFlag The value for reportAbuseFlag
     * @return A reference to this Builder
     */
    public final Builder reportAbuseFlag(Optional<Integer> reportAbuseFlag) {
      // Stored without a null check. Optional.absent() is the way to clear the flag.
      this.reportAbuseFlag = reportAbuseFlag;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#permID() permID} to permID.
     * @param permID The value for permID
     * @return A reference to this Builder
     */
    public final Builder permID(String permID) {
      // null becomes Optional.absent(), clearing any earlier permID.
      this.permID = Optional.fromNullable(permID);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#permID() permID} to permID.
     * @param permID The value for permID
     * @return A reference to this Builder
     */
    public final Builder permID(Optional<String> permID) {
      // Stored without a null check. Optional.absent() is the way to clear permID.
      this.permID = permID;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#picURL() picURL} to picURL.
     * @param picURL The value for picURL
     * @return A reference to this Builder
     */
    public final Builder picURL(String picURL) {
      // null becomes Optional.absent(), clearing any earlier picURL.
      this.picURL = Optional.fromNullable(picURL);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#picURL() picURL} to picURL.
     * @param picURL The value for picURL
     * @return A reference to this Builder
     */
    public final Builder picURL(Optional<String> picURL) {
      // Stored without a null check. Optional.absent() is the way to clear picURL.
      this.picURL = picURL;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#timespeople() timespeople} to timespeople.
     * @param timespeople The value for timespeople
     * @return A reference to this Builder
     */
    public final Builder timespeople(int timespeople) {
      // Always sets timespeople present. Only the Optional overload can reset it to absent.
      this.timespeople = Optional.fromNullable(timespeople);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#timespeople() timespeople} to timespeople.
     * @param timespeople The value for timespeople
     * @return A reference to this Builder
     */
    public final Builder timespeople(Optional<Integer> timespeople) {
      // Stored without a null check. Optional.absent() is the way to clear timespeople.
      this.timespeople = timespeople;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#sharing() sharing} to sharing.
     * @param sharing The value for sharing
     * @return A reference to this Builder
     */
    public final Builder sharing(int sharing) {
      // Always sets sharing present. Only the Optional overload can reset it to absent.
      this.sharing = Optional.fromNullable(sharing);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#sharing() sharing} to sharing.
     * @param sharing The value for sharing
     * @return A reference to this Builder
     */
    public final Builder sharing(Optional<Integer> sharing) {
      // Stored without a null check. Optional.absent() is the way to clear sharing.
      this.sharing = sharing;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommentVO ImmutableCommentVO}.
     * @return An immutable instance of CommentVO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommentVO build() {
      // A required setter called twice clears the same bit twice, which changes nothing, so
      // repeated calls are harmless. A null argument throws in the setter before its bit is
      // cleared, so null values never reach this point.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // build() does not reset the builder. Calling it again without changes returns an equal
      // instance, and later setter calls do not affect instances already built.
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
          replies.build(),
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
     * Names the still-missing attributes in bit order. With only userID and depth unset, initBits
     * is 0x1 | 0x8000 = 0x8001, and the message ends with "[userID, depth]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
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

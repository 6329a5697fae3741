package com.peltador.android.comments.model;

import com.google.common.base.e;
import com.google.common.base.i;
import com.google.common.collect.h;

import java.util.List;

import unnamed.cx;

/**
 * Immutable implementation of {@link WriteCommentRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableWriteCommentRequest.builder()}.
 */
public final class ImmutableWriteCommentRequest implements WriteCommentRequest {

  /**
   * Ten attributes, all required by the builder. Eight are String; parentID is an int and
   * notifyViaEmailOnApproval is a boolean.
   */
  private final String userID;
  private final String userEmail;
  private final String userDisplayName;
  private final String userLocation;
  private final String url;
  private final int parentID;
  private final String commentBody;
  private final boolean notifyViaEmailOnApproval;
  private final String assetTaxonomy;
  private final String commentType;

  /**
   * Arguments are positional, and eight of the ten are String. Two String values passed in the
   * wrong order still compile, so every call site must keep the declaration order.
   */
  private ImmutableWriteCommentRequest(String userID, String userEmail,
      String userDisplayName, String userLocation, String url, int parentID, String commentBody,
      boolean notifyViaEmailOnApproval, String assetTaxonomy, String commentType) {
    this.userID = userID;
    this.userEmail = userEmail;
    this.userDisplayName = userDisplayName;
    this.userLocation = userLocation;
    this.url = url;
    this.parentID = parentID;
    this.commentBody = commentBody;
    this.notifyViaEmailOnApproval = notifyViaEmailOnApproval;
    this.assetTaxonomy = assetTaxonomy;
    this.commentType = commentType;
  }

  /**
   * @return The value of the {@code userID} attribute
   */
  @Override
  public String userID() {
    return userID;
  }

  /**
   * @return The value of the {@code userEmail} attribute
   */
  @Override
  public String userEmail() {
    return userEmail;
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
  public String userLocation() {
    return userLocation;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code parentID} attribute
   */
  @Override
  public int parentID() {
    return parentID;
  }

  /**
   * @return The value of the {@code commentBody} attribute
   */
  @Override
  public String commentBody() {
    return commentBody;
  }

  /**
   * @return The value of the {@code notifyViaEmailOnApproval} attribute
   */
  @Override
  public boolean notifyViaEmailOnApproval() {
    return notifyViaEmailOnApproval;
  }

  /**
   * @return The value of the {@code assetTaxonomy} attribute
   */
  @Override
  public String assetTaxonomy() {
    return assetTaxonomy;
  }

  /**
   * @return The value of the {@code commentType} attribute
   */
  @Override
  public String commentType() {
    return commentType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#userID() userID} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userID
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUserID(String value) {
    // The value goes through the same i.a call the builder setter uses before it is compared or
    // stored.
    String newValue = i.a(value, "userID");
    // When the value equals the current one, this is returned and no new instance is made.
    // Otherwise only userID differs in the copy.
    if (this.userID.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(newValue, this.userEmail, this.userDisplayName, this.userLocation, this.url, this.parentID, this.commentBody, this.notifyViaEmailOnApproval, this.assetTaxonomy, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#userEmail() userEmail} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userEmail
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUserEmail(String value) {
    String newValue = i.a(value, "userEmail");
    if (this.userEmail.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(this.userID, newValue, this.userDisplayName, this.userLocation, this.url, this.parentID, this.commentBody, this.notifyViaEmailOnApproval, this.assetTaxonomy, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#userDisplayName() userDisplayName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userDisplayName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUserDisplayName(String value) {
    String newValue = i.a(value, "userDisplayName");
    if (this.userDisplayName.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(this.userID, this.userEmail, newValue, this.userLocation, this.url, this.parentID, this.commentBody, this.notifyViaEmailOnApproval, this.assetTaxonomy, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#userLocation() userLocation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userLocation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUserLocation(String value) {
    String newValue = i.a(value, "userLocation");
    if (this.userLocation.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(this.userID, this.userEmail, this.userDisplayName, newValue, this.url, this.parentID, this.commentBody, this.notifyViaEmailOnApproval, this.assetTaxonomy, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUrl(String value) {
    String newValue = i.a(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(this.userID, this.userEmail, this.userDisplayName, this.userLocation, newValue, this.parentID, this.commentBody, this.notifyViaEmailOnApproval, this.assetTaxonomy, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#parentID() parentID} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentID
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withParentID(int value) {
    // Primitive attribute, so == is the equality test and no i.a call is made.
    if (this.parentID == value) return this;
    // The new value takes the sixth constructor position. The other nine attributes are carried
    // over unchanged.
    return new ImmutableWriteCommentRequest(this.userID, this.userEmail, this.userDisplayName, this.userLocation, this.url, value, this.commentBody, this.notifyViaEmailOnApproval, this.assetTaxonomy, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#commentBody() commentBody} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commentBody
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withCommentBody(String value) {
    String newValue = i.a(value, "commentBody");
    if (this.commentBody.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(this.userID, this.userEmail, this.userDisplayName, this.userLocation, this.url, this.parentID, newValue, this.notifyViaEmailOnApproval, this.assetTaxonomy, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#notifyViaEmailOnApproval() notifyViaEmailOnApproval} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for notifyViaEmailOnApproval
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withNotifyViaEmailOnApproval(boolean value) {
    // Boolean compared with ==. An unchanged value returns this.
    if (this.notifyViaEmailOnApproval == value) return this;
    return new ImmutableWriteCommentRequest(this.userID, this.userEmail, this.userDisplayName, this.userLocation, this.url, this.parentID, this.commentBody, value, this.assetTaxonomy, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#assetTaxonomy() assetTaxonomy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assetTaxonomy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withAssetTaxonomy(String value) {
    String newValue = i.a(value, "assetTaxonomy");
    if (this.assetTaxonomy.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(this.userID, this.userEmail, this.userDisplayName, this.userLocation, this.url, this.parentID, this.commentBody, this.notifyViaEmailOnApproval, newValue, this.commentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteCommentRequest#commentType() commentType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commentType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withCommentType(String value) {
    String newValue = i.a(value, "commentType");
    if (this.commentType.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(this.userID, this.userEmail, this.userDisplayName, this.userLocation, this.url, this.parentID, this.commentBody, this.notifyViaEmailOnApproval, this.assetTaxonomy, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWriteCommentRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Equality requires this exact class. Another WriteCommentRequest implementation with
    // identical values is never equal.
    return another instanceof ImmutableWriteCommentRequest
        && equalTo((ImmutableWriteCommentRequest) another);
  }

  private boolean equalTo(ImmutableWriteCommentRequest another) {
    // All ten attributes must match. Strings are compared with equals and the int and boolean with
    // ==. The comparison stops at the first mismatch.
    return userID.equals(another.userID)
        && userEmail.equals(another.userEmail)
        && userDisplayName.equals(another.userDisplayName)
        && userLocation.equals(another.userLocation)
        && url.equals(another.url)
        && parentID == another.parentID
        && commentBody.equals(another.commentBody)
        && notifyViaEmailOnApproval == another.notifyViaEmailOnApproval
        && assetTaxonomy.equals(another.assetTaxonomy)
        && commentType.equals(another.commentType);
  }

  /**
   * Computes a hash code from attributes: {@code userID}, {@code userEmail}, {@code userDisplayName}, {@code userLocation}, {@code url}, {@code parentID}, {@code commentBody}, {@code notifyViaEmailOnApproval}, {@code assetTaxonomy}, {@code commentType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each line computes h * 33 + attribute hash, in declaration order. Reordering the lines
    // changes every hash code. After the first line, h is 177573 + userID.hashCode(). Later steps
    // can overflow, and int arithmetic wraps silently.
    int h = 5381;
    h += (h << 5) + userID.hashCode();
    h += (h << 5) + userEmail.hashCode();
    h += (h << 5) + userDisplayName.hashCode();
    h += (h << 5) + userLocation.hashCode();
    h += (h << 5) + url.hashCode();
    // The int is added directly as its own hash.
    h += (h << 5) + parentID;
    h += (h << 5) + commentBody.hashCode();
    h += (h << 5) + cx.a(notifyViaEmailOnApproval);
    h += (h << 5) + assetTaxonomy.hashCode();
    h += (h << 5) + commentType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WriteCommentRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return e.a("WriteCommentRequest")
        .a()
        .a("userID", userID)
        .a("userEmail", userEmail)
        .a("userDisplayName", userDisplayName)
        .a("userLocation", userLocation)
        .a("url", url)
        .a("parentID", parentID)
        .a("commentBody", commentBody)
        .a("notifyViaEmailOnApproval", notifyViaEmailOnApproval)
        .a("assetTaxonomy", assetTaxonomy)
        .a("commentType", commentType)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link WriteCommentRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WriteCommentRequest instance
   */
  public static ImmutableWriteCommentRequest copyOf(WriteCommentRequest instance) {
    // An instance of this class is returned as is. Anything else is rebuilt through the builder,
    // which calls every setter.
    if (instance instanceof ImmutableWriteCommentRequest) {
      return (ImmutableWriteCommentRequest) instance;
    }
    return ImmutableWriteCommentRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWriteCommentRequest ImmutableWriteCommentRequest}.
   * <pre>
   * ImmutableWriteCommentRequest.builder()
   *    .userID(String) // required {@link WriteCommentRequest#userID() userID}
   *    .userEmail(String) // required {@link WriteCommentRequest#userEmail() userEmail}
   *    .userDisplayName(String) // required {@link WriteCommentRequest#userDisplayName() userDisplayName}
   *    .userLocation(String) // required {@link WriteCommentRequest#userLocation() userLocation}
   *    .url(String) // required {@link WriteCommentRequest#url() url}
   *    .parentID(int) // required {@link WriteCommentRequest#parentID() parentID}
   *    .commentBody(String) // required {@link WriteCommentRequest#commentBody() commentBody}
   *    .notifyViaEmailOnApproval(boolean) // required {@link WriteCommentRequest#notifyViaEmailOnApproval() notifyViaEmailOnApproval}
   *    .assetTaxonomy(String) // required {@link WriteCommentRequest#assetTaxonomy() assetTaxonomy}
   *    .commentType(String) // required {@link WriteCommentRequest#commentType() commentType}
   *    .build();
   * </pre>
   * @return A new ImmutableWriteCommentRequest builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWriteCommentRequest ImmutableWriteCommentRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute, in declaration order from 0x1 to 0x200. A new attribute
     * needs the next free bit, and the starting value of initBits must include it.
     */
    private static final long INIT_BIT_USER_I_D = 0x1L;
    private static final long INIT_BIT_USER_EMAIL = 0x2L;
    private static final long INIT_BIT_USER_DISPLAY_NAME = 0x4L;
    private static final long INIT_BIT_USER_LOCATION = 0x8L;
    private static final long INIT_BIT_URL = 0x10L;
    private static final long INIT_BIT_PARENT_I_D = 0x20L;
    private static final long INIT_BIT_COMMENT_BODY = 0x40L;
    private static final long INIT_BIT_NOTIFY_VIA_EMAIL_ON_APPROVAL = 0x80L;
    private static final long INIT_BIT_ASSET_TAXONOMY = 0x100L;
    private static final long INIT_BIT_COMMENT_TYPE = 0x200L;
    /**
     * 0x3ff has the ten low bits set, so every attribute starts out unset. Each setter clears its
     * own bit, and build only succeeds at zero.
     */
    private long initBits = 0x3ffL;

    private String userID;
    private String userEmail;
    private String userDisplayName;
    private String userLocation;
    private String url;
    private int parentID;
    private String commentBody;
    private boolean notifyViaEmailOnApproval;
    private String assetTaxonomy;
    private String commentType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WriteCommentRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(WriteCommentRequest instance) {
      // Calls every setter, so afterwards all ten bits are clear. Values already set on this
      // builder are overwritten.
      i.a(instance, "instance");
      userID(instance.userID());
      userEmail(instance.userEmail());
      userDisplayName(instance.userDisplayName());
      userLocation(instance.userLocation());
      url(instance.url());
      parentID(instance.parentID());
      commentBody(instance.commentBody());
      notifyViaEmailOnApproval(instance.notifyViaEmailOnApproval());
      assetTaxonomy(instance.assetTaxonomy());
      commentType(instance.commentType());
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#userID() userID} attribute.
     * @param userID The value for userID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userID(String userID) {
      this.userID = i.a(userID, "userID");
      // Clearing an already cleared bit has no effect, so setting the same attribute twice simply
      // keeps the last value.
      initBits &= ~INIT_BIT_USER_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#userEmail() userEmail} attribute.
     * @param userEmail The value for userEmail 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userEmail(String userEmail) {
      this.userEmail = i.a(userEmail, "userEmail");
      initBits &= ~INIT_BIT_USER_EMAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#userDisplayName() userDisplayName} attribute.
     * @param userDisplayName The value for userDisplayName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userDisplayName(String userDisplayName) {
      this.userDisplayName = i.a(userDisplayName, "userDisplayName");
      initBits &= ~INIT_BIT_USER_DISPLAY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#userLocation() userLocation} attribute.
     * @param userLocation The value for userLocation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userLocation(String userLocation) {
      this.userLocation = i.a(userLocation, "userLocation");
      initBits &= ~INIT_BIT_USER_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder url(String url) {
      this.url = i.a(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#parentID() parentID} attribute.
     * @param parentID The value for parentID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parentID(int parentID) {
      // Assigning the default 0 still counts as set. What matters is that the setter was called,
      // not the value it received.
      this.parentID = parentID;
      initBits &= ~INIT_BIT_PARENT_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#commentBody() commentBody} attribute.
     * @param commentBody The value for commentBody 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentBody(String commentBody) {
      this.commentBody = i.a(commentBody, "commentBody");
      initBits &= ~INIT_BIT_COMMENT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#notifyViaEmailOnApproval() notifyViaEmailOnApproval} attribute.
     * @param notifyViaEmailOnApproval The value for notifyViaEmailOnApproval 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder notifyViaEmailOnApproval(boolean notifyViaEmailOnApproval) {
      // False counts as set too. Without this call, build fails even though the field already
      // holds false.
      this.notifyViaEmailOnApproval = notifyViaEmailOnApproval;
      initBits &= ~INIT_BIT_NOTIFY_VIA_EMAIL_ON_APPROVAL;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#assetTaxonomy() assetTaxonomy} attribute.
     * @param assetTaxonomy The value for assetTaxonomy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder assetTaxonomy(String assetTaxonomy) {
      this.assetTaxonomy = i.a(assetTaxonomy, "assetTaxonomy");
      initBits &= ~INIT_BIT_ASSET_TAXONOMY;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#commentType() commentType} attribute.
     * @param commentType The value for commentType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentType(String commentType) {
      this.commentType = i.a(commentType, "commentType");
      initBits &= ~INIT_BIT_COMMENT_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWriteCommentRequest ImmutableWriteCommentRequest}.
     * @return An immutable instance of WriteCommentRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWriteCommentRequest build() {
      // Any remaining bit means a setter was never called. For example, if only userID and url
      // were set, initBits is 0x3ff & ~0x1 & ~0x10 = 0x3ee, and build throws.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWriteCommentRequest(userID, userEmail, userDisplayName, userLocation, url, parentID, commentBody, notifyViaEmailOnApproval, assetTaxonomy, commentType);
    }

    /**
     * Called only when build fails. It lists the unset attributes in bit order, so the 0x3ee case
     * names the other eight attributes.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = h.a();
      if ((initBits & INIT_BIT_USER_I_D) != 0) attributes.add("userID");
      if ((initBits & INIT_BIT_USER_EMAIL) != 0) attributes.add("userEmail");
      if ((initBits & INIT_BIT_USER_DISPLAY_NAME) != 0) attributes.add("userDisplayName");
      if ((initBits & INIT_BIT_USER_LOCATION) != 0) attributes.add("userLocation");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_PARENT_I_D) != 0) attributes.add("parentID");
      if ((initBits & INIT_BIT_COMMENT_BODY) != 0) attributes.add("commentBody");
      if ((initBits & INIT_BIT_NOTIFY_VIA_EMAIL_ON_APPROVAL) != 0) attributes.add("notifyViaEmailOnApproval");
      if ((initBits & INIT_BIT_ASSET_TAXONOMY) != 0) attributes.add("assetTaxonomy");
      if ((initBits & INIT_BIT_COMMENT_TYPE) != 0) attributes.add("commentType");
      return "Cannot build WriteCommentRequest, some of required attributes are not set " + attributes;
    }
  }
}

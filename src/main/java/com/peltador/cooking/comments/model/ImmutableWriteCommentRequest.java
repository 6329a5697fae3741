/*
 * Immutable WriteCommentRequest carrying ten attributes of a comment submission: user identifiers
 * and location, the target url, a parentID, the body, an approval-notification flag, an asset
 * taxonomy and a comment type. Values first enter through the nested Builder, which tracks in a
 * bit mask which attributes have been assigned and refuses to build until all ten are. copyOf and
 * the with* methods then derive further instances. Each with* method passes String input through
 * i.l and returns this when the value equals the current one. Otherwise it rebuilds every field
 * through the private constructor with a single position replaced.
 */
package com.peltador.cooking.comments.model;

import com.google.common.base.e;
import com.google.common.base.i;

import java.util.ArrayList;
import java.util.List;

import unnamed.nz;

@SuppressWarnings({"all"})
public final class ImmutableWriteCommentRequest implements WriteCommentRequest {

  public static Builder builder() {
    return new Builder();
  }

  // An instance of this class is returned as it is. Otherwise from calls all ten setters, so the
  // builder ends with every init bit cleared and build does not report a missing attribute.
  public static ImmutableWriteCommentRequest copyOf(WriteCommentRequest instance) {
    if (instance instanceof ImmutableWriteCommentRequest) {
      return (ImmutableWriteCommentRequest) instance;
    }
    return builder()
        .from(instance)
        .build();
  }
  // Every field is final and assigned once in the constructor. String values reach it only after
  // passing through i.l in a Builder setter or a with* method.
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

  // This constructor performs no checks of its own. Its only callers are Builder.build and the
  // with* methods. Its parameter order matches the field order, so each with* call differs from
  // the current state in exactly one argument.
  private ImmutableWriteCommentRequest(
      String userID,
      String userEmail,
      String userDisplayName,
      String userLocation,
      String url,
      int parentID,
      String commentBody,
      boolean notifyViaEmailOnApproval,
      String assetTaxonomy,
      String commentType) {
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

  @Override
  public String userID() {
    return userID;
  }

  @Override
  public String userEmail() {
    return userEmail;
  }

  @Override
  public String userDisplayName() {
    return userDisplayName;
  }

  @Override
  public String userLocation() {
    return userLocation;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public int parentID() {
    return parentID;
  }

  @Override
  public String commentBody() {
    return commentBody;
  }

  @Override
  public boolean notifyViaEmailOnApproval() {
    return notifyViaEmailOnApproval;
  }

  @Override
  public String assetTaxonomy() {
    return assetTaxonomy;
  }

  @Override
  public String commentType() {
    return commentType;
  }

  // The comparison uses equals, so an equal but distinct string still returns this. A different
  // value yields a new object in which only userID changes.
  public final ImmutableWriteCommentRequest withUserID(String value) {
    String newValue = i.l(value, "userID");
    if (this.userID.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(
        newValue,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  public final ImmutableWriteCommentRequest withUserEmail(String value) {
    String newValue = i.l(value, "userEmail");
    if (this.userEmail.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        newValue,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  public final ImmutableWriteCommentRequest withUserDisplayName(String value) {
    String newValue = i.l(value, "userDisplayName");
    if (this.userDisplayName.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        newValue,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  public final ImmutableWriteCommentRequest withUserLocation(String value) {
    String newValue = i.l(value, "userLocation");
    if (this.userLocation.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        newValue,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  public final ImmutableWriteCommentRequest withUrl(String value) {
    String newValue = i.l(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        newValue,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  // The primitive is compared with == and has no i.l step. For example, withParentID(0) on an
  // object whose parentID is already 0 returns this.
  public final ImmutableWriteCommentRequest withParentID(int value) {
    if (this.parentID == value) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        value,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  public final ImmutableWriteCommentRequest withCommentBody(String value) {
    String newValue = i.l(value, "commentBody");
    if (this.commentBody.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        newValue,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  // The boolean is compared directly, so setting the flag to its current value returns this
  // instead of allocating.
  public final ImmutableWriteCommentRequest withNotifyViaEmailOnApproval(boolean value) {
    if (this.notifyViaEmailOnApproval == value) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        value,
        this.assetTaxonomy,
        this.commentType);
  }

  public final ImmutableWriteCommentRequest withAssetTaxonomy(String value) {
    String newValue = i.l(value, "assetTaxonomy");
    if (this.assetTaxonomy.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        newValue,
        this.commentType);
  }

  public final ImmutableWriteCommentRequest withCommentType(String value) {
    String newValue = i.l(value, "commentType");
    if (this.commentType.equals(newValue)) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        newValue);
  }

  // Only another ImmutableWriteCommentRequest can be equal. Other WriteCommentRequest
  // implementations with identical values are not.
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWriteCommentRequest
        && equalTo((ImmutableWriteCommentRequest) another);
  }

  // All ten attributes are compared, Strings with equals and the int and boolean with ==. The &&
  // chain stops at the first mismatch, so two requests differing only in commentType still check
  // the nine fields before it.
  private boolean equalTo(ImmutableWriteCommentRequest another) {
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

  @Override
  public int hashCode() {
    // Each step computes 33 * h plus that field's hash, starting from 5381. After userID the value
    // is 177573 + userID.hashCode(), and the chain continues through all ten attributes in
    // declaration order, with int overflow wrapping silently.
    int h = 5381;
    h += (h << 5) + userID.hashCode();
    h += (h << 5) + userEmail.hashCode();
    h += (h << 5) + userDisplayName.hashCode();
    h += (h << 5) + userLocation.hashCode();
    h += (h << 5) + url.hashCode();
    // The int is added as its own hash contribution, so a parentID of 7 adds exactly 7 at this
    // step.
    h += (h << 5) + parentID;
    h += (h << 5) + commentBody.hashCode();
    h += (h << 5) + nz.a(notifyViaEmailOnApproval);
    h += (h << 5) + assetTaxonomy.hashCode();
    h += (h << 5) + commentType.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The label is the interface name WriteCommentRequest, not this class name, and fields appear
    // in declaration order. parentID and the boolean go through different helper calls than the
    // String fields.
    e.b helper = e.a("WriteCommentRequest");
    helper.f();
    helper.b("userID", userID);
    helper.b("userEmail", userEmail);
    helper.b("userDisplayName", userDisplayName);
    helper.b("userLocation", userLocation);
    helper.b("url", url);
    helper.a("parentID", parentID);
    helper.b("commentBody", commentBody);
    helper.c("notifyViaEmailOnApproval", notifyViaEmailOnApproval);
    helper.b("assetTaxonomy", assetTaxonomy);
    helper.b("commentType", commentType);
    return helper.toString();
  }

  // Collects the ten attributes in mutable fields. A setter may be called any number of times, and
  // the last value wins. build succeeds only after every attribute has been assigned at least
  // once.
  public static final class Builder {
    /**
     * Each constant is a distinct power of two, 0x1 through 0x200, one per attribute. Together
     * they form 0x3ff, the starting value of initBits.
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
     * All ten bits start set, meaning nothing has been assigned yet. A setter clears only its own
     * bit and no code sets a bit again, so the mask only shrinks.
     */
    private long initBits = 0x3ffL;

    private String userID;
    private String userEmail;
    private String userDisplayName;
    private String userLocation;
    private String url;
    /**
     * parentID and notifyViaEmailOnApproval hold 0 and false before assignment, but those defaults
     * do not count as set. Their bits remain until the setters are called, so build fails without
     * them.
     */
    private int parentID;
    private String commentBody;
    private boolean notifyViaEmailOnApproval;
    private String assetTaxonomy;
    private String commentType;

    private Builder() {
    }

    /**
     * Every value is routed through the regular setters, so bit clearing and i.l apply exactly as
     * for values set by hand. Any values assigned earlier are overwritten.
     */
    public final Builder from(WriteCommentRequest instance) {
      i.l(instance, "instance");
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

    public final Builder userID(String userID) {
      this.userID = i.l(userID, "userID");
      initBits &= ~INIT_BIT_USER_I_D;
      return this;
    }

    public final Builder userEmail(String userEmail) {
      this.userEmail = i.l(userEmail, "userEmail");
      initBits &= ~INIT_BIT_USER_EMAIL;
      return this;
    }

    public final Builder userDisplayName(String userDisplayName) {
      this.userDisplayName = i.l(userDisplayName, "userDisplayName");
      initBits &= ~INIT_BIT_USER_DISPLAY_NAME;
      return this;
    }

    public final Builder userLocation(String userLocation) {
      this.userLocation = i.l(userLocation, "userLocation");
      initBits &= ~INIT_BIT_USER_LOCATION;
      return this;
    }

    public final Builder url(String url) {
      this.url = i.l(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * The int is stored as given, with no range limit (negatives included), and bit 0x20 is
     * cleared.
     */
    public final Builder parentID(int parentID) {
      this.parentID = parentID;
      initBits &= ~INIT_BIT_PARENT_I_D;
      return this;
    }

    public final Builder commentBody(String commentBody) {
      this.commentBody = i.l(commentBody, "commentBody");
      initBits &= ~INIT_BIT_COMMENT_BODY;
      return this;
    }

    public final Builder notifyViaEmailOnApproval(boolean notifyViaEmailOnApproval) {
      this.notifyViaEmailOnApproval = notifyViaEmailOnApproval;
      initBits &= ~INIT_BIT_NOTIFY_VIA_EMAIL_ON_APPROVAL;
      return this;
    }

    public final Builder assetTaxonomy(String assetTaxonomy) {
      this.assetTaxonomy = i.l(assetTaxonomy, "assetTaxonomy");
      initBits &= ~INIT_BIT_ASSET_TAXONOMY;
      return this;
    }

    public final Builder commentType(String commentType) {
      this.commentType = i.l(commentType, "commentType");
      initBits &= ~INIT_BIT_COMMENT_TYPE;
      return this;
    }

    /**
     * Any remaining bit means at least one attribute was never assigned, and the message names
     * each one. The builder keeps its state, so the caller can set the rest and call build again.
     */
    public ImmutableWriteCommentRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWriteCommentRequest(
          userID,
          userEmail,
          userDisplayName,
          userLocation,
          url,
          parentID,
          commentBody,
          notifyViaEmailOnApproval,
          assetTaxonomy,
          commentType);
    }

    /**
     * Bits are tested in declaration order. For example, if only userEmail and commentBody were
     * never set, initBits is 0x2 | 0x40 = 0x42 and the message ends with the list [userEmail,
     * commentBody].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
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

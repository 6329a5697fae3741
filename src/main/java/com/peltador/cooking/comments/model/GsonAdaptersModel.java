/*
 * Defines Gson (de)serialization for the comment model: a TypeAdapterFactory that hands out one
 * hand-written streaming TypeAdapter for each of eight value types, matching either the interface
 * or its Immutable implementation. Reading walks a JSON object one property at a time, routes each
 * known name to a readIn method that feeds a builder of the Immutable class, skips unknown names,
 * and builds the value at the end. Writing emits a fixed list of properties in a set order, with
 * absent Optional fields written only when the writer serializes nulls. Nested types are handled
 * by delegate adapters fetched from the same Gson in each constructor, so envelope, results,
 * comment and metadata adapters chain into one another, and CommentVO recurses into itself for
 * replies.
 */
package com.peltador.cooking.comments.model;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Gson TypeAdapters for Json serialization
 */
@SuppressWarnings("unused")
public final class GsonAdaptersModel implements TypeAdapterFactory {

  /**
   * Maps a JSON object with an "assets" property to MetaResultsVO; every other property is read
   * past and discarded.
   */
  private static class MetaResultsVOTypeAdapter extends TypeAdapter<MetaResultsVO> {
    public final CommentMetadataVO assetsTypeSample = null;
    /**
     * Delegate that reads and writes each element of the assets list; fetched once in the
     * constructor and reused for every element.
     */
    private final TypeAdapter<CommentMetadataVO> assetsTypeAdapter;
    MetaResultsVOTypeAdapter(Gson gson) {
      // Taken from the same Gson, so elements use whatever adapter that Gson has for
      // CommentMetadataVO, which is the CommentMetadataVO adapter below when this factory is
      // registered there.
      this.assetsTypeAdapter = gson.getAdapter(CommentMetadataVO.class);
    }

    /**
     * Compares raw classes with ==, so only the exact interface or the exact Immutable class
     * match; a subclass or other implementation falls through to Gson's other factories, and any
     * generic arguments are ignored.
     */
    static boolean adapts(TypeToken<?> type) {
      return MetaResultsVO.class == type.getRawType()
          || ImmutableMetaResultsVO.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableMetaResultsVO.Builder builder) throws IOException {

      // Consumes the property name; the reader is then positioned on that property's value, which
      // the matched readIn method or skipValue must consume before the next name can be read.
      String attributeName = reader.nextName();
      // The first character only narrows the candidates; equals still decides, so "artwork" enters
      // case 'a' but fails the check and is skipped. An empty name makes charAt(0) throw
      // StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("assets".equals(attributeName)) {
          readInAssets(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Reached for any unmatched name; skipValue discards the whole value, including a nested
      // object or array, so unknown properties never break parsing.
      reader.skipValue();
    }

    /**
     * Accepts three shapes: {"assets":[x,y]} adds two elements, {"assets":x} adds one, and
     * {"assets":null} adds none. Repeated "assets" keys keep appending to the same builder.
     */
    private void readInAssets(
        JsonReader reader,
        ImmutableMetaResultsVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          // Each element goes through the delegate; if the delegate returns null for a JSON null
          // element, that null is passed on to addAssets as is.
          builder.addAssets(assetsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        // The null token must still be consumed so the reader moves to the next property; the
        // builder's list is left as it was.
        reader.nextNull();
      } else {
        // A bare object or scalar in place of an array is treated as a one-element list.
        builder.addAssets(assetsTypeAdapter.read(reader));
      }
    }

    /**
     * Turns a JSON null into a Java null and an object into a built MetaResultsVO; any other token
     * makes beginObject throw.
     */
    private MetaResultsVO readMetaResultsVO(JsonReader reader) throws IOException {
      // Checked before beginObject, which would throw IllegalStateException on a null token.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMetaResultsVO.Builder builder = ImmutableMetaResultsVO.builder();
      reader.beginObject();
      // hasNext turns false at the closing brace, so an empty object {} yields a builder with no
      // assets added.
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      // The builder only runs after the closing brace has been consumed, so the reader is left
      // just past this object for the caller.
      return builder.build();
    }

    private void writeMetaResultsVO(
        JsonWriter writer,
        MetaResultsVO instance) throws IOException {
      // Writes {"assets":[...]} with the array always present; an empty list is written as
      // "assets":[] rather than omitted.
      writer.beginObject();
      // Read once into a local so the loop below iterates one list instance.
      List<CommentMetadataVO> assetsInstance = instance.assets();
      writer.name("assets");
      writer.beginArray();
      for (CommentMetadataVO item : assetsInstance) {
        assetsTypeAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }

    /**
     * Adds nothing beyond readMetaResultsVO; the null handling lives there.
     */
    @Override
    public MetaResultsVO read(JsonReader reader) throws IOException {
      return readMetaResultsVO(reader);
    }

    @Override
    public void write(JsonWriter writer, MetaResultsVO value) throws IOException {
      // Mirrors the read side: a null value becomes JSON null, so a round trip of null gives null
      // back.
      if (value == null) {
        writer.nullValue();
      } else {
        writeMetaResultsVO(writer, value);
      }
    }
  }

  /**
   * Maps CommentVO to and from a flat JSON object of about thirty properties, with "replies"
   * holding nested comments read and written by this same kind of adapter.
   */
  private static class CommentVOTypeAdapter extends TypeAdapter<CommentVO> {
    public final Integer userIDTypeSample = null;
    public final Integer trustedTypeSample = null;
    public final Integer commentIDTypeSample = null;
    public final Integer commentSequenceTypeSample = null;
    public final Integer createDateTypeSample = null;
    public final Integer updateDateTypeSample = null;
    public final Integer approveDateTypeSample = null;
    public final Integer recommendationsTypeSample = null;
    public final Integer replyCountTypeSample = null;
    public final CommentVO repliesTypeSample = null;
    public final Integer parentIDTypeSample = null;
    public final Integer depthTypeSample = null;
    public final Integer recommendedFlagTypeSample = null;
    public final Integer reportAbuseFlagTypeSample = null;
    public final Integer timespeopleTypeSample = null;
    public final Integer sharingTypeSample = null;
    /**
     * One Integer delegate per numeric property; each is fetched from Gson with the same request,
     * so they all apply whatever that Gson uses for Integer, including its handling of JSON null.
     */
    private final TypeAdapter<Integer> userIDTypeAdapter;
    private final TypeAdapter<Integer> trustedTypeAdapter;
    private final TypeAdapter<Integer> commentIDTypeAdapter;
    private final TypeAdapter<Integer> commentSequenceTypeAdapter;
    private final TypeAdapter<Integer> createDateTypeAdapter;
    private final TypeAdapter<Integer> updateDateTypeAdapter;
    private final TypeAdapter<Integer> approveDateTypeAdapter;
    private final TypeAdapter<Integer> recommendationsTypeAdapter;
    private final TypeAdapter<Integer> replyCountTypeAdapter;
    private final TypeAdapter<CommentVO> repliesTypeAdapter;
    private final TypeAdapter<Integer> parentIDTypeAdapter;
    private final TypeAdapter<Integer> depthTypeAdapter;
    private final TypeAdapter<Integer> recommendedFlagTypeAdapter;
    private final TypeAdapter<Integer> reportAbuseFlagTypeAdapter;
    private final TypeAdapter<Integer> timespeopleTypeAdapter;
    private final TypeAdapter<Integer> sharingTypeAdapter;
    CommentVOTypeAdapter(Gson gson) {
      this.userIDTypeAdapter = gson.getAdapter(Integer.class);
      this.trustedTypeAdapter = gson.getAdapter(Integer.class);
      this.commentIDTypeAdapter = gson.getAdapter(Integer.class);
      this.commentSequenceTypeAdapter = gson.getAdapter(Integer.class);
      this.createDateTypeAdapter = gson.getAdapter(Integer.class);
      this.updateDateTypeAdapter = gson.getAdapter(Integer.class);
      this.approveDateTypeAdapter = gson.getAdapter(Integer.class);
      this.recommendationsTypeAdapter = gson.getAdapter(Integer.class);
      this.replyCountTypeAdapter = gson.getAdapter(Integer.class);
      // Asks Gson for the CommentVO adapter while this one is still being built; Gson answers such
      // a reentrant request with a forwarding adapter that binds once construction finishes, which
      // is what lets replies nest to any depth.
      this.repliesTypeAdapter = gson.getAdapter(CommentVO.class);
      this.parentIDTypeAdapter = gson.getAdapter(Integer.class);
      this.depthTypeAdapter = gson.getAdapter(Integer.class);
      this.recommendedFlagTypeAdapter = gson.getAdapter(Integer.class);
      this.reportAbuseFlagTypeAdapter = gson.getAdapter(Integer.class);
      this.timespeopleTypeAdapter = gson.getAdapter(Integer.class);
      this.sharingTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Same exact-class test as the other adapters; both the interface and the Immutable class
      // are routed here.
      return CommentVO.class == type.getRawType()
          || ImmutableCommentVO.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {

      // Consumes the name so the matched readIn method, or skipValue, sees only the value.
      String attributeName = reader.nextName();
      // Names are grouped by first letter to cut down equals calls; for example "updateDate" lives
      // under 'u', not with the other dates, and "createDate" sits in the 'c' group.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("approveDate".equals(attributeName)) {
          readInApproveDate(reader, builder);
          return;
        }
        break;
      case 'c':
        // Within a group the tests run in order until one matches; "commentType" passes five
        // failed equals checks before it reaches its own branch.
        if ("commentID".equals(attributeName)) {
          readInCommentID(reader, builder);
          return;
        }
        if ("commentSequence".equals(attributeName)) {
          readInCommentSequence(reader, builder);
          return;
        }
        if ("commentTitle".equals(attributeName)) {
          readInCommentTitle(reader, builder);
          return;
        }
        if ("commentBody".equals(attributeName)) {
          readInCommentBody(reader, builder);
          return;
        }
        if ("createDate".equals(attributeName)) {
          readInCreateDate(reader, builder);
          return;
        }
        if ("commentType".equals(attributeName)) {
          readInCommentType(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("depth".equals(attributeName)) {
          readInDepth(reader, builder);
          return;
        }
        break;
      case 'e':
        if ("editorsSelection".equals(attributeName)) {
          readInEditorsSelection(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("parentID".equals(attributeName)) {
          readInParentID(reader, builder);
          return;
        }
        if ("parentUserDisplayName".equals(attributeName)) {
          readInParentUserDisplayName(reader, builder);
          return;
        }
        if ("permID".equals(attributeName)) {
          readInPermID(reader, builder);
          return;
        }
        if ("picURL".equals(attributeName)) {
          readInPicURL(reader, builder);
          return;
        }
        break;
      case 'r':
        // "recommendations", "replyCount", "replies", "recommendedFlag" and "reportAbuseFlag" all
        // share 'r'; each is matched by its full name, so order inside the group does not change
        // the result.
        if ("recommendations".equals(attributeName)) {
          readInRecommendations(reader, builder);
          return;
        }
        if ("replyCount".equals(attributeName)) {
          readInReplyCount(reader, builder);
          return;
        }
        if ("replies".equals(attributeName)) {
          readInReplies(reader, builder);
          return;
        }
        if ("recommendedFlag".equals(attributeName)) {
          readInRecommendedFlag(reader, builder);
          return;
        }
        if ("reportAbuseFlag".equals(attributeName)) {
          readInReportAbuseFlag(reader, builder);
          return;
        }
        break;
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(reader, builder);
          return;
        }
        if ("sharing".equals(attributeName)) {
          readInSharing(reader, builder);
          return;
        }
        break;
      case 't':
        if ("trusted".equals(attributeName)) {
          readInTrusted(reader, builder);
          return;
        }
        if ("timespeople".equals(attributeName)) {
          readInTimespeople(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("userID".equals(attributeName)) {
          readInUserID(reader, builder);
          return;
        }
        if ("userDisplayName".equals(attributeName)) {
          readInUserDisplayName(reader, builder);
          return;
        }
        if ("userLocation".equals(attributeName)) {
          readInUserLocation(reader, builder);
          return;
        }
        if ("userTitle".equals(attributeName)) {
          readInUserTitle(reader, builder);
          return;
        }
        if ("userURL".equals(attributeName)) {
          readInUserURL(reader, builder);
          return;
        }
        if ("updateDate".equals(attributeName)) {
          readInUpdateDate(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Any property not listed above, such as a new field in the payload, is discarded here
      // without error.
      reader.skipValue();
    }

    /**
     * Passes the token straight to the Integer delegate with no null check, so whatever the
     * delegate returns for a JSON null reaches the builder.
     */
    private void readInApproveDate(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.approveDate(approveDateTypeAdapter.read(reader));
    }

    /**
     * JsonReader.nextString accepts a string or a number (returned as its text) and throws
     * IllegalStateException on null, so "commentBody" must be present as a non-null scalar when it
     * appears.
     */
    private void readInCommentBody(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.commentBody(reader.nextString());
    }

    private void readInCommentID(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.commentID(commentIDTypeAdapter.read(reader));
    }

    private void readInCommentSequence(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.commentSequence(commentSequenceTypeAdapter.read(reader));
    }

    /**
     * A JSON null leaves commentTitle unset in the builder, which is how an absent Optional field
     * is expressed on the read side.
     */
    private void readInCommentTitle(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.commentTitle(reader.nextString());
      }
    }

    /**
     * Like the other non-Optional string fields, a null token here throws instead of being
     * skipped.
     */
    private void readInCommentType(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.commentType(reader.nextString());
    }

    private void readInCreateDate(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.createDate(createDateTypeAdapter.read(reader));
    }

    private void readInDepth(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.depth(depthTypeAdapter.read(reader));
    }

    /**
     * nextBoolean accepts only true or false (lenient mode aside); a number such as 1 throws
     * IllegalStateException.
     */
    private void readInEditorsSelection(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.editorsSelection(reader.nextBoolean());
    }

    /**
     * Null-guarded because parentID is Optional: {"parentID":null} leaves it unset,
     * {"parentID":17} sets it through the Integer delegate.
     */
    private void readInParentID(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.parentID(parentIDTypeAdapter.read(reader));
      }
    }

    private void readInParentUserDisplayName(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.parentUserDisplayName(reader.nextString());
      }
    }

    private void readInPermID(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.permID(reader.nextString());
      }
    }

    private void readInPicURL(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.picURL(reader.nextString());
      }
    }

    /**
     * Unlike recommendedFlag and the other Optional numbers, no null check: a null token reaches
     * the delegate.
     */
    private void readInRecommendations(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.recommendations(recommendationsTypeAdapter.read(reader));
    }

    private void readInRecommendedFlag(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.recommendedFlag(recommendedFlagTypeAdapter.read(reader));
      }
    }

    /**
     * Same three shapes as the other list readers: an array of comment objects, a single object
     * treated as one reply, or null meaning no replies added. Each reply is parsed by the
     * CommentVO adapter, so replies inside replies are handled by recursion.
     */
    private void readInReplies(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          // The nested read consumes the whole reply object, including its own "replies", before
          // the loop checks hasNext again.
          builder.addReplies(repliesTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addReplies(repliesTypeAdapter.read(reader));
      }
    }

    private void readInReplyCount(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.replyCount(replyCountTypeAdapter.read(reader));
    }

    /**
     * Optional like the other flags; null is consumed and the field stays unset.
     */
    private void readInReportAbuseFlag(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.reportAbuseFlag(reportAbuseFlagTypeAdapter.read(reader));
      }
    }

    private void readInSharing(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.sharing(sharingTypeAdapter.read(reader));
      }
    }

    /**
     * "status" is read with nextString, so a numeric status arrives as its text, e.g. 2 becomes
     * "2".
     */
    private void readInStatus(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.status(reader.nextString());
    }

    private void readInTimespeople(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.timespeople(timespeopleTypeAdapter.read(reader));
      }
    }

    /**
     * "trusted" is numeric here and goes through its Integer delegate rather than nextBoolean.
     */
    private void readInTrusted(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.trusted(trustedTypeAdapter.read(reader));
    }

    private void readInUpdateDate(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.updateDate(updateDateTypeAdapter.read(reader));
    }

    /**
     * Non-Optional string; a JSON null throws from nextString.
     */
    private void readInUserDisplayName(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.userDisplayName(reader.nextString());
    }

    private void readInUserID(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.userID(userIDTypeAdapter.read(reader));
    }

    /**
     * Optional string; only a non-null value is passed to the builder.
     */
    private void readInUserLocation(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.userLocation(reader.nextString());
      }
    }

    private void readInUserTitle(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.userTitle(reader.nextString());
    }

    private void readInUserURL(
        JsonReader reader,
        ImmutableCommentVO.Builder builder) throws IOException {
      builder.userURL(reader.nextString());
    }

    /**
     * Entry point for one comment: null token gives null, otherwise each property is dispatched
     * until the closing brace and the builder produces the value.
     */
    private CommentVO readCommentVO(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableCommentVO.Builder builder = ImmutableCommentVO.builder();
      reader.beginObject();
      // Properties may appear in any order and repeated names are applied again, so for a scalar
      // field the last occurrence is what the builder receives.
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Emits the properties in a fixed order. Required fields are always written, with strings via
     * writer.value and numbers via their delegates. Optional fields are written with their value
     * when present; when absent they appear as null only if the writer serializes nulls and are
     * otherwise left out.
     */
    private void writeCommentVO(
        JsonWriter writer,
        CommentVO instance) throws IOException {
      writer.beginObject();
      writer.name("userID");
      // The delegate decides how a null Integer is written, so no check is needed here.
      userIDTypeAdapter.write(writer, instance.userID());
      writer.name("userDisplayName");
      // JsonWriter.value(String) writes JSON null for a null string.
      writer.value(instance.userDisplayName());
      Optional<String> userLocationOption = instance.userLocation();
      // Present: name plus the value from c(). Absent: nothing is written unless serializeNulls is
      // on, so {"userLocation":null} appears only in that mode.
      if (userLocationOption.isPresent()) {
        writer.name("userLocation");
        writer.value(userLocationOption.c());
      } else if (writer.getSerializeNulls()) {
        writer.name("userLocation");
        writer.nullValue();
      }
      writer.name("userTitle");
      writer.value(instance.userTitle());
      writer.name("userURL");
      writer.value(instance.userURL());
      writer.name("trusted");
      trustedTypeAdapter.write(writer, instance.trusted());
      writer.name("commentID");
      commentIDTypeAdapter.write(writer, instance.commentID());
      writer.name("status");
      writer.value(instance.status());
      writer.name("commentSequence");
      commentSequenceTypeAdapter.write(writer, instance.commentSequence());
      Optional<String> commentTitleOption = instance.commentTitle();
      if (commentTitleOption.isPresent()) {
        writer.name("commentTitle");
        writer.value(commentTitleOption.c());
      } else if (writer.getSerializeNulls()) {
        writer.name("commentTitle");
        writer.nullValue();
      }
      writer.name("commentBody");
      writer.value(instance.commentBody());
      writer.name("createDate");
      createDateTypeAdapter.write(writer, instance.createDate());
      writer.name("updateDate");
      updateDateTypeAdapter.write(writer, instance.updateDate());
      writer.name("approveDate");
      approveDateTypeAdapter.write(writer, instance.approveDate());
      writer.name("recommendations");
      recommendationsTypeAdapter.write(writer, instance.recommendations());
      writer.name("replyCount");
      replyCountTypeAdapter.write(writer, instance.replyCount());
      // Taken once so the loop and the array both use the same list.
      List<CommentVO> repliesInstance = instance.replies();
      writer.name("replies");
      // The replies array is always written, even when empty, so a comment with no replies still
      // carries "replies":[].
      writer.beginArray();
      for (CommentVO item : repliesInstance) {
        // Each reply is written by the CommentVO delegate, which writes that reply's own replies
        // in turn; depth of nesting is bounded only by the data.
        repliesTypeAdapter.write(writer, item);
      }
      writer.endArray();
      writer.name("editorsSelection");
      writer.value(instance.editorsSelection());
      Optional<Integer> parentIDOption = instance.parentID();
      // For parentID the Integer delegate writes the value; for example a present 17 gives
      // "parentID":17.
      if (parentIDOption.isPresent()) {
        writer.name("parentID");
        Integer parentIDValue = parentIDOption.c();
        parentIDTypeAdapter.write(writer, parentIDValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("parentID");
        writer.nullValue();
      }
      Optional<String> parentUserDisplayNameOption = instance.parentUserDisplayName();
      if (parentUserDisplayNameOption.isPresent()) {
        writer.name("parentUserDisplayName");
        writer.value(parentUserDisplayNameOption.c());
      } else if (writer.getSerializeNulls()) {
        writer.name("parentUserDisplayName");
        writer.nullValue();
      }
      // "depth" and the other plain Integer fields are written whether or not they are null.
      writer.name("depth");
      depthTypeAdapter.write(writer, instance.depth());
      writer.name("commentType");
      writer.value(instance.commentType());
      // The four Optional Integer fields below follow one pattern: present values go through their
      // delegate, absent ones follow the serializeNulls rule.
      Optional<Integer> recommendedFlagOption = instance.recommendedFlag();
      if (recommendedFlagOption.isPresent()) {
        writer.name("recommendedFlag");
        Integer recommendedFlagValue = recommendedFlagOption.c();
        recommendedFlagTypeAdapter.write(writer, recommendedFlagValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("recommendedFlag");
        writer.nullValue();
      }
      Optional<Integer> reportAbuseFlagOption = instance.reportAbuseFlag();
      if (reportAbuseFlagOption.isPresent()) {
        writer.name("reportAbuseFlag");
        Integer reportAbuseFlagValue = reportAbuseFlagOption.c();
        reportAbuseFlagTypeAdapter.write(writer, reportAbuseFlagValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("reportAbuseFlag");
        writer.nullValue();
      }
      Optional<String> permIDOption = instance.permID();
      if (permIDOption.isPresent()) {
        writer.name("permID");
        writer.value(permIDOption.c());
      } else if (writer.getSerializeNulls()) {
        writer.name("permID");
        writer.nullValue();
      }
      Optional<String> picURLOption = instance.picURL();
      if (picURLOption.isPresent()) {
        writer.name("picURL");
        writer.value(picURLOption.c());
      } else if (writer.getSerializeNulls()) {
        writer.name("picURL");
        writer.nullValue();
      }
      Optional<Integer> timespeopleOption = instance.timespeople();
      if (timespeopleOption.isPresent()) {
        writer.name("timespeople");
        Integer timespeopleValue = timespeopleOption.c();
        timespeopleTypeAdapter.write(writer, timespeopleValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("timespeople");
        writer.nullValue();
      }
      Optional<Integer> sharingOption = instance.sharing();
      if (sharingOption.isPresent()) {
        writer.name("sharing");
        Integer sharingValue = sharingOption.c();
        sharingTypeAdapter.write(writer, sharingValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("sharing");
        writer.nullValue();
      }
      // Closes the object begun at the top; every branch above writes a name together with its
      // value, so the writer never sees a dangling name.
      writer.endObject();
    }

    @Override
    public CommentVO read(JsonReader reader) throws IOException {
      // Thin wrapper over readCommentVO, which handles a null token itself.
      return readCommentVO(reader);
    }

    @Override
    public void write(JsonWriter writer, CommentVO value) throws IOException {
      // A null comment becomes JSON null; this is also reached for null elements inside a replies
      // list.
      if (value == null) {
        writer.nullValue();
      } else {
        writeCommentVO(writer, value);
      }
    }
  }

  /**
   * Maps an object carrying a "comments" list to ResultsVO, delegating each comment to the
   * CommentVO adapter.
   */
  private static class ResultsVOTypeAdapter extends TypeAdapter<ResultsVO> {
    public final CommentVO commentsTypeSample = null;
    /**
     * Fetched from Gson in the constructor; each element of the comments list goes through it.
     */
    private final TypeAdapter<CommentVO> commentsTypeAdapter;
    ResultsVOTypeAdapter(Gson gson) {
      this.commentsTypeAdapter = gson.getAdapter(CommentVO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class match on ResultsVO or ImmutableResultsVO only.
      return ResultsVO.class == type.getRawType()
          || ImmutableResultsVO.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableResultsVO.Builder builder) throws IOException {

      String attributeName = reader.nextName();
      // Only "comments" is recognised; every other property is skipped below.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("comments".equals(attributeName)) {
          readInComments(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    /**
     * {"comments":[a,b]} adds two comments, {"comments":a} adds one, {"comments":null} adds none;
     * additional "comments" keys append further entries.
     */
    private void readInComments(
        JsonReader reader,
        ImmutableResultsVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addComments(commentsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addComments(commentsTypeAdapter.read(reader));
      }
    }

    /**
     * Returns null for a JSON null and otherwise builds from the object's recognised properties.
     */
    private ResultsVO readResultsVO(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableResultsVO.Builder builder = ImmutableResultsVO.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeResultsVO(
        JsonWriter writer,
        ResultsVO instance) throws IOException {
      // Always writes {"comments":[...]}, with [] for an empty list.
      writer.beginObject();
      List<CommentVO> commentsInstance = instance.comments();
      writer.name("comments");
      writer.beginArray();
      for (CommentVO item : commentsInstance) {
        // Each element goes through the CommentVO delegate, including any null element, which that
        // adapter writes as JSON null.
        commentsTypeAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }

    @Override
    public ResultsVO read(JsonReader reader) throws IOException {
      return readResultsVO(reader);
    }

    @Override
    public void write(JsonWriter writer, ResultsVO value) throws IOException {
      // A null ResultsVO is written as JSON null to match the read side.
      if (value == null) {
        writer.nullValue();
      } else {
        writeResultsVO(writer, value);
      }
    }
  }

  /**
   * Maps an object with a single "results" object to CommentMetadataEnvelopeVO, delegating the
   * body to the MetaResultsVO adapter.
   */
  private static class CommentMetadataEnvelopeVOTypeAdapter extends TypeAdapter<CommentMetadataEnvelopeVO> {
    public final MetaResultsVO resultsTypeSample = null;
    /**
     * Delegate for the "results" value, fetched from the same Gson.
     */
    private final TypeAdapter<MetaResultsVO> resultsTypeAdapter;
    CommentMetadataEnvelopeVOTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(MetaResultsVO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class match on the envelope interface or its Immutable class.
      return CommentMetadataEnvelopeVO.class == type.getRawType()
          || ImmutableCommentMetadataEnvelopeVO.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableCommentMetadataEnvelopeVO.Builder builder) throws IOException {

      String attributeName = reader.nextName();
      // Only "results" under 'r' is recognised; other properties are skipped.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("results".equals(attributeName)) {
          readInResults(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    private void readInResults(
        JsonReader reader,
        ImmutableCommentMetadataEnvelopeVO.Builder builder) throws IOException {
      // No null check here: a JSON null goes to the delegate, and the MetaResultsVO adapter in
      // this file consumes it and returns null, which is then passed to the builder.
      builder.results(resultsTypeAdapter.read(reader));
    }

    /**
     * Null token gives null; otherwise the object's properties are read until the closing brace.
     */
    private CommentMetadataEnvelopeVO readCommentMetadataEnvelopeVO(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableCommentMetadataEnvelopeVO.Builder builder = ImmutableCommentMetadataEnvelopeVO.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeCommentMetadataEnvelopeVO(
        JsonWriter writer,
        CommentMetadataEnvelopeVO instance) throws IOException {
      writer.beginObject();
      // Read once; the delegate decides how a null results value is written, and the MetaResultsVO
      // adapter here writes JSON null.
      MetaResultsVO resultsInstance = instance.results();
      writer.name("results");
      // Writes the nested object in place after the "results" name, giving
      // {"results":{"assets":[...]}}.
      resultsTypeAdapter.write(writer, resultsInstance);
      writer.endObject();
    }

    @Override
    public CommentMetadataEnvelopeVO read(JsonReader reader) throws IOException {
      return readCommentMetadataEnvelopeVO(reader);
    }

    @Override
    public void write(JsonWriter writer, CommentMetadataEnvelopeVO value) throws IOException {
      // Null envelope becomes JSON null.
      if (value == null) {
        writer.nullValue();
      } else {
        writeCommentMetadataEnvelopeVO(writer, value);
      }
    }
  }

  /**
   * Maps WriteCommentRequest; every property is a string, boolean or int read directly from the
   * reader, so no delegate adapters are needed.
   */
  private static class WriteCommentRequestTypeAdapter extends TypeAdapter<WriteCommentRequest> {
    /**
     * Takes the Gson argument only so create can build all adapters the same way; nothing is
     * fetched from it.
     */
    WriteCommentRequestTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class match on the request interface or its Immutable class.
      return WriteCommentRequest.class == type.getRawType()
          || ImmutableWriteCommentRequest.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {

      // Consumes the property name before dispatch.
      String attributeName = reader.nextName();
      // "url" is placed in the 'u' group alongside the user fields because of its first letter.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("assetTaxonomy".equals(attributeName)) {
          readInAssetTaxonomy(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("commentBody".equals(attributeName)) {
          readInCommentBody(reader, builder);
          return;
        }
        if ("commentType".equals(attributeName)) {
          readInCommentType(reader, builder);
          return;
        }
        break;
      case 'n':
        if ("notifyViaEmailOnApproval".equals(attributeName)) {
          readInNotifyViaEmailOnApproval(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("parentID".equals(attributeName)) {
          readInParentID(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("userID".equals(attributeName)) {
          readInUserID(reader, builder);
          return;
        }
        if ("userEmail".equals(attributeName)) {
          readInUserEmail(reader, builder);
          return;
        }
        if ("userDisplayName".equals(attributeName)) {
          readInUserDisplayName(reader, builder);
          return;
        }
        if ("userLocation".equals(attributeName)) {
          readInUserLocation(reader, builder);
          return;
        }
        if ("url".equals(attributeName)) {
          readInUrl(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    /**
     * All string fields of the request use nextString without a null check, so a JSON null for any
     * of them throws IllegalStateException.
     */
    private void readInAssetTaxonomy(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.assetTaxonomy(reader.nextString());
    }

    private void readInCommentBody(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.commentBody(reader.nextString());
    }

    private void readInCommentType(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.commentType(reader.nextString());
    }

    /**
     * nextBoolean: true or false only.
     */
    private void readInNotifyViaEmailOnApproval(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.notifyViaEmailOnApproval(reader.nextBoolean());
    }

    /**
     * nextInt accepts a number or a numeric string: 42 and "42" both give 42, while 4.5 throws
     * NumberFormatException and a value outside int range fails as well.
     */
    private void readInParentID(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.parentID(reader.nextInt());
    }

    /**
     * userID is a string here, unlike the numeric userID of CommentVO; a JSON number is accepted
     * and kept as its text.
     */
    private void readInUserID(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.userID(reader.nextString());
    }

    private void readInUserEmail(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.userEmail(reader.nextString());
    }

    private void readInUserDisplayName(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.userDisplayName(reader.nextString());
    }

    private void readInUserLocation(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.userLocation(reader.nextString());
    }

    private void readInUrl(
        JsonReader reader,
        ImmutableWriteCommentRequest.Builder builder) throws IOException {
      builder.url(reader.nextString());
    }

    /**
     * Null token gives null; otherwise each recognised property is applied to the builder.
     */
    private WriteCommentRequest readWriteCommentRequest(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableWriteCommentRequest.Builder builder = ImmutableWriteCommentRequest.builder();
      reader.beginObject();
      // Unknown properties are skipped, so extra fields in an incoming request are ignored.
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeWriteCommentRequest(
        JsonWriter writer,
        WriteCommentRequest instance) throws IOException {
      // Writes all ten properties unconditionally and in this fixed order; there is no Optional
      // handling, so every field appears even if its value is null.
      writer.beginObject();
      writer.name("userID");
      writer.value(instance.userID());
      writer.name("userEmail");
      writer.value(instance.userEmail());
      writer.name("userDisplayName");
      writer.value(instance.userDisplayName());
      writer.name("userLocation");
      writer.value(instance.userLocation());
      writer.name("url");
      writer.value(instance.url());
      writer.name("parentID");
      // Written with writer.value, so the overload chosen depends on the declared type of
      // parentID.
      writer.value(instance.parentID());
      writer.name("commentBody");
      writer.value(instance.commentBody());
      writer.name("notifyViaEmailOnApproval");
      writer.value(instance.notifyViaEmailOnApproval());
      writer.name("assetTaxonomy");
      writer.value(instance.assetTaxonomy());
      writer.name("commentType");
      writer.value(instance.commentType());
      writer.endObject();
    }

    @Override
    public WriteCommentRequest read(JsonReader reader) throws IOException {
      return readWriteCommentRequest(reader);
    }

    @Override
    public void write(JsonWriter writer, WriteCommentRequest value) throws IOException {
      // Null request becomes JSON null.
      if (value == null) {
        writer.nullValue();
      } else {
        writeWriteCommentRequest(writer, value);
      }
    }
  }

  /**
   * Maps an object with a single "results" object to CommentsEnvelopeVO, passing the body to the
   * ResultsVO adapter, which in turn uses the CommentVO adapter for each comment.
   */
  private static class CommentsEnvelopeVOTypeAdapter extends TypeAdapter<CommentsEnvelopeVO> {
    public final ResultsVO resultsTypeSample = null;
    /**
     * Delegate for "results", fetched from the same Gson.
     */
    private final TypeAdapter<ResultsVO> resultsTypeAdapter;
    CommentsEnvelopeVOTypeAdapter(Gson gson) {
      this.resultsTypeAdapter = gson.getAdapter(ResultsVO.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class match on CommentsEnvelopeVO or ImmutableCommentsEnvelopeVO.
      return CommentsEnvelopeVO.class == type.getRawType()
          || ImmutableCommentsEnvelopeVO.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableCommentsEnvelopeVO.Builder builder) throws IOException {

      String attributeName = reader.nextName();
      // Only "results" is recognised; anything else is skipped.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("results".equals(attributeName)) {
          readInResults(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    private void readInResults(
        JsonReader reader,
        ImmutableCommentsEnvelopeVO.Builder builder) throws IOException {
      // A JSON null goes to the ResultsVO delegate, which consumes it and returns null when it is
      // the adapter from this file.
      builder.results(resultsTypeAdapter.read(reader));
    }

    /**
     * Null token gives null; otherwise the object is read until its closing brace and built.
     */
    private CommentsEnvelopeVO readCommentsEnvelopeVO(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableCommentsEnvelopeVO.Builder builder = ImmutableCommentsEnvelopeVO.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeCommentsEnvelopeVO(
        JsonWriter writer,
        CommentsEnvelopeVO instance) throws IOException {
      writer.beginObject();
      ResultsVO resultsInstance = instance.results();
      writer.name("results");
      // The ResultsVO delegate writes the nested object, or JSON null when results is null.
      resultsTypeAdapter.write(writer, resultsInstance);
      writer.endObject();
    }

    @Override
    public CommentsEnvelopeVO read(JsonReader reader) throws IOException {
      return readCommentsEnvelopeVO(reader);
    }

    @Override
    public void write(JsonWriter writer, CommentsEnvelopeVO value) throws IOException {
      // Null envelope becomes JSON null.
      if (value == null) {
        writer.nullValue();
      } else {
        writeCommentsEnvelopeVO(writer, value);
      }
    }
  }

  /**
   * Maps CommentMetadataVO, whose Java property names differ from the JSON names: "commentCount"
   * maps to count, "totalCommentsFound" to totalComments, "assetID" to articleID,
   * "totalReporterReplyCommentsFound" to reportRepliesCount, "totalEditorsSelectionFound" to
   * editorSelectionCount and "totalRecommendationsFound" to recommendationsCount. Every property
   * is Optional and null-guarded.
   */
  private static class CommentMetadataVOTypeAdapter extends TypeAdapter<CommentMetadataVO> {
    public final Integer countTypeSample = null;
    public final Integer totalCommentsTypeSample = null;
    public final Integer articleIDTypeSample = null;
    public final Integer canSubmitTypeSample = null;
    public final Integer reportRepliesCountTypeSample = null;
    public final Integer editorSelectionCountTypeSample = null;
    public final Integer recommendationsCountTypeSample = null;
    /**
     * One Integer delegate per numeric property, all obtained by the same Gson request.
     */
    private final TypeAdapter<Integer> countTypeAdapter;
    private final TypeAdapter<Integer> totalCommentsTypeAdapter;
    private final TypeAdapter<Integer> articleIDTypeAdapter;
    private final TypeAdapter<Integer> canSubmitTypeAdapter;
    private final TypeAdapter<Integer> reportRepliesCountTypeAdapter;
    private final TypeAdapter<Integer> editorSelectionCountTypeAdapter;
    private final TypeAdapter<Integer> recommendationsCountTypeAdapter;
    CommentMetadataVOTypeAdapter(Gson gson) {
      this.countTypeAdapter = gson.getAdapter(Integer.class);
      this.totalCommentsTypeAdapter = gson.getAdapter(Integer.class);
      this.articleIDTypeAdapter = gson.getAdapter(Integer.class);
      this.canSubmitTypeAdapter = gson.getAdapter(Integer.class);
      this.reportRepliesCountTypeAdapter = gson.getAdapter(Integer.class);
      this.editorSelectionCountTypeAdapter = gson.getAdapter(Integer.class);
      this.recommendationsCountTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class match on CommentMetadataVO or ImmutableCommentMetadataVO.
      return CommentMetadataVO.class == type.getRawType()
          || ImmutableCommentMetadataVO.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {

      // Consumes the JSON name, which is then matched against the wire names rather than the Java
      // ones.
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("assetURL".equals(attributeName)) {
          readInAssetURL(reader, builder);
          return;
        }
        // The JSON name "assetID" feeds the builder's articleID, so a payload with "articleID"
        // would be skipped rather than read.
        if ("assetID".equals(attributeName)) {
          readInArticleID(reader, builder);
          return;
        }
        break;
      case 'c':
        // "commentCount" sets count; the switch letter follows the JSON name, not the Java one.
        if ("commentCount".equals(attributeName)) {
          readInCount(reader, builder);
          return;
        }
        if ("canSubmit".equals(attributeName)) {
          readInCanSubmit(reader, builder);
          return;
        }
        break;
      case 't':
        // The 't' group holds the four "total..." JSON names; each feeds a differently named Java
        // property.
        if ("totalCommentsFound".equals(attributeName)) {
          readInTotalComments(reader, builder);
          return;
        }
        if ("totalReporterReplyCommentsFound".equals(attributeName)) {
          readInReportRepliesCount(reader, builder);
          return;
        }
        if ("totalEditorsSelectionFound".equals(attributeName)) {
          readInEditorSelectionCount(reader, builder);
          return;
        }
        if ("totalRecommendationsFound".equals(attributeName)) {
          readInRecommendationsCount(reader, builder);
          return;
        }
        break;
      case 'u':
        // "url" is the only 'u' name; "userID" and similar fall through and are skipped.
        if ("url".equals(attributeName)) {
          readInUrl(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Unrecognised names, including the Java-side names such as "count", are discarded.
      reader.skipValue();
    }

    /**
     * Every readIn method in this adapter follows the same rule: a JSON null is consumed and
     * leaves the field unset, any other value is read and set.
     */
    private void readInArticleID(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.articleID(articleIDTypeAdapter.read(reader));
      }
    }

    private void readInAssetURL(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // nextString also accepts a number and returns its text, so "assetURL":5 would set "5".
        builder.assetURL(reader.nextString());
      }
    }

    private void readInCanSubmit(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.canSubmit(canSubmitTypeAdapter.read(reader));
      }
    }

    private void readInCount(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.count(countTypeAdapter.read(reader));
      }
    }

    private void readInEditorSelectionCount(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.editorSelectionCount(editorSelectionCountTypeAdapter.read(reader));
      }
    }

    private void readInRecommendationsCount(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.recommendationsCount(recommendationsCountTypeAdapter.read(reader));
      }
    }

    private void readInReportRepliesCount(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.reportRepliesCount(reportRepliesCountTypeAdapter.read(reader));
      }
    }

    private void readInTotalComments(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.totalComments(totalCommentsTypeAdapter.read(reader));
      }
    }

    private void readInUrl(
        JsonReader reader,
        ImmutableCommentMetadataVO.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.url(reader.nextString());
      }
    }

    /**
     * Null token gives null; otherwise properties are applied until the closing brace.
     */
    private CommentMetadataVO readCommentMetadataVO(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableCommentMetadataVO.Builder builder = ImmutableCommentMetadataVO.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    /**
     * Writes all eight properties under their JSON names, so the output reads back through
     * eachAttribute: a count of 12 is written as "commentCount":12 and read back into count.
     * Absent values are omitted unless the writer serializes nulls.
     */
    private void writeCommentMetadataVO(
        JsonWriter writer,
        CommentMetadataVO instance) throws IOException {
      writer.beginObject();
      Optional<String> assetURLOption = instance.assetURL();
      if (assetURLOption.isPresent()) {
        writer.name("assetURL");
        // Present value: the name followed by the value from c().
        writer.value(assetURLOption.c());
      } else if (writer.getSerializeNulls()) {
        writer.name("assetURL");
        writer.nullValue();
      }
      Optional<String> urlOption = instance.url();
      if (urlOption.isPresent()) {
        writer.name("url");
        writer.value(urlOption.c());
      } else if (writer.getSerializeNulls()) {
        writer.name("url");
        writer.nullValue();
      }
      Optional<Integer> countOption = instance.count();
      if (countOption.isPresent()) {
        // The JSON name differs from the Java accessor here; reading uses the same "commentCount"
        // name, which keeps the round trip consistent.
        writer.name("commentCount");
        Integer countValue = countOption.c();
        countTypeAdapter.write(writer, countValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("commentCount");
        writer.nullValue();
      }
      Optional<Integer> totalCommentsOption = instance.totalComments();
      if (totalCommentsOption.isPresent()) {
        writer.name("totalCommentsFound");
        Integer totalCommentsValue = totalCommentsOption.c();
        totalCommentsTypeAdapter.write(writer, totalCommentsValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("totalCommentsFound");
        writer.nullValue();
      }
      Optional<Integer> articleIDOption = instance.articleID();
      if (articleIDOption.isPresent()) {
        // articleID is written under "assetID", matching readInArticleID's dispatch.
        writer.name("assetID");
        Integer articleIDValue = articleIDOption.c();
        articleIDTypeAdapter.write(writer, articleIDValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("assetID");
        writer.nullValue();
      }
      Optional<Integer> canSubmitOption = instance.canSubmit();
      if (canSubmitOption.isPresent()) {
        writer.name("canSubmit");
        Integer canSubmitValue = canSubmitOption.c();
        canSubmitTypeAdapter.write(writer, canSubmitValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("canSubmit");
        writer.nullValue();
      }
      Optional<Integer> reportRepliesCountOption = instance.reportRepliesCount();
      if (reportRepliesCountOption.isPresent()) {
        writer.name("totalReporterReplyCommentsFound");
        Integer reportRepliesCountValue = reportRepliesCountOption.c();
        reportRepliesCountTypeAdapter.write(writer, reportRepliesCountValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("totalReporterReplyCommentsFound");
        writer.nullValue();
      }
      Optional<Integer> editorSelectionCountOption = instance.editorSelectionCount();
      if (editorSelectionCountOption.isPresent()) {
        writer.name("totalEditorsSelectionFound");
        Integer editorSelectionCountValue = editorSelectionCountOption.c();
        editorSelectionCountTypeAdapter.write(writer, editorSelectionCountValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("totalEditorsSelectionFound");
        writer.nullValue();
      }
      Optional<Integer> recommendationsCountOption = instance.recommendationsCount();
      if (recommendationsCountOption.isPresent()) {
        writer.name("totalRecommendationsFound");
        Integer recommendationsCountValue = recommendationsCountOption.c();
        recommendationsCountTypeAdapter.write(writer, recommendationsCountValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("totalRecommendationsFound");
        writer.nullValue();
      }
      // Closes the object; each branch above writes either a name with a value or nothing at all.
      writer.endObject();
    }

    @Override
    public CommentMetadataVO read(JsonReader reader) throws IOException {
      return readCommentMetadataVO(reader);
    }

    @Override
    public void write(JsonWriter writer, CommentMetadataVO value) throws IOException {
      // Null metadata becomes JSON null.
      if (value == null) {
        writer.nullValue();
      } else {
        writeCommentMetadataVO(writer, value);
      }
    }
  }

  /**
   * Maps CommentSummary, a flat object of counts plus url, commentQuestion and api_timestamp;
   * numbers go through Integer delegates and strings through nextString, none of them
   * null-guarded.
   */
  private static class CommentSummaryTypeAdapter extends TypeAdapter<CommentSummary> {
    public final Integer totalCommentsFoundTypeSample = null;
    public final Integer totalReplyCommentsFoundTypeSample = null;
    public final Integer totalReporterReplyCommentsFoundTypeSample = null;
    public final Integer totalParentCommentsFoundTypeSample = null;
    public final Integer totalEditorsSelectionFoundTypeSample = null;
    public final Integer totalRecommendationsFoundTypeSample = null;
    public final Integer canSubmitTypeSample = null;
    public final Integer totalRatingTypeSample = null;
    public final Integer userCountTypeSample = null;
    public final Integer averageRatingTypeSample = null;
    /**
     * Ten Integer delegates, one per numeric property, each from the same Gson request.
     */
    private final TypeAdapter<Integer> totalCommentsFoundTypeAdapter;
    private final TypeAdapter<Integer> totalReplyCommentsFoundTypeAdapter;
    private final TypeAdapter<Integer> totalReporterReplyCommentsFoundTypeAdapter;
    private final TypeAdapter<Integer> totalParentCommentsFoundTypeAdapter;
    private final TypeAdapter<Integer> totalEditorsSelectionFoundTypeAdapter;
    private final TypeAdapter<Integer> totalRecommendationsFoundTypeAdapter;
    private final TypeAdapter<Integer> canSubmitTypeAdapter;
    private final TypeAdapter<Integer> totalRatingTypeAdapter;
    private final TypeAdapter<Integer> userCountTypeAdapter;
    private final TypeAdapter<Integer> averageRatingTypeAdapter;
    CommentSummaryTypeAdapter(Gson gson) {
      this.totalCommentsFoundTypeAdapter = gson.getAdapter(Integer.class);
      this.totalReplyCommentsFoundTypeAdapter = gson.getAdapter(Integer.class);
      this.totalReporterReplyCommentsFoundTypeAdapter = gson.getAdapter(Integer.class);
      this.totalParentCommentsFoundTypeAdapter = gson.getAdapter(Integer.class);
      this.totalEditorsSelectionFoundTypeAdapter = gson.getAdapter(Integer.class);
      this.totalRecommendationsFoundTypeAdapter = gson.getAdapter(Integer.class);
      this.canSubmitTypeAdapter = gson.getAdapter(Integer.class);
      this.totalRatingTypeAdapter = gson.getAdapter(Integer.class);
      this.userCountTypeAdapter = gson.getAdapter(Integer.class);
      this.averageRatingTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class match on CommentSummary or ImmutableCommentSummary.
      return CommentSummary.class == type.getRawType()
          || ImmutableCommentSummary.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {

      // Consumes the name before dispatch.
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("averageRating".equals(attributeName)) {
          readInAverageRating(reader, builder);
          return;
        }
        // The JSON name uses an underscore while the builder method is apiTimestamp; writing uses
        // "api_timestamp" again, so the name survives a round trip.
        if ("api_timestamp".equals(attributeName)) {
          readInApiTimestamp(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("commentQuestion".equals(attributeName)) {
          readInCommentQuestion(reader, builder);
          return;
        }
        if ("canSubmit".equals(attributeName)) {
          readInCanSubmit(reader, builder);
          return;
        }
        break;
      case 't':
        // Seven "total..." names share 't' and are told apart only by their full text.
        if ("totalCommentsFound".equals(attributeName)) {
          readInTotalCommentsFound(reader, builder);
          return;
        }
        if ("totalReplyCommentsFound".equals(attributeName)) {
          readInTotalReplyCommentsFound(reader, builder);
          return;
        }
        if ("totalReporterReplyCommentsFound".equals(attributeName)) {
          readInTotalReporterReplyCommentsFound(reader, builder);
          return;
        }
        if ("totalParentCommentsFound".equals(attributeName)) {
          readInTotalParentCommentsFound(reader, builder);
          return;
        }
        if ("totalEditorsSelectionFound".equals(attributeName)) {
          readInTotalEditorsSelectionFound(reader, builder);
          return;
        }
        if ("totalRecommendationsFound".equals(attributeName)) {
          readInTotalRecommendationsFound(reader, builder);
          return;
        }
        if ("totalRating".equals(attributeName)) {
          readInTotalRating(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(reader, builder);
          return;
        }
        if ("userCount".equals(attributeName)) {
          readInUserCount(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Anything not listed, such as a field added later to the payload, is skipped.
      reader.skipValue();
    }

    private void readInApiTimestamp(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      // nextString throws on a JSON null, so "api_timestamp":null fails the whole read; a numeric
      // timestamp is accepted and stored as its text.
      builder.apiTimestamp(reader.nextString());
    }

    private void readInAverageRating(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      // Numeric fields here pass the token straight to their delegate with no null check.
      builder.averageRating(averageRatingTypeAdapter.read(reader));
    }

    private void readInCanSubmit(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.canSubmit(canSubmitTypeAdapter.read(reader));
    }

    private void readInCommentQuestion(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.commentQuestion(reader.nextString());
    }

    private void readInTotalCommentsFound(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.totalCommentsFound(totalCommentsFoundTypeAdapter.read(reader));
    }

    private void readInTotalEditorsSelectionFound(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.totalEditorsSelectionFound(totalEditorsSelectionFoundTypeAdapter.read(reader));
    }

    private void readInTotalParentCommentsFound(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.totalParentCommentsFound(totalParentCommentsFoundTypeAdapter.read(reader));
    }

    private void readInTotalRating(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.totalRating(totalRatingTypeAdapter.read(reader));
    }

    private void readInTotalRecommendationsFound(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.totalRecommendationsFound(totalRecommendationsFoundTypeAdapter.read(reader));
    }

    private void readInTotalReplyCommentsFound(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.totalReplyCommentsFound(totalReplyCommentsFoundTypeAdapter.read(reader));
    }

    private void readInTotalReporterReplyCommentsFound(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.totalReporterReplyCommentsFound(totalReporterReplyCommentsFoundTypeAdapter.read(reader));
    }

    private void readInUrl(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.url(reader.nextString());
    }

    private void readInUserCount(
        JsonReader reader,
        ImmutableCommentSummary.Builder builder) throws IOException {
      builder.userCount(userCountTypeAdapter.read(reader));
    }

    /**
     * Null token gives null; otherwise the object is read until its closing brace.
     */
    private CommentSummary readCommentSummary(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableCommentSummary.Builder builder = ImmutableCommentSummary.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeCommentSummary(
        JsonWriter writer,
        CommentSummary instance) throws IOException {
      // Every property is written unconditionally in a fixed order: url and commentQuestion first,
      // then the ten numbers, then api_timestamp; null strings appear as JSON null through
      // writer.value.
      writer.beginObject();
      writer.name("url");
      writer.value(instance.url());
      writer.name("commentQuestion");
      writer.value(instance.commentQuestion());
      writer.name("totalCommentsFound");
      totalCommentsFoundTypeAdapter.write(writer, instance.totalCommentsFound());
      writer.name("totalReplyCommentsFound");
      totalReplyCommentsFoundTypeAdapter.write(writer, instance.totalReplyCommentsFound());
      writer.name("totalReporterReplyCommentsFound");
      totalReporterReplyCommentsFoundTypeAdapter.write(writer, instance.totalReporterReplyCommentsFound());
      writer.name("totalParentCommentsFound");
      totalParentCommentsFoundTypeAdapter.write(writer, instance.totalParentCommentsFound());
      writer.name("totalEditorsSelectionFound");
      totalEditorsSelectionFoundTypeAdapter.write(writer, instance.totalEditorsSelectionFound());
      writer.name("totalRecommendationsFound");
      totalRecommendationsFoundTypeAdapter.write(writer, instance.totalRecommendationsFound());
      writer.name("canSubmit");
      canSubmitTypeAdapter.write(writer, instance.canSubmit());
      writer.name("totalRating");
      totalRatingTypeAdapter.write(writer, instance.totalRating());
      writer.name("userCount");
      userCountTypeAdapter.write(writer, instance.userCount());
      writer.name("averageRating");
      averageRatingTypeAdapter.write(writer, instance.averageRating());
      // Written under the underscore name that eachAttribute expects, so output from here reads
      // back into apiTimestamp.
      writer.name("api_timestamp");
      writer.value(instance.apiTimestamp());
      writer.endObject();
    }

    @Override
    public CommentSummary read(JsonReader reader) throws IOException {
      return readCommentSummary(reader);
    }

    @Override
    public void write(JsonWriter writer, CommentSummary value) throws IOException {
      // Null summary becomes JSON null.
      if (value == null) {
        writer.nullValue();
      } else {
        writeCommentSummary(writer, value);
      }
    }
  }

  /**
   * Gson calls this for each type it needs an adapter for; the first adapts test that matches
   * decides, and the tests are disjoint, so their order does not change which adapter is returned.
   * A new adapter instance is built on each call, and Gson normally caches the result per Gson and
   * type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

    // The constructors fetch delegates from the same Gson, so creating an adapter here can trigger
    // further create calls for nested types.
    if (MetaResultsVOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MetaResultsVOTypeAdapter(gson);
    }
    if (CommentVOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CommentVOTypeAdapter(gson);
    }
    if (ResultsVOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ResultsVOTypeAdapter(gson);
    }
    if (CommentMetadataEnvelopeVOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CommentMetadataEnvelopeVOTypeAdapter(gson);
    }
    if (WriteCommentRequestTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new WriteCommentRequestTypeAdapter(gson);
    }
    if (CommentMetadataVOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CommentMetadataVOTypeAdapter(gson);
    }
    if (CommentSummaryTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CommentSummaryTypeAdapter(gson);
    }
    if (CommentsEnvelopeVOTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CommentsEnvelopeVOTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson goes on to its
    // other factories.
    return null;
  }

  @Override
  public String toString() {
    // Lists the eight adapted types in the same order as the checks in create.
    return "GsonAdaptersModel"
        + "("
        + "MetaResultsVO"
        + ", " + "CommentVO"
        + ", " + "ResultsVO"
        + ", " + "CommentMetadataEnvelopeVO"
        + ", " + "WriteCommentRequest"
        + ", " + "CommentMetadataVO"
        + ", " + "CommentSummary"
        + ", " + "CommentsEnvelopeVO"
        + ")";
  }
}

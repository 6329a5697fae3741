/*
 * Value types for an Apollo operation's variables: a body holding a list of reporter replies, each
 * reply pairing an Author with a creation timestamp. All three classes implement equals, hashCode
 * and toString over their fields, so instances compare by content. equals and hashCode dereference
 * the fields without null checks, so the list, the String fields and createdAt must be non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class CuratedAssetCommentsBody implements Operation.Variables {
   public final ArrayList reporterReplies;

   public CuratedAssetCommentsBody(ArrayList reporterReplies) {
      this.reporterReplies = reporterReplies;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits; otherwise ArrayList.equals compares the replies element by
      // element in order, using ReporterReply.equals.
      if (this != other) {
         if (other instanceof CuratedAssetCommentsBody) {
            CuratedAssetCommentsBody body = (CuratedAssetCommentsBody) other;
            if (this.reporterReplies.equals(body.reporterReplies)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.reporterReplies.hashCode();
   }

   @Override
   public final String toString() {
      return "CuratedAssetCommentsBody(reporterReplies=" + this.reporterReplies + ")";
   }

   public static final class Author {
      public final String commenterId;
      public final boolean isStaffCommenter;
      public final String displayName;
      public final String avatarUrl;
      public final boolean isAssetAuthor;

      /**
       * The parameter order differs from the field order: both booleans come last, and the three
       * Strings are commenterId, displayName, avatarUrl, so swapping them still compiles.
       */
      public Author(String commenterId, String displayName, String avatarUrl, boolean isStaffCommenter, boolean isAssetAuthor) {
         this.commenterId = commenterId;
         this.isStaffCommenter = isStaffCommenter;
         this.displayName = displayName;
         this.avatarUrl = avatarUrl;
         this.isAssetAuthor = isAssetAuthor;
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            if (other instanceof Author) {
               Author author = (Author) other;
               if (this.commenterId.equals(author.commenterId) && this.isStaffCommenter == author.isStaffCommenter && this.displayName.equals(author.displayName) && this.avatarUrl.equals(author.avatarUrl) && this.isAssetAuthor == author.isAssetAuthor) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public final int hashCode() {
         // Folds the fields in declaration order through the hashing helpers with multiplier 31,
         // then adds the hash of isAssetAuthor; every field that equals compares feeds in, so
         // equal Authors hash equally.
         int result = StringHashing.mix(StringHashing.mix(BooleanHashing.mix(this.commenterId.hashCode() * 31, 31, this.isStaffCommenter), 31, this.displayName), 31, this.avatarUrl);
         return Boolean.hashCode(this.isAssetAuthor) + result;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder("Author(commenterId=");
         builder.append(this.commenterId);
         builder.append(", isStaffCommenter=");
         builder.append(this.isStaffCommenter);
         builder.append(", displayName=");
         // Yields text shaped like Author(commenterId=..., isStaffCommenter=true, displayName=...,
         // avatarUrl=..., isAssetAuthor=false).
         StringBuilders.appendAll(builder, this.displayName, ", avatarUrl=", this.avatarUrl, ", isAssetAuthor=");
         return BooleanStrings.appendAndClose(builder, this.isAssetAuthor, ")");
      }
   }

   public static final class ReporterReply {
      public final Author author;
      /**
       * Typed as Object, so reply equality and hashing depend on whatever equals and hashCode this
       * value's own class provides.
       */
      public final Object createdAt;

      public ReporterReply(Author author, Object createdAt) {
         this.author = author;
         this.createdAt = createdAt;
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ReporterReply) {
               ReporterReply reply = (ReporterReply) other;
               if (this.author.equals(reply.author) && this.createdAt.equals(reply.createdAt)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public final int hashCode() {
         // Result is author hash times 31 plus createdAt hash; for hashes 2 and 5 that gives 2 *
         // 31 + 5 = 67.
         int result = this.author.hashCode() * 31;
         return this.createdAt.hashCode() + result;
      }

      @Override
      public final String toString() {
         return "ReporterReply(author=" + this.author + ", createdAt=" + this.createdAt + ")";
      }
   }
}

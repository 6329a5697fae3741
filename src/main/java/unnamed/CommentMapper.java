/*
 * Converts a GraphQL comment record into the app's Comment model. Missing user names and locations
 * become empty strings, and the creation time is formatted through TimeStampUtil. Hex color
 * strings become packed ARGB color pairs. mapCommentWithDefaults swaps in default arguments chosen
 * by bits of a mask and then delegates to mapComment. parseColor serves both the avatar colors and
 * the badge colors.
 */
package unnamed;

import com.peltador.android.comments.common.util.TimeStampUtil;
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.CharsKt;

public final class CommentMapper {
   public static final Comment mapComment(GraphqlComment comment, TimeStampUtil timeStampUtil, List<Comment> replies, List<Long> ancestorIds, String parentUserName, ExpansionState expansionState) {
      String id = comment.id;
      String parentId = comment.parentId;
      // The id must be a decimal long. A non-numeric id throws NumberFormatException out of this
      // method, since nothing here catches it.
      long commentId = Long.parseLong(id);
      GraphqlComment.User user = comment.user;
      GraphqlComment.BadgeColors badgeColors = user.badgeColors;
      GraphqlComment.AvatarColors avatarColors = user.avatarColors;
      String displayName = user.displayName;
      String userName = displayName == null ? "" : displayName;
      // The parent id is parsed twice: here it is null when there is no parent, while
      // parentIdOrNone below uses -1 for the same case.
      Long parentCommentId = parentId != null ? Long.valueOf(Long.parseLong(parentId)) : null;
      String location = user.location;
      if (location == null) {
         location = "";
      }

      String title = user.title;
      String body = kotlin.text.b.o(comment.body, "\n", "<br>");
      Object createdAt = comment.createdAt;
      String timestamp;
      if (createdAt != null) {
         try {
            // Any exception from parsing or formatting is logged, and the comment is still built
            // with an empty timestamp instead of failing.
            Instant instant = IsoTimestamp.Companion.parse(createdAt.toString()).value;
            long millis;
            try {
               millis = instant.toEpochMilli();
            } catch (ArithmeticException overflow) {
               // out of the millisecond range: clamp to the nearest bound
               millis = instant.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
            }

            timestamp = TimeStampUtil.formatTimestamp(timeStampUtil, new Date(millis));
         } catch (Exception e) {
            ErrorLogger.logError(e);
            timestamp = "";
         }

         // A null result from formatTimestamp is also turned into an empty string, so the Comment
         // always gets a non-null timestamp.
         if (timestamp == null) {
            timestamp = "";
         }
      } else {
         timestamp = "";
      }

      Integer depthValue = comment.depth;
      int depth;
      if (depthValue != null) {
         depth = depthValue;
      } else {
         // A comment without a depth is treated as depth 1.
         depth = 1;
      }

      // -1 stands for "no parent". An id such as "42" gives 42.
      long parentIdOrNone = parentId != null ? Long.parseLong(parentId) : -1L;
      boolean editorsSelection = comment.editorsSelection;
      int recommendations = comment.recommendations;
      int replyCount = comment.replyCount;
      boolean replyFromReporter = comment.replyFromReporter;
      String userId = user.userId;
      // A color pair exists only when both its background and its foreground parse. The foreground
      // is read only after the background succeeds, and either one failing leaves the pair null.
      Integer avatarBackground = parseColor(avatarColors.background);
      ColorPair avatarColorPair;
      if (avatarBackground != null) {
         int background = avatarBackground.intValue();
         Integer avatarForeground = parseColor(avatarColors.foreground);
         if (avatarForeground != null) {
            int foreground = avatarForeground.intValue();
            avatarColorPair = new ColorPair(background, foreground);
         } else {
            avatarColorPair = null;
         }
      } else {
         avatarColorPair = null;
      }

      Integer badgeBackground = parseColor(badgeColors.background);
      ColorPair badgeColorPair;
      if (badgeBackground != null) {
         int background = badgeBackground.intValue();
         Integer badgeForeground = parseColor(badgeColors.foreground);
         if (badgeForeground != null) {
            int foreground = badgeForeground.intValue();
            badgeColorPair = new ColorPair(background, foreground);
         } else {
            badgeColorPair = null;
         }
      } else {
         badgeColorPair = null;
      }

      return new Comment(commentId, userName, parentUserName, location, title, body, timestamp, depth, replies, ancestorIds, parentIdOrNone, editorsSelection, recommendations, replyCount, parentCommentId, replyFromReporter, userId, avatarColorPair, badgeColorPair, expansionState);
   }

   /**
    * Mask bits 2, 4, 8 and 16 replace replies, ancestorIds, parentUserName and expansionState with
    * their defaults. For example, mask 6 empties both lists and keeps the passed name and state.
    */
   public static Comment mapCommentWithDefaults(GraphqlComment comment, TimeStampUtil timeStampUtil, List replies, List ancestorIds, String parentUserName, ExpansionState expansionState, int defaultsMask) {
      if ((defaultsMask & 2) != 0) {
         replies = EmptyList.INSTANCE;
      }

      if ((defaultsMask & 4) != 0) {
         ancestorIds = EmptyList.INSTANCE;
      }

      if ((defaultsMask & 8) != 0) {
         parentUserName = null;
      }

      if ((defaultsMask & 16) != 0) {
         expansionState = ExpansionState.NONE;
      }

      return mapComment(comment, timeStampUtil, replies, ancestorIds, parentUserName, expansionState);
   }

   /**
    * Only lengths 6 and 8 are accepted, and any other length returns null. Non-hex characters
    * throw NumberFormatException. "FF0000" gives 0xFFFF0000.
    */
   public static final Integer parseColor(String hex) {
      int length = hex.length();
      Integer color;
      if (length != 6) {
         if (length != 8) {
            color = null;
         } else {
            // Eight digits are parsed as a long because values above 7FFFFFFF overflow
            // Integer.parseInt. The int cast keeps the low 32 bits, so "80FFFFFF" becomes a
            // negative int with 0x80 in the alpha byte.
            color = (int)Long.parseLong(hex, CharsKt.checkRadix(16));
         }
      } else {
         // six digits carry no alpha, so make the color fully opaque
         color = Integer.parseInt(hex, CharsKt.checkRadix(16)) | -16777216;
      }

      return color;
   }
}

/*
 * Converts a comment author record to and from a JSON object of five fields. Writing emits the
 * fields in a fixed order, with text going through the shared string adapter and the two flags
 * written as raw booleans. Reading loops over the reader's names, matching each against
 * FIELD_NAMES by index and storing it in a local. When a name falls outside the five, it checks
 * that every field arrived and then builds the author. Any throwable raised while reading, checked
 * ones included, escapes unchanged through rethrowUnchecked.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommenterAuthorAdapter implements JsonAdapter {
   public static final CommenterAuthorAdapter INSTANCE;
   /**
    * Order matters: read's case numbers are positions in this list.
    */
   public static final List<String> FIELD_NAMES;

   @Override
   public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      CuratedAssetCommentsBody.Author author = (CuratedAssetCommentsBody.Author)value;
      writer.getClass();
      customScalarAdapters.getClass();
      author.getClass();
      writer.name("commenterId");
      JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
      stringAdapter.write(writer, customScalarAdapters, author.commenterId);
      writer.name("isStaffCommenter");
      writer.value(author.isStaffCommenter);
      writer.name("displayName");
      stringAdapter.write(writer, customScalarAdapters, author.displayName);
      writer.name("avatarUrl");
      stringAdapter.write(writer, customScalarAdapters, author.avatarUrl);
      writer.name("isAssetAuthor");
      writer.value(author.isAssetAuthor);
   }

   @Override
   public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      try {
         reader.getClass();
         customScalarAdapters.getClass();
         Boolean isStaffCommenter = null;
         String commenterId = null;
         String displayName = null;
         String avatarUrl = null;
         Boolean isAssetAuthor = null;

         while (true) {
            // The index is a position in FIELD_NAMES, so a "displayName" key gives 2 and lands in
            // case 2.
            int selectedIndex = reader.selectName(FIELD_NAMES);
            switch (selectedIndex) {
               case 0:
                  commenterId = (String)JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
                  break;
               case 1:
                  isStaffCommenter = reader.nextBoolean();
                  break;
               case 2:
                  displayName = (String)JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
                  break;
               case 3:
                  avatarUrl = (String)JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
                  break;
               case 4:
                  isAssetAuthor = reader.nextBoolean();
                  break;
               // Reached for any index other than 0 to 4. Fields are checked in list order, so
               // when several are missing only the first, such as commenterId, is reported.
               default:
                  if (commenterId == null) {
                     ReaderUtils.missingField(reader, "commenterId");
                     throw null;
                  } else if (isStaffCommenter == null) {
                     ReaderUtils.missingField(reader, "isStaffCommenter");
                     throw null;
                  } else {
                     // Unboxing is safe here because the null case was handled just above.
                     boolean isStaffComment = (Boolean)isStaffCommenter;
                     if (displayName == null) {
                        ReaderUtils.missingField(reader, "displayName");
                        throw null;
                     } else if (avatarUrl == null) {
                        ReaderUtils.missingField(reader, "avatarUrl");
                        throw null;
                     } else if (isAssetAuthor == null) {
                        ReaderUtils.missingField(reader, "isAssetAuthor");
                        throw null;
                     } else {
                        boolean isAssetComment = (Boolean)isAssetAuthor;
                        // The constructor takes the three strings first and the two flags last,
                        // which differs from the JSON field order.
                        return new CuratedAssetCommentsBody.Author(commenterId, displayName, avatarUrl, isStaffComment, isAssetComment);
                     }
                  }
            }
         }
      } catch (Throwable throwable) {
         // Lets IOException and other checked failures from the reader leave read without being
         // wrapped.
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
    * return type only lets callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
      throw (T) throwable;
   }

   static {
      INSTANCE = new CommenterAuthorAdapter();
      FIELD_NAMES = ListFactory.listOf(new String[]{"commenterId", "isStaffCommenter", "displayName", "avatarUrl", "isAssetAuthor"});
   }
}

/*
 * Reads and writes a CommentInfo as a JSON object with a string "url" and a nested
 * "commentProperties" object. fromJson loops over field indexes matched against FIELD_NAMES, keeps
 * the latest value seen for each field, and builds the result only once both are set. toJson
 * writes url through the shared string adapter and hands the nested object to
 * CommentPropertiesAdapter, going through a BufferedMapWriter buffer when the target writer is not
 * one already.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommentJsonAdapter implements JsonAdapter<CommentInfo> {
   /**
    * The order matters: fromJson treats index 0 as url and index 1 as commentProperties.
    */
   public static final List<String> FIELD_NAMES = ListUtils.listOf(new String[]{"url", "commentProperties"});
   public static CommentInfo fromJson(JsonReader jsonReader, AdapterContext adapterContext) {
      try {
         jsonReader.getClass();
         adapterContext.getClass();
         String url = null;
         CommentInfo.CommentProperties properties = null;
         while (true) {
            int index = jsonReader.i2(FIELD_NAMES);
            // Any index other than 0 or 1 ends the loop and starts validation; a field that
            // appears twice just overwrites the earlier value.
            if (index == 0) {
               url = (String) JsonAdapters.stringAdapter.read(jsonReader, adapterContext);
            } else if (index != 1) {
               if (url == null) {
                  ReaderUtils.missingField(jsonReader, "url");
                  // If missingField returns normally, throw null still ends the call with a
                  // NullPointerException, so no CommentInfo is ever built with a missing field.
                  throw null;
               } else if (properties != null) {
                  return new CommentInfo(url, properties);
               } else {
                  ReaderUtils.missingField(jsonReader, "commentProperties");
                  throw null;
               }
            } else {
               properties = (CommentInfo.CommentProperties) new ListAdapter2(CommentPropertiesAdapter.INSTANCE, true).read(jsonReader, adapterContext);
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
   public static void toJson(JsonWriter jsonWriter3, AdapterContext adapterContext, CommentInfo comment) throws IOException {
      jsonWriter3.getClass();
      adapterContext.getClass();
      comment.getClass();
      jsonWriter3.name("url");
      JsonAdapters.stringAdapter.write(jsonWriter3, adapterContext, comment.url);
      jsonWriter3.name("commentProperties");

      // Let the inner adapter write into a nested map buffer, then copy the value.
      CommentPropertiesAdapter adapter2 = CommentPropertiesAdapter.INSTANCE;
      CommentInfo.CommentProperties value = comment.commentProperties;
      BufferedMapWriter buffer;
      Object root;
      BufferedMapWriter mapWriter;
      // For any other writer, the nested object is built in a fresh buffer and its root is then
      // replayed into the real writer by JsonValueWriter.writeValue; root.getClass() makes a null
      // root fail before anything is replayed.
      if (!(jsonWriter3 instanceof BufferedMapWriter)) {
         buffer = new BufferedMapWriter();
         buffer.beginObject();
         adapter2.write(buffer, adapterContext, value);
         buffer.endObject();
         root = buffer.getRoot();
         root.getClass();
         JsonValueWriter.writeValue(jsonWriter3, root);
      } else {
         mapWriter = (BufferedMapWriter) jsonWriter3;
         mapWriter.beginObject();
         adapter2.write(jsonWriter3, adapterContext, value);
         mapWriter.endObject();
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable, checked or not, propagates
      // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}

/*
 * Converts a thread node to and from JSON. The node has __typename and replies fields, followed by
 * the fields of a community thread node fragment in the same object. fromJson reads the two known
 * names until another field appears, then calls i() on the reader and lets the fragment adapter
 * finish the read. toJson writes the two fields and then lets the fragment adapter write its
 * fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ReplyNodeAdapter implements JsonAdapter<ThreadQueryData.Node> {
   public static final List<String> RESPONSE_FIELD_NAMES = ListUtils.listOf(new String[]{"__typename", "replies"});

   public static ThreadQueryData.Node fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      try {
         reader.getClass();
         adapters.getClass();
         String typename = null;
         List replies = null;

         while(true) {
            // Index 0 means __typename and 1 means replies. Any other value ends the loop.
            int index = reader.i2(RESPONSE_FIELD_NAMES);
            if (index != 0) {
               if (index != 1) {
                  reader.i();
                  CommunityThreadNodeFragment fragment = CommunityThreadNodeFragmentAdapter.read(reader, adapters);
                  // __typename is required and a missing one is reported through missingField.
                  // replies may stay null.
                  if (typename == null) {
                     ReaderUtils.missingField(reader, "__typename");
                     throw null;
                  }

                  return new ThreadQueryData.Node(typename, replies, fragment);
               }

               ListAdapter listAdapter = new ListAdapter(new ObjectAdapter(ReplyAdapter.INSTANCE, true));
               Object value;
               // An explicit JSON null is skipped and leaves replies null. Otherwise each element
               // is decoded with ReplyAdapter.
               if (reader.peek() == JsonReader.Token.NULL) {
                  reader.skipValue();
                  value = null;
               } else {
                  value = listAdapter.decode(reader, adapters);
               }
               replies = (List)value;
               continue;
            }

            typename = (String)JsonAdapters.stringAdapter.decode(reader, adapters);
         }
      } catch (Throwable thrown) {
         // Rethrows every throwable unchanged, checked exceptions included.
         throw rethrow(thrown);
      }
   }

   public static void toJson(JsonWriter writer, CustomScalarAdapters adapters, ThreadQueryData.Node node) throws IOException {
      writer.getClass();
      adapters.getClass();
      node.getClass();
      writer.name("__typename");
      JsonAdapters.stringAdapter.encode(writer, adapters, node.__typename);
      writer.name("replies");
      ListAdapter listAdapter = new ListAdapter(new ObjectAdapter(ReplyAdapter.INSTANCE, true));
      List<ThreadQueryData.Reply> replies = node.replies;
      // Null replies are written as JSON null rather than omitted.
      if (replies == null) {
         writer.nullValue();
      } else {
         listAdapter.encode(writer, adapters, replies);
      }
      CommunityThreadNodeFragmentAdapter.write(writer, adapters, node.communityThreadNodeFragment);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

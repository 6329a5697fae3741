/*
 * Converts a comments-summary query result to and from JSON that holds a single field,
 * communityComments, whose value goes through a list adapter over CommentAdapter.INSTANCE. Writing
 * emits that name and then either a JSON null or the adapted value. Reading loops while the next
 * name matches and builds a Data2 once it stops matching.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommunityCommentsAdapter implements v9 {
   public static final CommunityCommentsAdapter INSTANCE;
   public static final List<String> NAMES;

   static {
      CommunityCommentsAdapter instance = new CommunityCommentsAdapter();
      INSTANCE = instance;
      NAMES = kotlin.collections.a.b("communityComments");
   }

   @Override
   public final void a(JsonWriter writer, za2 adapters, Object value) throws IOException {
      GetCommentsSummaryQuery.Data2 data = (GetCommentsSummaryQuery.Data2) value;
      writer.getClass();
      adapters.getClass();
      data.getClass();
      writer.name("communityComments");
      ListAdapter2 adapter = new ListAdapter2<>(CommentAdapter.INSTANCE, false);
      GetCommentsSummaryQuery.CommunityComments communityComments = data.communityComments;
      if (communityComments == null) {
         writer.nullValue();
      } else {
         adapter.a(writer, adapters, communityComments);
      }
   }

   @Override
   public final Object b(JsonReader reader, za2 adapters) throws IOException {
      reader.getClass();
      adapters.getClass();

      GetCommentsSummaryQuery.CommunityComments communityComments = null;
      // selectName returns 0 only for communityComments, and any other result ends the loop, so a
      // missing field leaves the value null and a repeated one keeps the last.
      while (reader.selectName(NAMES) == 0) {
         ListAdapter2 adapter = new ListAdapter2<>(CommentAdapter.INSTANCE, false);
         Object value;
         // An explicit JSON null is consumed here instead of being handed to the list adapter,
         // which gives a null field.
         if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            value = null;
         } else {
            value = adapter.b(reader, adapters);
         }
         communityComments = (GetCommentsSummaryQuery.CommunityComments) value;
      }

      return new GetCommentsSummaryQuery.Data2(communityComments);
   }
}

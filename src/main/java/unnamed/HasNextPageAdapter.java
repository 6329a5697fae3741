/*
 * Writes and reads a page-info object whose single field, hasNextPage, goes through the standard
 * boolean adapter. fromJson rebuilds the object and requires the field to be present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class HasNextPageAdapter implements JsonAdapter {
   public static final HasNextPageAdapter INSTANCE = new HasNextPageAdapter();
   public static final List<String> RESPONSE_NAMES = kotlin.collections.a.b("hasNextPage");

   @Override
   public final void toJson(JsonOutputWriter writer, AdapterContext customScalarAdapters, Object value) throws IOException {
      CommentsPageQuery.PageInfo pageInfo = (CommentsPageQuery.PageInfo)value;
      writer.name("hasNextPage");
      StandardAdapters.booleanAdapter.toJson(writer, customScalarAdapters, pageInfo.hasNextPage);
   }

   @Override
   public final Object fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
      try {
         Boolean hasNextPage = null;

         // If the loop body runs more than once, each value overwrites the previous one, so the
         // last one read is kept.
         while(reader.i2(RESPONSE_NAMES) == 0) {
            hasNextPage = (Boolean)StandardAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
         }

         // A field that never appeared leaves the value null and goes to JsonUtils.missingField.
         if (hasNextPage == null) {
            JsonUtils.missingField(reader, "hasNextPage");
            throw null;
         } else {
            return new CommentsPageQuery.PageInfo(hasNextPage);
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, propagates unchanged instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions that the interface method does not declare
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

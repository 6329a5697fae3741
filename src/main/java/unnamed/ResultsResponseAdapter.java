/*
 * Reads a JSON object into a ResultsResponse. The reader's field names are matched against
 * RESPONSE_FIELDS by position, so index 0 fills __typename and index 1 fills results. Any other
 * match result ends the loop and builds the response, which requires __typename.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResultsResponseAdapter implements JsonAdapter<ResultsResponse> {

   /**
    * The order decides the branch in readFromJson. Swapping the two entries would read results as
    * the type name.
    */
   public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"__typename", "results"});
   public static ResultsResponse readFromJson(@NotNull JsonReader jsonReader, @NotNull za customScalarAdapters) {
      try {
         Intrinsics.checkNotNullParameter(jsonReader, "reader");
         Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
         String _typename = null;
         ResultsResponse.Results results = null;
         // If a field appears twice, the later value replaces the earlier one.
         while (true) {
            int option = jsonReader.selectName(RESPONSE_FIELDS);
            if (option != 0) {
               if (option != 1) {
                  // A missing __typename is an error, but a missing results only leaves it null.
                  if (_typename == null) {
                     JsonErrors.missingField(jsonReader, "__typename");
                     throw null;
                  }
                  return new ResultsResponse(_typename, results);
               } else {
                  ResultsAdapter resultAdapter = ResultsAdapter.INSTANCE;
                  JsonAdapter adapter = JsonAdapters.stringAdapter;
                  ListAdapter2 listAdapter = new ListAdapter2<>(resultAdapter, false);
                  Object o;
                  // A JSON null is skipped and stored as null rather than handed to the list
                  // adapter.
                  if (jsonReader.peek() == JsonReader.Token.NULL) {
                     jsonReader.skipValue();
                     o = null;
                  } else {
                     o = listAdapter.fromJson(jsonReader, customScalarAdapters);
                  }
                  results = (ResultsResponse.Results) o;
               }
            } else {
               _typename = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, including checked reader exceptions, propagates unchanged without being
         // wrapped.
         throw sneakyRethrow(thrown);
      }
   }

   // Rethrows checked reader exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Converts a search-intent result to and from GraphQL JSON, one named field at a time. Decoding
 * loops on selectName against RESPONSE_FIELDS and dispatches on the returned index. Any index
 * outside 0 to 5 ends the loop: the required fields are checked and the object is built. Encoding
 * writes the same six names in the same order. Carousel items go through the recipe adapter and
 * analytics through the search-context adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

/**
 * JSON adapter for {@link GraphqlSearchIntentQuery.CookingSearchIntent}.
 */
public final class RecommendationFeedAdapter implements Adapter {
  /**
   * Holds no state, so the one shared instance serves all calls.
   */
  public static final RecommendationFeedAdapter INSTANCE = new RecommendationFeedAdapter();

  /**
   * Each name's index here is its case number in fromJson, so reordering or inserting names must
   * be matched in the switch.
   */
  public static final List<String> RESPONSE_FIELDS = Lists.listOf(new String[]{"__typename", "carousels", "carouselFeedbackToken", "fanOutQueries", "shouldShowRecommendation", "analytics"});

  /**
   * Decode json to concrete type
   * @param reader json source
   * @param customScalarAdapters registry of custom scalar adapters
   */
  @Override
  public final Object fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    try {
      String __typename = null;

      List<GraphqlSearchIntentQuery.Carousel> carousels = null;

      String carouselFeedbackToken = null;

      List<String> fanOutQueries = null;

      Boolean shouldShowRecommendation = null;

      GraphqlSearchIntentQuery.Analytics analytics = null;

      while (true) {
        // Fields may arrive in any order, and a later repeat of a name overwrites the earlier
        // value.
        switch (reader.selectName(RESPONSE_FIELDS)) {
          case 0: __typename = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: {
            JsonListAdapter carouselsAdapter = new JsonListAdapter<>(new JsonObjectAdapter<>(RecipeQueryAdapter.INSTANCE, true));
            // A JSON null is consumed here and gives a null list, so the list adapter only ever
            // sees an array.
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              carousels = null;
            } else {
              carousels = (List<GraphqlSearchIntentQuery.Carousel>) carouselsAdapter.fromJson(reader, customScalarAdapters);
            }
            break;
          }
          case 2: carouselFeedbackToken = JsonAdapters.stringFieldAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: {
            JsonListAdapter fanOutQueriesAdapter = new JsonListAdapter<>(JsonAdapters.stringAdapter);
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              fanOutQueries = null;
            } else {
              fanOutQueries = (List<String>) fanOutQueriesAdapter.fromJson(reader, customScalarAdapters);
            }
            break;
          }
          case 4: shouldShowRecommendation = (Boolean) JsonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: analytics = (GraphqlSearchIntentQuery.Analytics) new JsonObjectAdapter<>(SearchContextAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
          // Only __typename, shouldShowRecommendation and analytics are required; carousels,
          // carouselFeedbackToken and fanOutQueries may stay null.
          default: {
            if (__typename == null) {
              Assertions.missingField(reader, "__typename");
              throw null;
            }
            if (shouldShowRecommendation == null) {
              Assertions.missingField(reader, "shouldShowRecommendation");
              throw null;
            }
            if (analytics == null) {
              Assertions.missingField(reader, "analytics");
              throw null;
            }
            return new GraphqlSearchIntentQuery.CookingSearchIntent(__typename, carousels, carouselFeedbackToken, fanOutQueries, shouldShowRecommendation, analytics);
          }
        }
      }
    } catch (Throwable thrown) {
      // Rethrows everything unchanged, letting IOException from the reader escape although
      // fromJson declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Encode concrete type to json
   * @param writer json stream sink
   * @param customScalarAdapters registry of custom scalar adapters
   * @param value concrete type to encode into json stream
   */
  @Override
  public final void toJson(GraphqlJsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object value) throws IOException {
    // A value of any other type fails here with ClassCastException before anything is written.
    GraphqlSearchIntentQuery.CookingSearchIntent intent = (GraphqlSearchIntentQuery.CookingSearchIntent) value;

    // Only field names and values are written, so the caller must already have opened the
    // enclosing object on writer.
    writer.name("__typename");
    JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, intent.typename);

    writer.name("carousels");
    JsonListAdapter carouselsAdapter = new JsonListAdapter<>(new JsonObjectAdapter<>(RecipeQueryAdapter.INSTANCE, true));
    // Mirrors the decoder: a null list is written as JSON null rather than handed to the list
    // adapter.
    if (intent.carousels == null) {
      writer.nullValue();
    } else {
      carouselsAdapter.toJson(writer, customScalarAdapters, intent.carousels);
    }

    writer.name("carouselFeedbackToken");
    JsonAdapters.stringFieldAdapter.toJson(writer, customScalarAdapters, intent.carouselFeedbackToken);

    writer.name("fanOutQueries");
    JsonListAdapter fanOutQueriesAdapter = new JsonListAdapter<>(JsonAdapters.stringAdapter);
    if (intent.fanOutQueries == null) {
      writer.nullValue();
    } else {
      fanOutQueriesAdapter.toJson(writer, customScalarAdapters, intent.fanOutQueries);
    }

    writer.name("shouldShowRecommendation");
    JsonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, intent.shouldShowRecommendation);

    writer.name("analytics");
    // The begin and end calls bracket analytics, so the SearchContextAdapter output lands inside
    // its own object.
    writer.beginObject();
    SearchContextAdapter.INSTANCE.toJson(writer, customScalarAdapters, intent.analytics);
    writer.endObject();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

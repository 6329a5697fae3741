/*
 * Reads and writes a recipes block with a required __typename string and a nullable results object
 * handled by ConnectionAdapter. read collects the two fields by name in any order and builds a
 * Recipes once the name matcher returns an index outside 0 and 1.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ResultsDataAdapter implements JsonAdapter {
  /**
   * Indices here are the read switch cases: 0 is __typename, 1 is results.
   */
  public static final List<String> RESPONSE_FIELDS = ListFactory.listOf(new String[]{"__typename", "results"});
  public static final ResultsDataAdapter INSTANCE = new ResultsDataAdapter();

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonWriter writer, AdapterContext context, Object value) throws IOException {
    writer.getClass();
    context.getClass();
    CarouselRecipes.Recipes recipes = (CarouselRecipes.Recipes) value;
    recipes.getClass();
    writer.name("__typename");
    JsonAdapters.stringAdapter.write(writer, context, recipes.typename);
    writer.name("results");
    ConnectionAdapter connectionAdapter = ConnectionAdapter.INSTANCE;
    boolean buffered = false;
    ListAdapter2 resultsAdapter = new ListAdapter2((JsonAdapter) connectionAdapter, buffered);
    CarouselRecipes.Results results = recipes.results;
    // A null results object is written as JSON null and ends the write.
    if (results == null) {
      writer.nullValue();
      return;
    }
    resultsAdapter.write(writer, context, results);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object read(JsonReader reader, AdapterContext context) {
    try {
      reader.getClass();
      context.getClass();

      String typename = null;
      CarouselRecipes.Results results = null;

      while (true) {
        int index = reader.selectName(RESPONSE_FIELDS);

        switch (index) {
          case 0:
            // A repeated name overwrites the earlier value.
            typename = (String) JsonAdapters.stringAdapter.read(reader, context);
            break;
          case 1: {
            ConnectionAdapter connectionAdapter = ConnectionAdapter.INSTANCE;
            boolean buffered = false;
            ListAdapter2 resultsAdapter = new ListAdapter2((JsonAdapter) connectionAdapter, buffered);
            Object value;
            // A JSON null is skipped rather than passed to ConnectionAdapter, leaving results
            // null.
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue();
              value = null;
            } else {
              value = resultsAdapter.read(reader, context);
            }
            results = (CarouselRecipes.Results) value;
            break;
          }
          default:
            // __typename is required: for example {"results":null} alone reaches this branch with
            // typename still null and goes to ReaderUtils.missingField, while
            // {"__typename":"Recipes"} yields Recipes("Recipes", null).
            if (typename == null) {
              ReaderUtils.missingField(reader, "__typename");
              throw null;
            }

            return new CarouselRecipes.Recipes(typename, results);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows checked reader exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

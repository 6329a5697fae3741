/*
 * Converts a CookingRecipeRecommendation to and from JSON with five fields: __typename,
 * selectedRecipe, selectedTitle, rationale and feedbackToken. write emits them in that order and
 * nests selectedRecipe as an object. read fills the fields by name until selectName returns an
 * index outside 0 through 4. It then requires every field except feedbackToken before building the
 * result.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class RecipeSuggestionAdapter implements GraphqlAdapter {
  public static final RecipeSuggestionAdapter INSTANCE = new RecipeSuggestionAdapter();
  /**
   * Order matters: read maps the index from selectName to a field by its position in this list.
   */
  public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "selectedRecipe", "selectedTitle", "rationale", "feedbackToken"});

  @Override // GraphqlAdapter
  public void write(JsonWriter writer, ScalarAdapterRegistry customScalarAdapters, Object obj) throws IOException {
    GraphqlRecipeRecommendationQuery.CookingRecipeRecommendation value = (GraphqlRecipeRecommendationQuery.CookingRecipeRecommendation) obj;
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("__typename");
    JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
    writer.name("selectedRecipe");
    SelectedRecipeAdapter selectedRecipeAdapter = SelectedRecipeAdapter.INSTANCE;
    GraphqlRecipeRecommendationQuery.SelectedRecipe selectedRecipe = value.selectedRecipe;
    // A BufferedMapWriter gets the nested object written straight into it between beginObject and
    // endObject. Any other writer gets the object built in a temporary BufferedMapWriter, whose
    // root value is then written out through JsonValueWriter.
    if (writer instanceof BufferedMapWriter) {
      BufferedMapWriter bufferedWriter = (BufferedMapWriter) writer;
      bufferedWriter.beginObject();
      selectedRecipeAdapter.write(writer, customScalarAdapters, selectedRecipe);
      bufferedWriter.endObject();
    } else {
      BufferedMapWriter bufferedMapWriter = new BufferedMapWriter();
      bufferedMapWriter.beginObject();
      selectedRecipeAdapter.write(bufferedMapWriter, customScalarAdapters, selectedRecipe);
      bufferedMapWriter.endObject();
      Object variable = bufferedMapWriter.root();
      // Null check on the buffered root before it is written out.
      variable.getClass();
      JsonValueWriter.writeValue(writer, variable);
    }
    writer.name("selectedTitle");
    JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.selectedTitle);
    writer.name("rationale");
    JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.rationale);
    writer.name("feedbackToken");
    // feedbackToken uses its own adapter here and in read, where it is the one field allowed to
    // stay null.
    JsonAdapters.stringFieldAdapter.write(writer, customScalarAdapters, value.feedbackToken);
  }

  @Override // GraphqlAdapter
  public Object read(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
    try {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;
      GraphqlRecipeRecommendationQuery.SelectedRecipe selectedRecipe = null;
      String selectedTitle = null;
      String rationale = null;
      String feedbackToken = null;
      while (true) {
        // A key repeated in the input overwrites the earlier value.
        int nameIndex = reader.selectName(RESPONSE_NAMES);
        if (nameIndex == 0) {
          typename = (String) JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
        } else if (nameIndex != 1) {
          if (nameIndex != 2) {
            if (nameIndex != 3) {
              if (nameIndex != 4) {
                // Required fields are checked in this order, so the first missing one is the one
                // reported. The throw null after each helper call ends the method if the helper
                // returns.
                if (typename == null) {
                  ReaderUtils.missingField(reader, "__typename");
                  throw null;
                } else if (selectedRecipe == null) {
                  ReaderUtils.missingField(reader, "selectedRecipe");
                  throw null;
                } else if (selectedTitle == null) {
                  ReaderUtils.missingField(reader, "selectedTitle");
                  throw null;
                } else if (rationale != null) {
                  return new GraphqlRecipeRecommendationQuery.CookingRecipeRecommendation(typename, selectedRecipe, selectedTitle, rationale, feedbackToken);
                } else {
                  ReaderUtils.missingField(reader, "rationale");
                  throw null;
                }
              } else {
                feedbackToken = (String) JsonAdapters.stringFieldAdapter.read(reader, customScalarAdapters);
              }
            } else {
              rationale = (String) JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
            }
          } else {
            selectedTitle = (String) JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
          }
        } else {
          SelectedRecipeAdapter selectedRecipeAdapter = SelectedRecipeAdapter.INSTANCE;
          // Reads through a ListAdapter2 wrapping SelectedRecipeAdapter and casts the result to a
          // single SelectedRecipe.
          selectedRecipe = (GraphqlRecipeRecommendationQuery.SelectedRecipe) new ListAdapter2<>(selectedRecipeAdapter, true).read(reader, customScalarAdapters);
        }
      }
    } catch (Throwable error) {
      // Rethrows unchanged, checked exceptions included.
      throw rethrow(error);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

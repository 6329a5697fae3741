/*
 * Converts a search-intent carousel between JSON and GraphqlSearchIntentQuery.Carousel. fromJson
 * reads its six own fields by name in any order, then passes the same object to
 * CarouselRecipesAdapter and only afterwards checks that the required fields were present. toJson
 * writes the own fields followed by the fragment's __typename and recipes into the same object.
 * The order of fieldNames decides which switch case each name reaches, so the two must stay
 * aligned.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class RecipeQueryAdapter implements Adapter {

    /**
     * The adapter holds no state, so one shared instance serves all calls.
     */
    public static final RecipeQueryAdapter INSTANCE = new RecipeQueryAdapter();

    /**
     * selectName returns a position in this list, and fromJson's cases 0 to 5 follow that order.
     * Any other result ends the read loop in the default branch.
     */
    public static final List<String> fieldNames = ListFactory.of(new String[]{"__typename", "header", "query", "priority", "tags", "featuredCollection"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            // Every field starts as null so the default branch can tell which required fields
            // never appeared; only featuredCollection may stay null.
            String typename = null;
            String header = null;
            String query = null;
            Integer priority = null;
            ArrayList tags = null;
            GraphqlSearchIntentQuery.FeaturedCollection featuredCollection = null;
            while (true) {
                // The loop runs until selectName returns something outside 0 to 5. A repeated name
                // overwrites the earlier value.
                switch (reader.selectName(fieldNames)) {
                    case 0:
                        typename = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;

                    case 1:
                        header = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;

                    case 2:
                        query = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;

                    case 3:
                        // priority is boxed so that null can mean absent. It is unboxed only after
                        // the null check, so a JSON value of 3 reaches the Carousel as the int 3.
                        priority = (Integer) JsonAdapters.intAdapter.fromJson(reader, customScalarAdapters);
                        break;

                    case 4:
                        Adapter jsonAdapter = JsonAdapters.stringAdapter;
                        // Elements are collected one by one through the string adapter, and after
                        // the last element the reader's j() is called.
                        tags = JsonReaders.beginList(reader);
                        try {
                            while (reader.hasNext()) {
                                tags.add(jsonAdapter.fromJson(reader, customScalarAdapters));
                            }
                            reader.j();
                        } catch (ApolloGraphQLException e) {
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.j();
                            throw e;
                        }
                        break;

                    case 5:
                        ListAdapter2 featuredCollectionAdapter = new ListAdapter2<>(SortedRecipesAdapter.INSTANCE, true);
                        Object readValue;
                        // A JSON null becomes a null featuredCollection without calling the
                        // adapter; anything else is read through ListAdapter2 over
                        // SortedRecipesAdapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            readValue = null;
                        } else {
                            readValue = featuredCollectionAdapter.fromJson(reader, customScalarAdapters);
                        }
                        featuredCollection = (GraphqlSearchIntentQuery.FeaturedCollection) readValue;
                        break;

                    default:
                        // The remaining fields belong to the carousel recipes fragment, read from the start.
                        reader.i();
                        // The fragment is read before the required-field checks, so a missing
                        // field is reported only after the fragment has parsed.
                        CarouselRecipes carouselRecipes = CarouselRecipesAdapter.read(reader, customScalarAdapters);
                        if (typename == null) {
                            ReaderUtils.missingField(reader, "__typename");
                            // If missingField returns normally, throw null raises a
                            // NullPointerException, so this branch can never return a Carousel.
                            throw null;
                        }
                        if (header == null) {
                            ReaderUtils.missingField(reader, "header");
                            throw null;
                        }
                        if (query == null) {
                            ReaderUtils.missingField(reader, "query");
                            throw null;
                        }
                        if (priority == null) {
                            ReaderUtils.missingField(reader, "priority");
                            throw null;
                        }
                        int priorityValue = priority;
                        if (tags == null) {
                            ReaderUtils.missingField(reader, "tags");
                            throw null;
                        }
                        return new GraphqlSearchIntentQuery.Carousel(typename, header, query, priorityValue, tags, featuredCollection, carouselRecipes);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so an
            // IOException from the reader escapes even though fromJson declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass as unchecked. The method always
     * throws, so its declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Only names and values are written here, with no beginObject or endObject, so the caller
        // must have opened the enclosing object. The own fields follow the order of fieldNames.
        GraphqlSearchIntentQuery.Carousel carousel = (GraphqlSearchIntentQuery.Carousel) value;
        Adapter jsonAdapter = JsonAdapters.stringAdapter;
        writer.name("__typename");
        jsonAdapter.toJson(writer, customScalarAdapters, carousel.typename);
        writer.name("header");
        jsonAdapter.toJson(writer, customScalarAdapters, carousel.header);
        writer.name("query");
        jsonAdapter.toJson(writer, customScalarAdapters, carousel.query);
        writer.name("priority");
        JsonAdapters.intAdapter.toJson(writer, customScalarAdapters, carousel.priority);
        writer.name("tags");
        Iterable iterable = carousel.tags;
        // tags must be non-null; each element goes through the string adapter.
        writer.beginArray();
        for (Object item : iterable) {
            jsonAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("featuredCollection");
        ListAdapter2 listAdapter2 = new ListAdapter2<>(SortedRecipesAdapter.INSTANCE, true);
        GraphqlSearchIntentQuery.FeaturedCollection featuredCollection = carousel.featuredCollection;
        // A null featuredCollection is written as an explicit JSON null rather than left out,
        // which matches how fromJson reads it.
        if (featuredCollection == null) {
            writer.nullValue();
        } else {
            listAdapter2.toJson(writer, customScalarAdapters, featuredCollection);
        }
        List<String> carouselFieldNames = CarouselRecipesAdapter.fieldNames;
        CarouselRecipes carouselRecipesBase = carousel.carouselRecipes;
        // The fragment's fields are written inline into the same object, so __typename is written
        // twice: once from the carousel and once from carouselRecipes.
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, carouselRecipesBase.typename);
        writer.name("recipes");
        ListAdapter2 recipesAdapter = new ListAdapter2<>(ResultsDataAdapter.INSTANCE, false);
        CarouselRecipes.Recipes recipes = carouselRecipesBase.recipes;
        // A null recipes value is written as JSON null. ListAdapter2 here is built with false,
        // whereas the featuredCollection adapter uses true.
        if (recipes == null) {
            writer.nullValue();
        } else {
            recipesAdapter.toJson(writer, customScalarAdapters, recipes);
        }
    }
}

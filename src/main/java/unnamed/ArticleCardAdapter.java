/*
 * Converts one recipe card, an OnRecipeCard, between JSON and objects for Apollo GraphQL. fromJson
 * walks the object's names through reader.selectName, whose index into fieldNames picks a decoder
 * for each field, then checks the required fields and builds the card. toJson writes the same
 * eleven names in the same order. Nested parts go through per-field adapter singletons, mostly
 * wrapped in ListAdapter2, and absent optional values are written as JSON null. Any exception
 * raised while reading, including missing-field errors, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ArticleCardAdapter implements JsonAdapter<OnRecipeCard> {
    /**
     * Order matters: the index selectName returns for a name is the case label in fromJson, so
     * "__typename" is 0 and "rights" is 10. Inserting or reordering a name shifts every later
     * case.
     */
    public static final List<String> fieldNames = Collections2.listOf(new String[]{"__typename", "sourceId", "headline", "bylines", "totalTimeDisplay", "rating", "promotionalImage", "uri", "url", "hasVideo", "rights"});

    /**
     * Reads one card from the reader's current object. Each local starts as null, meaning not seen
     * yet, and a name seen twice keeps its last value. Seven fields are required (__typename,
     * sourceId, bylines, totalTimeDisplay, uri, url, rights); headline, rating, promotionalImage
     * and hasVideo may stay null.
     */
    public static OnRecipeCard fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            String sourceId = null;
            OnRecipeCard.Headline headline = null;
            ArrayList bylines = null;
            String totalTimeDisplay = null;
            OnRecipeCard.Rating rating = null;
            OnRecipeCard.PromotionalImage promotionalImage = null;
            String uri = null;
            String url = null;
            Boolean hasVideo = null;
            OnRecipeCard.Rights rights = null;
            while (true) {
                // Any result outside 0..10 falls to the default branch, which ends the loop by
                // returning the card or throwing.
                switch (reader.selectName(fieldNames)) {
                    case 0:
                        typename = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        sourceId = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        HeadlineAdapter headlineAdapter = HeadlineAdapter.INSTANCE;
                        ListAdapter2 headlineListAdapter = new ListAdapter2(headlineAdapter, false);
                        // An explicit JSON null token is consumed with skipValue, so the reader
                        // moves past it and headline stays null without reaching the adapter.
                        // rating and promotionalImage below follow the same pattern.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            headline = null;
                        } else {
                            headline = (OnRecipeCard.Headline) headlineListAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    case 3:
                        BylinesAdapter bylinesAdapter = BylinesAdapter.INSTANCE;
                        ListAdapter2 adapter = new ListAdapter2(bylinesAdapter, false);
                        // bylines is built element by element rather than by one adapter call. A
                        // null array element is stored as null in the list, while non-null
                        // elements go through the wrapped BylinesAdapter.
                        bylines = ListReader.readList(reader);
                        try {
                            while (reader.hasNext()) {
                                Object item;
                                if (reader.peek() == JsonReader.Token.NULL) {
                                    reader.skipValue();
                                    item = null;
                                } else {
                                    item = adapter.fromJson(reader, customScalarAdapters);
                                }
                                bylines.add(item);
                            }
                            reader.j();
                            break;
                        } catch (ApolloGraphQLException e) {
                            // On an ApolloGraphQLException the remaining elements are skipped and
                            // reader.j() is called as on success. This keeps the reader from being
                            // left partway through the array when the exception propagates.
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.j();
                            throw e;
                        }
                    case 4:
                        totalTimeDisplay = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        RatingAdapter ratingAdapter = RatingAdapter.INSTANCE;
                        ListAdapter2 ratingListAdapter = new ListAdapter2(ratingAdapter, false);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            rating = null;
                        } else {
                            rating = (OnRecipeCard.Rating) ratingListAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    case 6:
                        PromotionalImageAdapter promotionalImageAdapter = PromotionalImageAdapter.INSTANCE;
                        ListAdapter2 promotionalImageListAdapter = new ListAdapter2(promotionalImageAdapter, true);
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            promotionalImage = null;
                        } else {
                            promotionalImage = (OnRecipeCard.PromotionalImage) promotionalImageListAdapter.fromJson(reader, customScalarAdapters);
                        }
                        break;
                    case 7:
                        uri = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        url = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        hasVideo = JsonAdapters.booleanFieldAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        RightsCategoryAdapter rightsCategoryAdapter = RightsCategoryAdapter.INSTANCE;
                        // Unlike the optional fields, rights gets no null-token check, so its
                        // value always goes straight to the ListAdapter2 decoder.
                        rights = (OnRecipeCard.Rights) new ListAdapter2(rightsCategoryAdapter, false).fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Required checks run in this fixed order, so when several fields are
                        // missing only the first, starting with __typename, is reported. The throw
                        // null after each call keeps the branch from falling through if the helper
                        // ever returned.
                        if (typename == null) {
                            ReaderUtils.throwMissingField(reader, "__typename");
                            throw null;
                        }
                        if (sourceId == null) {
                            ReaderUtils.throwMissingField(reader, "sourceId");
                            throw null;
                        }
                        if (bylines == null) {
                            ReaderUtils.throwMissingField(reader, "bylines");
                            throw null;
                        }
                        if (totalTimeDisplay == null) {
                            ReaderUtils.throwMissingField(reader, "totalTimeDisplay");
                            throw null;
                        }
                        if (uri == null) {
                            ReaderUtils.throwMissingField(reader, "uri");
                            throw null;
                        }
                        if (url == null) {
                            ReaderUtils.throwMissingField(reader, "url");
                            throw null;
                        }
                        // Every other required field has already passed. rights is checked last,
                        // and only here is the card built, with absent optional fields passed as
                        // null.
                        if (rights != null) {
                            return new OnRecipeCard(typename, sourceId, headline, bylines, totalTimeDisplay, rating, promotionalImage, uri, url, hasVideo, rights);
                        }
                        ReaderUtils.throwMissingField(reader, "rights");
                        throw null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the card's fields as name/value pairs in fieldNames order. No beginObject or
     * endObject surrounds these names; only the rights value gets its own pair. The getClass calls
     * throw NullPointerException for a null writer, adapters or value before anything is written.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnRecipeCard value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapter jsonAdapter = JsonAdapters.stringAdapter;
        jsonAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("sourceId");
        jsonAdapter.toJson(writer, customScalarAdapters, value.sourceId);
        writer.name("headline");
        HeadlineAdapter headlineAdapter = HeadlineAdapter.INSTANCE;
        ListAdapter2 listAdapter = new ListAdapter2(headlineAdapter, false);
        OnRecipeCard.Headline headline = value.headline;
        // Optional fields are written as explicit JSON null rather than omitted, so every name
        // appears in the output.
        if (headline == null) {
            writer.nullValue();
        } else {
            listAdapter.toJson(writer, customScalarAdapters, headline);
        }
        writer.name("bylines");
        BylinesAdapter bylinesAdapter = BylinesAdapter.INSTANCE;
        ListAdapter2 listAdapter2 = new ListAdapter2(bylinesAdapter, false);
        Iterable bylines = value.bylines;
        // bylines is written element by element inside an explicit array, mirroring fromJson: a
        // null element becomes JSON null, and the others go through the wrapped BylinesAdapter.
        // value.bylines itself must be non-null, or iterator() throws NullPointerException.
        writer.beginArray();
        Iterator it = bylines.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (item == null) {
                writer.nullValue();
            } else {
                listAdapter2.toJson(writer, customScalarAdapters, item);
            }
        }
        writer.endArray();
        writer.name("totalTimeDisplay");
        jsonAdapter.toJson(writer, customScalarAdapters, value.totalTimeDisplay);
        writer.name("rating");
        RatingAdapter ratingAdapter = RatingAdapter.INSTANCE;
        ListAdapter2 listAdapter3 = new ListAdapter2(ratingAdapter, false);
        OnRecipeCard.Rating rating = value.rating;
        if (rating == null) {
            writer.nullValue();
        } else {
            listAdapter3.toJson(writer, customScalarAdapters, rating);
        }
        writer.name("promotionalImage");
        PromotionalImageAdapter promotionalImageAdapter = PromotionalImageAdapter.INSTANCE;
        ListAdapter2 listAdapter4 = new ListAdapter2(promotionalImageAdapter, true);
        OnRecipeCard.PromotionalImage promotionalImage = value.promotionalImage;
        if (promotionalImage == null) {
            writer.nullValue();
        } else {
            listAdapter4.toJson(writer, customScalarAdapters, promotionalImage);
        }
        writer.name("uri");
        jsonAdapter.toJson(writer, customScalarAdapters, value.uri);
        writer.name("url");
        jsonAdapter.toJson(writer, customScalarAdapters, value.url);
        writer.name("hasVideo");
        JsonAdapters.booleanFieldAdapter.toJson(writer, customScalarAdapters, value.hasVideo);
        writer.name("rights");
        RightsCategoryAdapter rightsCategoryAdapter = RightsCategoryAdapter.INSTANCE;
        OnRecipeCard.Rights rights = value.rights;
        // rights is written as an object whose contents come from RightsCategoryAdapter, between
        // the beginObject and endObject here.
        writer.beginObject();
        rightsCategoryAdapter.toJson(writer, customScalarAdapters, rights);
        writer.endObject();
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reads and writes a recipe-facets object in an Apollo GraphQL response. fromJson walks the JSON
 * object and sends each recognized field to a scalar adapter or to a list loop, then builds a
 * RecipeFacets once reading ends. toJson writes the same five fields back in a fixed order.
 * CookTimeAdapter, TagAdapter and TypeAdapter handle list elements, each wrapped in a fresh us6 on
 * every call, while cc.a and cc.g handle __typename and topRatedCount. In both directions a null
 * list element is written or stored as JSON null and never reaches the item adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.ArrayList;
import java.util.List;

public final class CookbookResponseAdapter implements Adapter2 {
    /**
     * One shared instance serves every caller, since fromJson keeps all its state in locals.
     */
    public static final CookbookResponseAdapter INSTANCE = new CookbookResponseAdapter();
    /**
     * Order matters: selectName returns a position in this list, so index 0 is __typename, 1
     * topRatedCount, 2 cookTimes, 3 tags and 4 types, matching the branches in fromJson.
     */
    public static final List RESPONSE_FIELDS = ListUtils.listOf(new String[]{"__typename", "topRatedCount", "cookTimes", "tags", "types"});

    @Override
    public final Object fromJson(JsonReader2 reader, ew1 customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        // Each local stays null until its field is read; a field that appears twice keeps the
        // later value.
        Integer topRatedCount = null;
        String typename = null;
        ArrayList cookTimes = null;
        ArrayList tags = null;
        ArrayList types = null;
        while (true) {
            int index = reader.selectName(RESPONSE_FIELDS);
            if (index != 0) {
                if (index == 1) {
                    topRatedCount = (Integer) cc.g.fromJson(reader, customScalarAdapters);
                } else if (index == 2) {
                    CookTimeAdapter cookTimeAdapter = CookTimeAdapter.INSTANCE;
                    BuiltInAdapter stringAdapter = cc.a;
                    us6 adapter = new us6(cookTimeAdapter, false);
                    // The list comes from HashUtils.beginList before any element is read; elements
                    // are then added in document order until hasNext is false, and endArray closes
                    // the array.
                    cookTimes = HashUtils.beginList(reader);
                    try {
                        while (reader.hasNext()) {
                            Object item;
                            // A JSON null element is skipped and stored as a null entry instead of
                            // going to the item adapter, e.g. [a, null, b] gives three entries
                            // with a null in the middle.
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = adapter.fromJson(reader, customScalarAdapters);
                            }
                            cookTimes.add(item);
                        }
                        reader.endArray();
                    } catch (ApolloGraphQLException exception) {
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        reader.endArray();
                        throw exception;
                    }
                } else if (index == 3) {
                    // Same list loop as cookTimes, with TagAdapter items.
                    TagAdapter tagAdapter = TagAdapter.INSTANCE;
                    BuiltInAdapter stringAdapter = cc.a;
                    us6 adapter = new us6(tagAdapter, false);
                    tags = HashUtils.beginList(reader);
                    try {
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = adapter.fromJson(reader, customScalarAdapters);
                            }
                            tags.add(item);
                        }
                        reader.endArray();
                    } catch (ApolloGraphQLException exception) {
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        reader.endArray();
                        throw exception;
                    }
                } else if (index == 4) {
                    // Same list loop again, with TypeAdapter items.
                    TypeAdapter typeAdapter = TypeAdapter.INSTANCE;
                    BuiltInAdapter stringAdapter = cc.a;
                    us6 adapter = new us6(typeAdapter, false);
                    types = HashUtils.beginList(reader);
                    try {
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = adapter.fromJson(reader, customScalarAdapters);
                            }
                            types.add(item);
                        }
                        reader.endArray();
                    } catch (ApolloGraphQLException exception) {
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        reader.endArray();
                        throw exception;
                    }
                } else {
                    // This branch runs for any index outside 0 to 4 and ends the loop: __typename
                    // and the three lists must already have been read, while topRatedCount may
                    // still be null and is passed on as null.
                    if (typename == null) {
                        JsonUtils.missingField(reader, "__typename");
                        throw null;
                    }
                    if (cookTimes == null) {
                        JsonUtils.missingField(reader, "cookTimes");
                        throw null;
                    }
                    if (tags == null) {
                        JsonUtils.missingField(reader, "tags");
                        throw null;
                    }
                    if (types == null) {
                        JsonUtils.missingField(reader, "types");
                        throw null;
                    }
                    // The constructor takes topRatedCount first, then typename and the three
                    // lists, which is not the RESPONSE_FIELDS order.
                    return new RecipeFacets(topRatedCount, typename, cookTimes, tags, types);
                }
            } else {
                typename = (String) cc.a.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriterRef writer, ew1 customScalarAdapters, Object value) {
        RecipeFacets facets = (RecipeFacets) value;
        writer.getClass();
        customScalarAdapters.getClass();
        facets.getClass();
        writer.name("__typename");
        cc.a.toJson(writer, customScalarAdapters, facets.typename);
        writer.name("topRatedCount");
        cc.g.toJson(writer, customScalarAdapters, facets.topRatedCount);
        writer.name("cookTimes");
        CookTimeAdapter cookTimeAdapter = CookTimeAdapter.INSTANCE;
        us6 cookTimesAdapter = new us6(cookTimeAdapter, false);
        Iterable cookTimes = facets.cookTimes;
        writer.beginArray();
        for (Object item : cookTimes) {
            // A null element becomes JSON null without reaching the item adapter, the mirror of
            // how fromJson stores JSON null as a null entry.
            if (item == null) {
                writer.nullValue();
                continue;
            }
            cookTimesAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("tags");
        TagAdapter tagAdapter = TagAdapter.INSTANCE;
        us6 tagsAdapter = new us6(tagAdapter, false);
        Iterable tags = facets.tags;
        writer.beginArray();
        for (Object item : tags) {
            if (item == null) {
                writer.nullValue();
                continue;
            }
            tagsAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
        writer.name("types");
        TypeAdapter typeAdapter = TypeAdapter.INSTANCE;
        us6 typesAdapter = new us6(typeAdapter, false);
        Iterable types = facets.types;
        writer.beginArray();
        for (Object item : types) {
            if (item == null) {
                writer.nullValue();
                continue;
            }
            typesAdapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
    }
}

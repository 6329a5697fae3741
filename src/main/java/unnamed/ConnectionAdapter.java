/*
 * Converts CarouselRecipes.Results to and from JSON objects holding __typename, edges and
 * pageInfo. Writing emits the three fields in that order, edges as an array whose null entries
 * become JSON null. Reading loops over selectName, storing each recognised field, and on any other
 * index checks that all three were seen before building the result.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ConnectionAdapter implements JsonAdapter {
  public static final ConnectionAdapter INSTANCE = new ConnectionAdapter();

  /**
   * Order matters: selectName returns the index in this list, so 0 is __typename, 1 is edges and 2
   * is pageInfo, matching the branches in read.
   */
  public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "edges", "pageInfo"});

  @Override
  public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    CarouselRecipes.Results results = (CarouselRecipes.Results) value;

    // getClass on each argument acts as a null check, throwing NullPointerException before
    // anything is written.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    results.getClass();
    jsonWriter.name("__typename");
    JsonAdapters.stringAdapter.write(jsonWriter, customScalarAdapters, results.typename);
    jsonWriter.name("edges");
    ParentNodeAdapter adapter = ParentNodeAdapter.INSTANCE;
    ListAdapter2 listAdapter2 = new ListAdapter2(adapter, false);
    Object list = results.edges;
    jsonWriter.beginArray();
    Iterator it = ((Iterable) list).iterator();
    while (it.hasNext()) {
      Object obj = it.next();
      // Null edges are written here, so the element adapter only ever receives non-null values.
      if (obj == null) {
        jsonWriter.nullValue();
      } else {
        listAdapter2.write(jsonWriter, customScalarAdapters, obj);
      }
    }
    jsonWriter.endArray();
    jsonWriter.name("pageInfo");
    JsonAdapter jsonAdapter = PageInfoAdapter.INSTANCE;
    CarouselRecipes.PageInfo pageInfo = results.pageInfo;
    jsonWriter.beginObject();
    jsonAdapter.write(jsonWriter, customScalarAdapters, pageInfo);
    jsonWriter.endObject();
  }

  @Override
  public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
    // Reader exceptions are passed on unchanged although this method declares none.
    try {
      jsonReader.getClass();
      customScalarAdapters.getClass();
      String str = null;
      CarouselRecipes.PageInfo pageInfo = null;
      ArrayList list = null;
      while (true) {
        // A field that appears twice is read again, and its later value replaces the earlier one.
        int selectName = jsonReader.selectName(RESPONSE_NAMES);
        if (selectName != 0) {
          if (selectName != 1) {
            if (selectName != 2) {
              // A missing field ends the read with an exception, either from missingField or else
              // the NullPointerException that throw null raises.
              if (str == null) {
                ResponseAssertions.missingField(jsonReader, "__typename");
                throw null;
              }
              if (list == null) {
                ResponseAssertions.missingField(jsonReader, "edges");
                throw null;
              }
              if (pageInfo == null) {
                ResponseAssertions.missingField(jsonReader, "pageInfo");
                throw null;
              }
              return new CarouselRecipes.Results(str, list, pageInfo);
            }
            PageInfoAdapter adapter = PageInfoAdapter.INSTANCE;
            ListAdapter2 listAdapter2 = new ListAdapter2(adapter, false);
            // pageInfo is read through a ListAdapter2 wrapping PageInfoAdapter, and the result is
            // cast to PageInfo.
            pageInfo = (CarouselRecipes.PageInfo) listAdapter2.read(jsonReader, customScalarAdapters);
          } else {
            ParentNodeAdapter adapter2 = ParentNodeAdapter.INSTANCE;
            ListAdapter2 listAdapter22 = new ListAdapter2(adapter2, false);
            list = JsonLists.readList(jsonReader);
            try {
              while (jsonReader.hasNext()) {
                Object item;
                // Null tokens are consumed and stored as null, so each element keeps its position
                // in the list.
                if (jsonReader.peek() == JsonReader.Token.NULL) {
                  jsonReader.skipValue();
                  item = null;
                } else {
                  item = listAdapter22.read(jsonReader, customScalarAdapters);
                }
                list.add(item);
              }
              // closes the edges array
              jsonReader.j();
            } catch (ApolloGraphQLException e) {
              // On a GraphQL error the remaining elements are skipped and the array is closed,
              // leaving the reader past the edges value before the exception is rethrown.
              while (jsonReader.hasNext()) {
                jsonReader.skipValue();
              }
              jsonReader.j();
              throw e;
            }
          }
        } else {
          str = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow rethrows the same Throwable, so checked exceptions such as IOException escape
      // unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast to T is erased at runtime, which lets a checked exception be thrown without
   * the caller declaring it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

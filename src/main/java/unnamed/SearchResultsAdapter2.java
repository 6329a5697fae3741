/*
 * Converts SearchResultData to and from one JSON object in which the outer __typename sits beside
 * the fields of the nested SearchResults. toJson writes the outer typename, then the nested
 * typename and the nullable results page. fromJson reads the typename, rewinds, and lets
 * SearchResultsFields read the whole object again.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;

public final class SearchResultsAdapter2 implements Adapter2 {
   public static final SearchResultsAdapter2 instance;
   public static final List typenameField;

   static {
      SearchResultsAdapter2 adapter = new SearchResultsAdapter2();
      instance = adapter;
      typenameField = kotlin.collections.a.b("__typename");
   }

   @Override
   public final void toJson(JsonWriterRef writer, CustomScalarAdapters scalarAdapters, Object value) {
      SearchResultData data = (SearchResultData)value;
      writer.getClass();
      scalarAdapters.getClass();
      data.getClass();
      writer.name("__typename");
      Adapters.stringAdapter.toJson(writer, scalarAdapters, data.typename);
      List responseNames = SearchResultsFields.responseNames;
      SearchResults results = data.results;
      writer.getClass();
      scalarAdapters.getClass();
      results.getClass();
      writer.name("__typename");
      Adapters.stringAdapter.toJson(writer, scalarAdapters, results.typename);
      writer.name("results");
      NullableAdapter pageAdapter = new NullableAdapter(SearchPageAdapter.instance, false);
      SearchPage page = results.page;
      // A null page is written as an explicit JSON null.
      if (page == null) {
         writer.nullValue();
      } else {
         pageAdapter.toJson(writer, scalarAdapters, page);
      }

   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) {
      reader.getClass();
      scalarAdapters.getClass();
      String typename = null;

      // Only a leading __typename is read here; the loop stops at the first other name.
      while(reader.selectName(typenameField) == 0) {
         typename = (String)Adapters.stringAdapter.fromJson(reader, scalarAdapters);
      }

      // Rewinding lets SearchResultsFields see the whole object, including the fields passed over
      // above.
      reader.rewind();
      SearchResults results = SearchResultsFields.read(reader, scalarAdapters);
      if (typename != null) {
         return new SearchResultData(typename, results);
      } else {
         // A missing __typename is reported through missingField; if that returns, throw null
         // raises a NullPointerException.
         JsonUtils.missingField(reader, "__typename");
         throw null;
      }
   }
}

/*
 * Converts the single-field cookingSearch response object to and from JSON for Apollo. fromJson
 * collects the field into a CookingSearchData, and toJson writes it back under the same name. Both
 * directions hand the nested object to CookingSearchFieldsAdapter wrapped in a NullableAdapter,
 * and read or write JSON null when there is no search object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;

public final class CookingSearchAdapter implements Adapter2 {
   public static final CookingSearchAdapter INSTANCE = new CookingSearchAdapter();
   public static final List NAMES;

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      CookingSearch cookingSearch = null;
      // Loops while selectName matches index 0 of NAMES. A repeated key overwrites the earlier
      // value, and an absent key leaves cookingSearch null in the result.
      while(reader.selectName(NAMES) == 0) {
         CookingSearchFieldsAdapter fieldsAdapter = CookingSearchFieldsAdapter.INSTANCE;
         ScalarAdapter defaultAdapter = BuiltInAdapters.DEFAULT;
         NullableAdapter objectAdapter = new NullableAdapter(fieldsAdapter, true);
         Object value;
         // A JSON null is skipped here instead of being passed to the nested adapter.
         if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            value = null;
         } else {
            value = objectAdapter.fromJson(reader, customScalarAdapters);
         }
         cookingSearch = (CookingSearch)value;
      }

      return new CookingSearchData(cookingSearch);
   }

   @Override
   public final void toJson(JsonWriterRef writer, CustomScalarAdapters customScalarAdapters, Object value) {
      CookingSearchData cookingSearchQuery = (CookingSearchData)value;
      writer.getClass();
      customScalarAdapters.getClass();
      cookingSearchQuery.getClass();
      writer.name("cookingSearch");
      CookingSearchFieldsAdapter fieldsAdapter = CookingSearchFieldsAdapter.INSTANCE;
      ScalarAdapter defaultAdapter = BuiltInAdapters.DEFAULT;
      NullableAdapter objectAdapter = new NullableAdapter(fieldsAdapter, true);
      CookingSearch cookingSearch = cookingSearchQuery.cookingSearch;
      if(cookingSearch == null) {
         writer.nullValue();
         return;
      }
      objectAdapter.toJson(writer, customScalarAdapters, cookingSearch);
   }

   static {
      NAMES = kotlin.collections.a.b("cookingSearch");
   }
}

/*
 * Apollo JSON adapter for UserPrivacyDirectives. toJson writes the __typename field and then the
 * OnUserPrivacyDirectives fragment through ConsentConfigAdapter, and fromJson reads both back.
 * KEYS lists the only field matched by name.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.json.JsonReader;

public final class TypenameJsonAdapter implements Adapter2 {
   public static final TypenameJsonAdapter INSTANCE = new TypenameJsonAdapter();
   public static final List KEYS = kotlin.collections.a.b("__typename");

   public final void toJson(JsonWriterRef writer, ScalarAdapters customScalarAdapters, Object value) {
      UserPrivacyDirectives directives = (UserPrivacyDirectives)value;
      writer.getClass();
      customScalarAdapters.getClass();
      directives.getClass();
      writer.name("__typename");
      BuiltInAdapters.STRING.toJson(writer, customScalarAdapters, directives.typename);
      List fieldNames = ConsentConfigAdapter.FIELD_NAMES;
      ConsentConfigAdapter.write(writer, customScalarAdapters, directives.onUserPrivacyDirectives);
   }

   public final Object fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;

      // __typename is read whenever selectName matches it. At the first other name the reader is
      // rewound, so ConsentConfigAdapter.read parses the fragment from a rewound position.
      while(true) {
         if (reader.selectName(KEYS) == 0) {
            typename = (String)BuiltInAdapters.STRING.fromJson(reader, customScalarAdapters);
         } else {
            reader.rewind();
            OnUserPrivacyDirectives fragment = ConsentConfigAdapter.read(reader, customScalarAdapters);
            // A missing __typename is reported through JsonUtils.missingField. The throw null
            // after it is reached only if that call returns.
            if (typename != null) {
               return new UserPrivacyDirectives(typename, fragment);
            } else {
               JsonUtils.missingField(reader, "__typename");
               throw null;
            }
         }
      }
   }
}

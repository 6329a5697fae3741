/*
 * JSON adapter for a record of two strings stored under "__typename" and "default", used through
 * the shared INSTANCE. toJson writes both names, each followed by its value through the string
 * adapter. fromJson loops over selectName, filling whichever field matches; any other result ends
 * the loop, and both values are then required.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameDefaultJsonAdapter implements JsonAdapter {
   public static final TypenameDefaultJsonAdapter INSTANCE;
   public static final List<String> fieldNames;

   @Override
   public final void toJson(JsonWriter writer, AdapterContext context, Object value) throws IOException {
      DefaultsModel.TypenameDefault typenameDefault = (DefaultsModel.TypenameDefault) value;
      writer.name("__typename");
      JsonAdapter adapter = JsonAdapters.stringAdapter;
      adapter.toJson(writer, context, typenameDefault.typename);
      writer.name("default");
      adapter.toJson(writer, context, typenameDefault.defaultValue);
   }

   @Override
   public final Object fromJson(JsonReader reader, AdapterContext context) {
      try {
         String typename = null;
         String defaultValue = null;

         while (true) {
            // selectName indexes into fieldNames, so cases 0 and 1 follow the "__typename",
            // "default" order set in the static block. Reordering that list would swap the fields.
            switch (reader.selectName(fieldNames)) {
               case 0:
                  typename = (String) JsonAdapters.stringAdapter.fromJson(reader, context);
                  break;
               case 1:
                  defaultValue = (String) JsonAdapters.stringAdapter.fromJson(reader, context);
                  break;
               default:
                  // After missingField, the throw null guarantees the method never returns a
                  // half-filled record, even if that call returns.
                  if (typename == null) {
                     ReaderUtils.missingField(reader, "__typename");
                     throw null;
                  }
                  if (defaultValue == null) {
                     ReaderUtils.missingField(reader, "default");
                     throw null;
                  }
                  // A repeated key simply overwrites the earlier value before the record is built.
                  return new DefaultsModel.TypenameDefault(typename, defaultValue);
            }
         }
      } catch (Throwable thrown) {
         // Every failure, including the NullPointerException from throw null, is rethrown as the
         // same object rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the reader without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      INSTANCE = new TypenameDefaultJsonAdapter();
      fieldNames = ListFactory.listOf(new String[]{"__typename", "default"});
   }
}

/*
 * Holds shared Apollo JSON adapters for string, int, double, boolean and arbitrary values, plus a
 * NullableAdapter around each. Each base adapter writes by casting the value and calling the
 * matching JsonWriter method, and reads through the matching JsonReader call or a helper. The
 * string and int adapters are set in field initializers, which run before the static block in
 * textual order, so the wrappers built there receive non-null base adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;

public final class Adapters {
   /**
    * toJson casts straight to String, so any other value type fails with ClassCastException;
    * reading is delegated to Helpers.readString.
    */
   public static final Adapter stringAdapter = new Adapter() {
      @Override
      public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         String s = (String) value;
         writer.writeString(s);
      }

      @Override
      public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         return Helpers.readString(reader, customScalarAdapters);
      }
   };
   /**
    * Accepts any Number and writes it through intValue, so 3.9 is written as 3 and a Long outside
    * the int range wraps.
    */
   public static final Adapter intAdapter = new Adapter() {
      @Override
      public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
         int intValue = ((Number) value).intValue();
         writer.writeInt(intValue);
      }

      @Override
      public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         return reader.nextInt();
      }
   };
   /**
    * These fields are assigned in the static block below rather than inline.
    */
   public static final Adapter booleanAdapter;
   public static final Adapter anyAdapter;
   public static final NullableAdapter<String> stringFieldAdapter;
   public static final NullableAdapter<Double> doubleFieldAdapter;
   public static final NullableAdapter<Integer> intFieldAdapter;
   public static final NullableAdapter<Boolean> booleanFieldAdapter;
   public static final NullableAdapter<Object> anyFieldAdapter;

   static {
      // Kept local, so the double adapter is reachable only through doubleFieldAdapter.
      Adapter doubleAdapter = new Adapter() {
         @Override
         public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            double doubleValue = ((Number) value).doubleValue();
            writer.writeDouble(doubleValue);
         }

         @Override
         public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            return reader.nextDouble();
         }
      };
      booleanAdapter = new Adapter() {
         @Override
         public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            boolean booleanValue = (Boolean) value;
            writer.writeBoolean(booleanValue);
         }

         @Override
         public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            return reader.nextBoolean();
         }
      };
      anyAdapter = new Adapter<Object>() {
         @Override
         public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            JsonWriters.writeAny(writer, value);
         }

         @Override
         public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            return com.apollographql.apollo.api.json.a.a(reader);
         }
      };
      // Each wrapper is built once at class load and shared by every caller.
      stringFieldAdapter = new NullableAdapter<>(stringAdapter);
      doubleFieldAdapter = new NullableAdapter<>(doubleAdapter);
      intFieldAdapter = new NullableAdapter<>(intAdapter);
      booleanFieldAdapter = new NullableAdapter<>(booleanAdapter);
      anyFieldAdapter = new NullableAdapter<>(anyAdapter);
   }

   /**
    * Builds a new wrapper on every call; nothing is cached.
    */
   public static final <T> WrappedValueAdapter<T> adapterOf(Adapter<T> adapter) {
      return new WrappedValueAdapter<>(adapter);
   }
}

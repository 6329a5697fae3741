/*
 * Gson type-adapter factory that reads and writes Capabilities and CookieValue as JSON through
 * their Immutable builders. create hands out one adapter per requested type. The CookieValue
 * adapter asks Gson for a Capabilities adapter, which resolves back through this factory when it
 * is registered, so a cookie value's nested capabilities object is parsed by
 * CapabilitiesTypeAdapter. Reading tolerates unknown attributes and JSON null, while writing
 * always emits both entitlement fields.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class GsonAdaptersLire implements TypeAdapterFactory {

    @Override
    public String toString() {
        return "GsonAdaptersLire(Capabilities, CookieValue)";
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        // Both the interface and its Immutable class are matched on raw type, so a field declared
        // either way gets the same adapter.
        if (CapabilitiesTypeAdapter.adapts(type)) {

            // read returns either null or an ImmutableCapabilities, so the cast also fits when T
            // is the Immutable class.
            return (TypeAdapter<T>) new CapabilitiesTypeAdapter(gson);
        }

        if (CookieValueTypeAdapter.adapts(type)) {

            return (TypeAdapter<T>) new CookieValueTypeAdapter(gson);
        }

        // Null tells Gson this factory does not handle the type, so it moves on to its other
        // factories.
        return null;
    }

    /**
     * Maps a JSON object holding freeTrialEntitlements (an object of key to entitlement) and
     * entitlements (an array) onto ImmutableCapabilities.
     */
    private static class CapabilitiesTypeAdapter extends TypeAdapter<Capabilities> {

        /**
         * The element adapters are looked up once in the constructor and reused for every value
         * this adapter reads or writes.
         */
        private final TypeAdapter<FreeTrialEntitlement> freeTrialEntitlementsSecondaryTypeAdapter;
        private final TypeAdapter<Entitlement> entitlementsTypeAdapter;

        public final FreeTrialEntitlement freeTrialEntitlementsSecondaryTypeSample = null;
        public final Entitlement entitlementsTypeSample = null;

        CapabilitiesTypeAdapter(Gson gson) {
            freeTrialEntitlementsSecondaryTypeAdapter = gson.getAdapter(FreeTrialEntitlement.class);
            entitlementsTypeAdapter = gson.getAdapter(Entitlement.class);
        }

        static boolean adapts(TypeToken<?> type) {

            return Capabilities.class == type.getRawType()
                    || ImmutableCapabilities.class == type.getRawType();
        }

        @Override
        public Capabilities read(JsonReader reader) throws IOException {

            // A JSON null yields a null Capabilities; consuming it with nextNull leaves the reader
            // at the following token.
            if (reader.peek() == JsonToken.NULL) {

                reader.nextNull();
                return null;
            }

            return readCapabilities(reader);
        }

        @Override
        public void write(JsonWriter writer, Capabilities capabilities) throws IOException {

            if (capabilities == null) {

                writer.nullValue();
            } else {
                writeCapabilities(writer, capabilities);
            }
        }

        private Capabilities readCapabilities(JsonReader reader) throws IOException {

            ImmutableCapabilities.Builder builder = ImmutableCapabilities.builder();

            // Attributes may arrive in any order, and a field that never appears leaves the
            // builder's empty map or list in place, so {} reads as empty capabilities.
            reader.beginObject();

            while (reader.hasNext()) {

                eachAttribute(reader, builder);
            }

            reader.endObject();
            return builder.build();
        }

        private void writeCapabilities(JsonWriter writer, Capabilities value) throws IOException {

            writer.beginObject();
            // Both fields are written every time, even when empty, so empty data writes
            // {"freeTrialEntitlements":{},"entitlements":[]}.
            Map<String, FreeTrialEntitlement> freeTrialEntitlements = value.getFreeTrialEntitlements();
            writer.name("freeTrialEntitlements");
            writer.beginObject();

            for (Map.Entry<String, FreeTrialEntitlement> item : freeTrialEntitlements.entrySet()) {
                writer.name(item.getKey());
                FreeTrialEntitlement val = item.getValue();
                freeTrialEntitlementsSecondaryTypeAdapter.write(writer, val);
            }

            writer.endObject();
            List<Entitlement> entitlements = value.getEntitlements();
            writer.name("entitlements");
            writer.beginArray();

            for (Entitlement item : entitlements) {
                entitlementsTypeAdapter.write(writer, item);
            }

            writer.endArray();
            writer.endObject();
        }

        private void eachAttribute(JsonReader reader, ImmutableCapabilities.Builder builder) throws IOException {

            String attributeName = reader.nextName();

            // Switching on the first character narrows the candidates before the full string
            // comparison.
            switch (attributeName.charAt(0)) {

                case 'f':

                    if ("freeTrialEntitlements".equals(attributeName)) {

                        readInFreeTrialEntitlements(reader, builder);
                        return;

                    }

                    break;

                case 'e':

                    if ("entitlements".equals(attributeName)) {

                        readInEntitlements(reader, builder);
                        return;
                    }

                    break;
            }

            // Reached for any unrecognised attribute, including names that share a first letter
            // such as "features"; skipValue discards its whole value, nested or not.
            reader.skipValue();
        }

        private void readInFreeTrialEntitlements(JsonReader reader, ImmutableCapabilities.Builder builder) throws IOException {

            // A null map leaves the builder's entries untouched; otherwise each member becomes one
            // entry keyed by its name.
            if (reader.peek() == JsonToken.NULL) {

                reader.nextNull();
                return;

            } else {

                reader.beginObject();

                while (reader.hasNext()) {

                    String key = reader.nextName();
                    FreeTrialEntitlement value = freeTrialEntitlementsSecondaryTypeAdapter.read(reader);
                    // The map builder throws at once on a null value and, at build time, on a key
                    // seen twice.
                    builder.putFreeTrialEntitlements(key, value);
                }

                reader.endObject();
            }
        }

        private void readInEntitlements(JsonReader reader, ImmutableCapabilities.Builder builder) throws IOException {

            // Accepts three shapes: an array adds each element, null adds nothing, and any other
            // token is read as a single entitlement, so an object in place of the array yields a
            // one-element list.
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {

                reader.beginArray();

                while (reader.hasNext()) {

                    builder.addEntitlements(entitlementsTypeAdapter.read(reader));
                }

                reader.endArray();

            } else if (reader.peek() == JsonToken.NULL) {

                reader.nextNull();

            } else {

                builder.addEntitlements(entitlementsTypeAdapter.read(reader));
            }
        }
    }

    /**
     * Maps a JSON object with an optional capabilities attribute onto ImmutableCookieValue, using
     * the Capabilities adapter for that attribute.
     */
    private static class CookieValueTypeAdapter extends TypeAdapter<CookieValue> {

        private final TypeAdapter<Capabilities> capabilitiesTypeAdapter;

        public final Capabilities capabilitiesTypeSample = null;

        CookieValueTypeAdapter(Gson gson) {

            this.capabilitiesTypeAdapter = gson.getAdapter(Capabilities.class);
        }

        static boolean adapts(TypeToken<?> type) {

            return CookieValue.class == type.getRawType()
                    || ImmutableCookieValue.class == type.getRawType();
        }

        @Override
        public CookieValue read(JsonReader reader) throws IOException {

            if (reader.peek() == JsonToken.NULL) {

                reader.nextNull();
                return null;
            }

            return readCookieValue(reader);
        }

        @Override
        public void write(JsonWriter writer, CookieValue value) throws IOException {

            if (value == null) {

                writer.nullValue();

            } else {

                writeCookieValue(writer, value);
            }
        }

        private CookieValue readCookieValue(JsonReader reader) throws IOException {

            ImmutableCookieValue.Builder builder = ImmutableCookieValue.builder();

            // A missing or null capabilities attribute leaves the builder's capabilities null, so
            // getCapabilities of the result may return null.
            reader.beginObject();

            while (reader.hasNext()) {

                eachAttribute(reader, builder);
            }

            reader.endObject();

            return builder.build();
        }

        private void writeCookieValue(JsonWriter writer, CookieValue value) throws IOException {

            writer.beginObject();
            Capabilities capabilities = value.getCapabilities();

            // A null capabilities is left out entirely unless the writer serializes nulls, in
            // which case an explicit null is written.
            if (capabilities != null) {

                writer.name("capabilities");
                capabilitiesTypeAdapter.write(writer, capabilities);

            } else if (writer.getSerializeNulls()) {

                writer.name("capabilities");
                writer.nullValue();
            }

            writer.endObject();
        }

        private void eachAttribute(JsonReader reader, ImmutableCookieValue.Builder builder) throws IOException {

            String attributeName = reader.nextName();

            // Only names starting with 'c' can match; everything else, and any other name starting
            // with 'c', falls through to skipValue.
            switch (attributeName.charAt(0)) {

                case 'c':

                    if ("capabilities".equals(attributeName)) {

                        readInCapabilities(reader, builder);
                        return;
                    }

                    break;
            }

            reader.skipValue();
        }

        private void readInCapabilities(JsonReader reader, ImmutableCookieValue.Builder builder) throws IOException {

            // Null is consumed without touching the builder, which keeps any value an earlier
            // duplicate attribute set.
            if (reader.peek() == JsonToken.NULL) {

                reader.nextNull();
            } else {

                builder.capabilities(capabilitiesTypeAdapter.read(reader));
            }
        }
    }
}

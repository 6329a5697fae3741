/*
 * Gson TypeAdapterFactory that reads and writes four free-trial types with hand-written adapters.
 * create picks one adapter for the requested type. Each adapter builds its value through the
 * matching Factory.Builder, reads object keys in any order, skips unknown keys and maps a JSON
 * null to a null result. The response adapter hands its meta and data members to the adapters Gson
 * returns for those types.
 */
package com.peltador.android.ecomm.data.response.freetrial;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class GsonAdaptersFreetrial implements TypeAdapterFactory {

  /**
   * Tries each adapter's adapts check in turn and returns a new adapter bound to this Gson.
   * Returning null for any other type tells Gson to ask its next factory.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (FreeTrialResponseDataTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new FreeTrialResponseDataTypeAdapter(gson);
    }
    if (FreeTrialEntitlementTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new FreeTrialEntitlementTypeAdapter(gson);
    }
    if (FreeTrialResponseMetaTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new FreeTrialResponseMetaTypeAdapter(gson);
    }
    if (FreeTrialResponseTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new FreeTrialResponseTypeAdapter(gson);
    }
    return null;
  }

  /**
   * Lists the four handled types in the order create checks them.
   */
  @Override
  public String toString() {
    return "GsonAdaptersFreetrial(FreeTrialResponseData, FreeTrialEntitlement, FreeTrialResponseMeta, FreeTrialResponse)";
  }

  /**
   * Reads and writes the top-level object with its meta and data members.
   */
  private static class FreeTrialResponseTypeAdapter extends TypeAdapter<FreeTrialResponse> {

    private final TypeAdapter<FreeTrialResponseMeta> metaAdapter;
    private final TypeAdapter<FreeTrialResponseData> dataAdapter;

    /**
     * Looks up the nested adapters once here rather than on every read, so each read reuses them.
     */
    FreeTrialResponseTypeAdapter(Gson gson) {
      this.metaAdapter = gson.getAdapter(FreeTrialResponseMeta.class);
      this.dataAdapter = gson.getAdapter(FreeTrialResponseData.class);
    }

    /**
     * Consumes exactly one JSON object and hands the filled builder to build; the caller has
     * already ruled out a null token.
     */
    private FreeTrialResponse readResponse(JsonReader jsonReader) throws IOException {
      FreeTrialResponseFactory.Builder builder = FreeTrialResponseFactory.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        readResponseField(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void readResponseField(JsonReader jsonReader,
        FreeTrialResponseFactory.Builder builder) throws IOException {
      String _name = jsonReader.nextName();
      // Switching on the first character narrows the candidates before the full string compare. A
      // key that matches no case, such as "status", falls through to skipValue.
      char _firstChar = _name.charAt(0);
      switch (_firstChar) {
        case 'm': {
          if ("meta".equals(_name)) {
            readMetaField(jsonReader, builder);
            return;
          }
          break;
        }
        case 'd': {
          if ("data".equals(_name)) {
            readDataField(jsonReader, builder);
            return;
          }
          break;
        }
      }
      // Skipping the whole value, including any nested object or array, leaves the reader on the
      // next key.
      jsonReader.skipValue();
    }

    /**
     * Matches both the public type and its Factory class, so asking Gson for either one yields
     * this adapter.
     */
    static boolean adapts(TypeToken<?> typeToken) {
      Class<?> _rawType = typeToken.getRawType();
      if (FreeTrialResponse.class != _rawType
      && FreeTrialResponseFactory.class != typeToken.getRawType()) {
        return false;
      }
      return true;
    }

    /**
     * Hands the whole nested value to the meta adapter, which must consume it fully so the loop
     * resumes at the next key.
     */
    private void readMetaField(JsonReader jsonReader,
        FreeTrialResponseFactory.Builder builder) throws IOException {
      builder.meta(metaAdapter.read(jsonReader));
    }

    private void readDataField(JsonReader jsonReader,
        FreeTrialResponseFactory.Builder builder) throws IOException {
      builder.data(dataAdapter.read(jsonReader));
    }

    /**
     * A null response is written as JSON null rather than as an empty object.
     */
    @Override
    public void write(JsonWriter jsonWriter, FreeTrialResponse o) throws IOException {
      if (o == null) {
        jsonWriter.nullValue();
        return;
      }
      writeResponse(jsonWriter, o);
    }

    /**
     * Always emits both keys, meta first, even when one of the values is null.
     */
    private void writeResponse(JsonWriter jsonWriter, FreeTrialResponse o) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("meta");
      metaAdapter.write(jsonWriter, o.meta());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, o.data());
      jsonWriter.endObject();
    }

    /**
     * Peeks first so that a JSON null is consumed and mapped to null. Any other token must open an
     * object, or beginObject throws.
     */
    @Override
    public FreeTrialResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readResponse(jsonReader);
    }
  }

  /**
   * Handles the meta object's code and msg members. It reads both straight from the reader, so it
   * keeps no nested adapters.
   */
  private static class FreeTrialResponseMetaTypeAdapter extends TypeAdapter<FreeTrialResponseMeta> {

    FreeTrialResponseMetaTypeAdapter(Gson gson) {
    }

    private FreeTrialResponseMeta readResponseMeta(JsonReader jsonReader) throws IOException {
      FreeTrialResponseMetaFactory.Builder builder = FreeTrialResponseMetaFactory.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        readMetaField(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Uses the same first-letter dispatch as the response reader, over msg and code.
     */
    private void readMetaField(JsonReader jsonReader,
        FreeTrialResponseMetaFactory.Builder builder) throws IOException {
      String _name = jsonReader.nextName();
      char _firstChar = _name.charAt(0);
      switch (_firstChar) {
        case 'm': {
          if ("msg".equals(_name)) {
            readMsgField(jsonReader, builder);
            return;
          }
          break;
        }
        case 'c': {
          if ("code".equals(_name)) {
            readCodeField(jsonReader, builder);
            return;
          }
          break;
        }
      }
      jsonReader.skipValue();
    }

    static boolean adapts(TypeToken<?> typeToken) {
      Class<?> _rawType = typeToken.getRawType();
      if (FreeTrialResponseMeta.class != _rawType
      && FreeTrialResponseMetaFactory.class != typeToken.getRawType()) {
        return false;
      }
      return true;
    }

    /**
     * nextInt accepts a JSON number or a numeric string, but it throws on a null or on a
     * fractional value such as 1.5.
     */
    private void readCodeField(JsonReader jsonReader,
        FreeTrialResponseMetaFactory.Builder builder) throws IOException {
      builder.code(jsonReader.nextInt());
    }

    /**
     * nextString also accepts a number token and returns its text, but a JSON null here throws.
     */
    private void readMsgField(JsonReader jsonReader,
        FreeTrialResponseMetaFactory.Builder builder) throws IOException {
      builder.msg(jsonReader.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, FreeTrialResponseMeta o) throws IOException {
      if (o == null) {
        jsonWriter.nullValue();
        return;
      }
      writeMeta(jsonWriter, o);
    }

    /**
     * Writes code before msg; the read side accepts either order.
     */
    private void writeMeta(JsonWriter jsonWriter, FreeTrialResponseMeta o) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("code");
      jsonWriter.value(o.code());
      jsonWriter.name("msg");
      jsonWriter.value(o.msg());
      jsonWriter.endObject();
    }

    @Override
    public FreeTrialResponseMeta read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readResponseMeta(jsonReader);
    }
  }

  /**
   * Handles the data object, whose snake_case start_date and end_date members are kept as raw
   * strings rather than parsed into dates.
   */
  private static class FreeTrialResponseDataTypeAdapter extends TypeAdapter<FreeTrialResponseData> {

    FreeTrialResponseDataTypeAdapter(Gson gson) {
    }

    private FreeTrialResponseData readData(JsonReader jsonReader) throws IOException {
      FreeTrialResponseDataFactory.Builder builder = FreeTrialResponseDataFactory.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        readDataField(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Same dispatch pattern, over start_date and end_date.
     */
    private void readDataField(JsonReader jsonReader,
        FreeTrialResponseDataFactory.Builder builder) throws IOException {
      String _name = jsonReader.nextName();
      char _firstChar = _name.charAt(0);
      switch (_firstChar) {
        case 's': {
          if ("start_date".equals(_name)) {
            readStartDateField(jsonReader, builder);
            return;
          }
          break;
        }
        case 'e': {
          if ("end_date".equals(_name)) {
            readEndDateField(jsonReader, builder);
            return;
          }
          break;
        }
      }
      jsonReader.skipValue();
    }

    static boolean adapts(TypeToken<?> typeToken) {
      Class<?> _rawType = typeToken.getRawType();
      if (FreeTrialResponseData.class != _rawType
      && FreeTrialResponseDataFactory.class != typeToken.getRawType()) {
        return false;
      }
      return true;
    }

    private void readStartDateField(JsonReader jsonReader,
        FreeTrialResponseDataFactory.Builder builder) throws IOException {
      // The date text is passed through unchanged, so its format is whatever the JSON held.
      builder.startDate(jsonReader.nextString());
    }

    private void readEndDateField(JsonReader jsonReader,
        FreeTrialResponseDataFactory.Builder builder) throws IOException {
      builder.endDate(jsonReader.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, FreeTrialResponseData o) throws IOException {
      if (o == null) {
        jsonWriter.nullValue();
        return;
      }
      writeData(jsonWriter, o);
    }

    /**
     * Writes end_date before start_date; key order does not matter when the object is read back.
     */
    private void writeData(JsonWriter jsonWriter, FreeTrialResponseData o) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("end_date");
      jsonWriter.value(o.endDate());
      jsonWriter.name("start_date");
      jsonWriter.value(o.startDate());
      jsonWriter.endObject();
    }

    @Override
    public FreeTrialResponseData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readData(jsonReader);
    }
  }

  /**
   * Handles one entitlement object, which uses camelCase keys unlike the snake_case data object.
   * Its dates go through Gson's Date adapter, so the accepted date format depends on how that Gson
   * is configured.
   */
  private static class FreeTrialEntitlementTypeAdapter extends TypeAdapter<FreeTrialEntitlement> {

    /**
     * Both fields hold the same lookup, one for each date member.
     */
    private final TypeAdapter<Date> startDateAdapter;
    private final TypeAdapter<Date> endDateAdapter;
    /**
     * Unlike a primitive read, the Boolean adapter can yield null for a JSON null.
     */
    private final TypeAdapter<Boolean> hasQueuedSubscriptionAdapter;

    FreeTrialEntitlementTypeAdapter(Gson gson) {
      this.startDateAdapter = gson.getAdapter(Date.class);
      this.endDateAdapter = gson.getAdapter(Date.class);
      this.hasQueuedSubscriptionAdapter = gson.getAdapter(Boolean.class);
    }

    private FreeTrialEntitlement readEntitlement(JsonReader jsonReader) throws IOException {
      FreeTrialEntitlementFactory.Builder builder = FreeTrialEntitlementFactory.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        readEntitlementField(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Three keys are recognised, and each starts with a different letter, so one string compare
     * per key decides.
     */
    private void readEntitlementField(JsonReader jsonReader,
        FreeTrialEntitlementFactory.Builder builder) throws IOException {
      String _name = jsonReader.nextName();
      char _firstChar = _name.charAt(0);
      switch (_firstChar) {
        case 'h': {
          if ("hasQueuedSubscription".equals(_name)) {
            readHasQueuedSubscriptionField(jsonReader, builder);
            return;
          }
          break;
        }
        case 'e': {
          if ("endDate".equals(_name)) {
            readEndDateField(jsonReader, builder);
            return;
          }
          break;
        }
        case 's': {
          if ("startDate".equals(_name)) {
            readStartDateField(jsonReader, builder);
            return;
          }
          break;
        }
      }
      jsonReader.skipValue();
    }

    static boolean adapts(TypeToken<?> typeToken) {
      Class<?> _rawType = typeToken.getRawType();
      if (FreeTrialEntitlement.class != _rawType
      && FreeTrialEntitlementFactory.class != typeToken.getRawType()) {
        return false;
      }
      return true;
    }

    private void readStartDateField(JsonReader jsonReader,
        FreeTrialEntitlementFactory.Builder builder) throws IOException {
      builder.startDate(startDateAdapter.read(jsonReader));
    }

    private void readEndDateField(JsonReader jsonReader,
        FreeTrialEntitlementFactory.Builder builder) throws IOException {
      builder.endDate(endDateAdapter.read(jsonReader));
    }

    /**
     * Passes the Boolean from its adapter straight to the builder, even when it is null.
     */
    private void readHasQueuedSubscriptionField(JsonReader jsonReader,
        FreeTrialEntitlementFactory.Builder builder) throws IOException {
      builder.hasQueuedSubscription(hasQueuedSubscriptionAdapter.read(jsonReader));
    }

    @Override
    public void write(JsonWriter jsonWriter, FreeTrialEntitlement o) throws IOException {
      if (o == null) {
        jsonWriter.nullValue();
        return;
      }
      writeEntitlement(jsonWriter, o);
    }

    /**
     * Writes startDate, endDate, then hasQueuedSubscription, handing each value to its own
     * adapter.
     */
    private void writeEntitlement(JsonWriter jsonWriter, FreeTrialEntitlement o) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("startDate");
      startDateAdapter.write(jsonWriter, o.startDate());
      jsonWriter.name("endDate");
      endDateAdapter.write(jsonWriter, o.endDate());
      jsonWriter.name("hasQueuedSubscription");
      hasQueuedSubscriptionAdapter.write(jsonWriter, o.hasQueuedSubscription());
      jsonWriter.endObject();
    }

    /**
     * Same null handling as the other adapters: the null token is consumed before null is
     * returned.
     */
    @Override
    public FreeTrialEntitlement read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        int i = 7 | 0;
        return null;
      }
      return readEntitlement(jsonReader);
    }
  }
}

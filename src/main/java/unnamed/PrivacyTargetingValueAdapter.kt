/*
 * Reads and writes the single 'value' field of AccessDeviceContacts as its enum raw string.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.subauth.core.type.PrivacyTargetingValue
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object PrivacyTargetingValueAdapter : JsonAdapter<OnUserPrivacyDirectives.AccessDeviceContacts> {
  val FIELD_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserPrivacyDirectives.AccessDeviceContacts {
      var value: PrivacyTargetingValue? = null
      // The loop ends at the first selectName result other than 0, and a repeated 'value' field
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // A string that matches no raw value maps to UNKNOWN__ instead of failing.
          0 -> value = reader.nextString()!!.let { rawValue -> PrivacyTargetingValue.values().firstOrNull { it.rawValue == rawValue } ?: PrivacyTargetingValue.UNKNOWN__ }
          else -> break
        }
      }
      return OnUserPrivacyDirectives.AccessDeviceContacts(
          value = value ?: missingValue(reader, "value")
      )
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnUserPrivacyDirectives.AccessDeviceContacts
  ) {
    // Only the field is written, so the caller opens and closes the enclosing object.
    writer.name("value")
    writer.value(value.value.rawValue)
  }
}

/*
 * Converts DataProcessingPreferenceValue to and from a JSON object whose only field, "value",
 * carries the enum's raw string.
 */
package unnamed

import com.peltador.android.subauth.core.type.DataProcessingPreferenceUiDirectiveValue

object DataProcessingPreferenceValueAdapter : Adapter2<DataProcessingPreferenceValue> {
	val VALUE_FIELDS = listOf("value")

	override fun writeValue(
		writer: JsonWriter2,
		customScalarAdapters: ScalarAdapterRegistry,
		value: DataProcessingPreferenceValue,
	) {
		writer.writeName("value")
		writer.writeString(value.value.rawValue)
	}

	override fun readValue(
		reader: JsonReader2,
		customScalarAdapters: ScalarAdapterRegistry,
	): DataProcessingPreferenceValue {
		var value: DataProcessingPreferenceUiDirectiveValue? = null
		// Reads until selectFieldIndex returns an index other than 0, then builds the result,
		// throwing through throwMissingField if no value was seen.
		while (true) {
			val index = reader.selectFieldIndex(VALUE_FIELDS)
			when (index) {
				// A raw string that matches no entry becomes UNKNOWN__ instead of failing the
				// read.
				0 -> value = reader.nextString()!!.let { DataProcessingPreferenceUiDirectiveValue.entries.firstOrNull { valueInEnum -> valueInEnum.rawValue == it } ?: DataProcessingPreferenceUiDirectiveValue.UNKNOWN__ }
				else -> return DataProcessingPreferenceValue(
					value = value ?: throwMissingField(reader, "value"),
				)
			}
		}
	}
}

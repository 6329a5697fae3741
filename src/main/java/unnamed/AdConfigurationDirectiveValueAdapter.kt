/*
 * Converts between a JSON string token and an AdConfigurationDirectiveValue by matching the
 * entry's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue

public object AdConfigurationDirectiveValueAdapter : v9<AdConfigurationDirectiveValue> {
    public override fun b(reader: JsonReader, customScalarAdapters: za2): AdConfigurationDirectiveValue {
        val rawValue = reader.nextString()!!
        // A string that matches no entry's rawValue yields UNKNOWN__ instead of failing; a null
        // token already throws at the !! above.
        return AdConfigurationDirectiveValue.values().find { it.rawValue == rawValue } ?: AdConfigurationDirectiveValue.UNKNOWN__
    }

    public override fun a(writer: df5, customScalarAdapters: za2, value: AdConfigurationDirectiveValue) {
        writer.n1(value.rawValue)
    }
}

package com.peltador.android.compliance.purr

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import okio.ByteString.Companion.encodeUtf8

/**
 * PURR's preference mutation, MutatePrivacyPreferenceV2 as unnamed/PrivacyPreferenceMutation.kt writes it (that file
 * is written against the shrunk build's GraphQL types): saves one privacy preference of the user and answers with
 * the directives that follow from it. The input carries UpdateUserPrivacyPrefsInputV2's fields; its version stays
 * absent and no agent preferences are sent.
 */
class MutatePrivacyPreferenceV2Mutation(
    private val settingName: String,
    private val newValue: String,
    private val sourceName: String,
    private val platformDoNotTrackIsOn: Boolean,
) : Mutation<MutatePrivacyPreferenceV2Mutation.Data> {
    override fun id(): String = document().encodeUtf8().sha256().hex()

    override fun document(): String =
        "mutation MutatePrivacyPreferenceV2(\$input: UpdateUserPrivacyPrefsInputV2!) { updateUserPrivacyPrefsV2(input: " +
            "\$input) { updatedDirectives { __typename ...onUserPrivacyDirectives } updatedPref { __typename " +
            "...onUserPrivacyPreferenceV2 } updatedGppData { encodedString mobileData } } }  " +
            PrivacyDirectivesV2Query.DIRECTIVES_FRAGMENT +
            "  fragment onUserPrivacyPreferenceV2 on UserPrivacyPreferenceV2 { name kind value version }"

    override fun name(): String = "MutatePrivacyPreferenceV2"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject()
        writer.name("settingName").value(settingName)
        writer.name("newValue").value(newValue)
        writer.name("sourceName").value(sourceName)
        writer.name("agentPrefs").beginArray().endArray()
        writer.name("platformDoNotTrackIsOn").value(platformDoNotTrackIsOn)
        writer.endObject()
    }

    /** The directives after the update, each by its field name (its value object as read); null when the answer has none. */
    data class Data(val updatedDirectives: Map<String, Any?>?) : Mutation.Data

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>
            @Suppress("UNCHECKED_CAST")
            return Data((data?.get("updateUserPrivacyPrefsV2") as? Map<*, *>)?.get("updatedDirectives") as? Map<String, Any?>)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            throw UnsupportedOperationException("MutatePrivacyPreferenceV2 data is only read")
        }
    }
}

package com.peltador.android.compliance.purr

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.compliance.purr.directive.PurrUserPrivacyPreference
import unnamed.UpdateUserPrivacyPrefsInputV2

/**
 * PURR's preference mutation, MutatePrivacyPreferenceV2 as unnamed/PrivacyPreferenceMutation.kt writes it (its
 * document and operation id; that file is written against the shrunk build's GraphQL types): saves one privacy
 * preference of the user and answers with the directives, the preference and the GPP data that follow from it. The
 * input is the first commit's UpdateUserPrivacyPrefsInputV2, written field by field as its input adapter writes it.
 */
class MutatePrivacyPreferenceV2Mutation(val input: UpdateUserPrivacyPrefsInputV2) : Mutation<MutatePrivacyPreferenceV2Mutation.Data> {
    override fun id(): String = "2214d4771a137f6eff5e57d3bb69c44025fa905cc71a611873f59c945205d0f2"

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

    /** The version only when present (the userIdentifier is always absent); each agent preference as its own object. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject()
        writer.name("settingName").value(input.settingName.rawValue)
        writer.name("newValue").value(input.newValue.rawValue)
        writer.name("sourceName").value(input.sourceName)
        writer.name("agentPrefs").beginArray()
        for (preference in input.agentPrefs) {
            preference as PurrUserPrivacyPreference
            writer.beginObject()
            writer.name("name").value(preference.name.name)
            writer.name("kind").value(preference.kind.name)
            writer.name("value").value(preference.value.name)
            writer.endObject()
        }
        writer.endArray()
        writer.name("platformDoNotTrackIsOn").value(input.platformDoNotTrackIsOn)
        input.version.getOrNull()?.let { writer.name("version").value(it) }
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean = other is MutatePrivacyPreferenceV2Mutation && input == other.input

    override fun hashCode(): Int = input.hashCode()

    /**
     * The directives after the update, each by its field name (its value object as read), the saved preference
     * (name, kind, value, version) and the GPP data (encodedString, mobileData); each null when the answer has none.
     */
    data class Data(
        val updatedDirectives: Map<String, Any?>?,
        val updatedPref: Map<String, Any?>? = null,
        val updatedGppData: Map<String, Any?>? = null,
    ) : Mutation.Data

    private object DataAdapter : Adapter<Data> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>
            val update = data?.get("updateUserPrivacyPrefsV2") as? Map<*, *>
            return Data(
                update?.get("updatedDirectives") as? Map<String, Any?>,
                update?.get("updatedPref") as? Map<String, Any?>,
                update?.get("updatedGppData") as? Map<String, Any?>,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            val update = mapOf("updatedDirectives" to value.updatedDirectives, "updatedPref" to value.updatedPref,
                "updatedGppData" to value.updatedGppData)
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("updateUserPrivacyPrefsV2" to update))
        }
    }
}

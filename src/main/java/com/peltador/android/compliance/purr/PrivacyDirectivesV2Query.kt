package com.peltador.android.compliance.purr

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import okio.ByteString.Companion.encodeUtf8

/**
 * PURR's directives query: the user's privacyDirectivesV2 with the fields of the
 * onUserPrivacyDirectives fragment (as MutatePrivacyPreferenceV2 selects them). The shrunk build's
 * selection tree (PrivacyQueryFields) also passes params and dntOn and asks for tcfPref,
 * currentTcfNotice and gppData; only the directives are read here.
 */
class PrivacyDirectivesV2Query : Query<PrivacyDirectivesV2Query.Data> {
    override fun id(): String = document().encodeUtf8().sha256().hex()

    override fun document(): String =
        "query PrivacyDirectivesV2 { user { privacyDirectivesV2 { __typename ...onUserPrivacyDirectives } } }  " +
            DIRECTIVES_FRAGMENT

    override fun name(): String = "PrivacyDirectivesV2"

    internal companion object {
        /** The directives' fields, which the preference mutation's answer selects too. */
        const val DIRECTIVES_FRAGMENT =
            "fragment onUserPrivacyDirectives on UserPrivacyDirectives { adConfigurationV2 { value } adConfigurationV3 { value } " +
                "acceptableTrackersV2 { value } showDataSaleOptOutUIV2 { value } showDataProcessingConsentUI { value } " +
                "showDataProcessingPreferenceUI { value } showCaliforniaNoticesUI { value } emailMarketingOptInUIV2 { value } " +
                "showLimitSensitivePIUI { value } tosBlockerUIV1 { value } fidesTCF { value } firstPartyBehavioralTargeting { value } " +
                "tosBlockerUIVersioned { value version } accessDeviceContacts { value } allowInvitesToDeviceContacts { value } " +
                "preFilledTextWithLink { value } loadGPP { value } geoGatedMarketingTrackers { value } }"
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun equals(other: Any?): Boolean = other != null && other::class == PrivacyDirectivesV2Query::class

    override fun hashCode(): Int = PrivacyDirectivesV2Query::class.hashCode()

    /** The user's directives, each by its field name (its value object as read); null when the answer has none. */
    data class Data(val privacyDirectives: Map<String, Any?>?) : Query.Data

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>
            @Suppress("UNCHECKED_CAST")
            return Data((data?.get("user") as? Map<*, *>)?.get("privacyDirectivesV2") as? Map<String, Any?>)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            throw UnsupportedOperationException("PrivacyDirectivesV2 data is only read")
        }
    }
}

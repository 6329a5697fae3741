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
 * PURR's directives query, PrivacyDirectivesV2 with the selection of the shrunk build's tree (PrivacyQueryFields,
 * PrivacyQueryDefinitions): the user's privacyDirectivesV2 for the agent's preferences (params) and the platform's
 * do-not-track (dntOn), with the fields of the onUserPrivacyDirectives fragment, the TCF preference for the agent's
 * TCF data, the current TCF notice and the GPP data.
 */
class PrivacyDirectivesV2Query(
    /** The agent's own preferences, as UserPrivacyDirectivesParam objects (action, valueLocalToAgent). */
    private val params: List<Map<String, String>>,
    private val dntOn: Boolean,
    private val agentTcfData: String? = null,
) : Query<PrivacyDirectivesV2Query.Data> {
    override fun id(): String = document().encodeUtf8().sha256().hex()

    override fun document(): String =
        "query PrivacyDirectivesV2(\$params: [UserPrivacyDirectivesParam!], \$dntOn: Boolean, \$agentTcfData: String) { user { " +
            "privacyDirectivesV2(params: \$params, dntOn: \$dntOn) { __typename ...onUserPrivacyDirectives } " +
            "tcfPref(agentTcfData: \$agentTcfData) { __typename ...onTcfPreferenceData } " +
            "currentTcfNotice { acceptAllTcString rejectAllTcString currentNoticeVersion vendorCount } " +
            "gppData(params: \$params) { encodedString mobileData } } }  " + DIRECTIVES_FRAGMENT +
            "  fragment onTcfPreferenceData on TcfPreferenceData { userTcfData { tcString noticeVersion tcDecodedData } }"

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
        writer.name("params")
        AnyAdapter.toJson(writer, customScalarAdapters, params)
        writer.name("dntOn").value(dntOn)
        if (agentTcfData != null) writer.name("agentTcfData").value(agentTcfData)
    }

    override fun equals(other: Any?): Boolean =
        other is PrivacyDirectivesV2Query && params == other.params && dntOn == other.dntOn && agentTcfData == other.agentTcfData

    override fun hashCode(): Int = (params.hashCode() * 31 + dntOn.hashCode()) * 31 + agentTcfData.hashCode()

    /**
     * The user's directives, each by its field name (its value object as read), the TCF preference, the current TCF
     * notice and the GPP data, as read; each null when the answer has none.
     */
    data class Data(
        val privacyDirectives: Map<String, Any?>?,
        val tcfPref: Map<String, Any?>? = null,
        val currentTcfNotice: Map<String, Any?>? = null,
        val gppData: Map<String, Any?>? = null,
    ) : Query.Data

    private object DataAdapter : Adapter<Data> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val user = (AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>)?.get("user") as? Map<*, *>
            return Data(
                user?.get("privacyDirectivesV2") as? Map<String, Any?>,
                user?.get("tcfPref") as? Map<String, Any?>,
                user?.get("currentTcfNotice") as? Map<String, Any?>,
                user?.get("gppData") as? Map<String, Any?>,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            val user = mapOf("privacyDirectivesV2" to value.privacyDirectives, "tcfPref" to value.tcfPref,
                "currentTcfNotice" to value.currentTcfNotice, "gppData" to value.gppData)
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("user" to user))
        }
    }
}

/*
 * Describes one GraphQL mutation for an Apollo client. document() holds the query text,
 * writeVariables serializes the input under "input", and createAdapter and rootField tell the
 * client how to parse the response into the nested classes. Those classes mirror the query's
 * selection one object at a time, and objects read through fragments keep __typename beside the
 * fragment data. Every class compares and hashes all its fields. The operation is equal to another
 * only when their inputs are equal.
 */
package unnamed

import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

/**
 * GraphQL mutation that updates a privacy preference and returns the resulting directives,
 * preference and GPP data.
 */
class PrivacyPreferenceMutation(
    @JvmField val input: UpdateUserPrivacyPrefsInputV2,
) : GraphQlOperation<PrivacyPreferenceMutation.Data> {

    override fun createAdapter(): ListAdapter2<Data> {
        val dataAdapter = MutatePrivacyPreferenceDataAdapter.INSTANCE
        val stringAdapter = ScalarAdapters.stringAdapter
        return ListAdapter2(dataAdapter, false)
    }

    override fun operationId(): String {
        // A fixed string that is not derived from document() at runtime, so editing the query text
        // leaves it unchanged.
        return "2214d4771a137f6eff5e57d3bb69c44025fa905cc71a611873f59c945205d0f2"
    }

    override fun document(): String {
        // The query takes one required variable, $input. updatedDirectives and updatedPref are
        // read through the two fragments defined after it, while updatedGppData selects
        // encodedString and mobileData directly.
        return "mutation MutatePrivacyPreferenceV2(\$input: UpdateUserPrivacyPrefsInputV2!) { updateUserPrivacyPrefsV2(input: \$input) { updatedDirectives { __typename ...onUserPrivacyDirectives } updatedPref { __typename ...onUserPrivacyPreferenceV2 } updatedGppData { encodedString mobileData } } }  fragment onUserPrivacyDirectives on UserPrivacyDirectives { adConfigurationV2 { value } adConfigurationV3 { value } acceptableTrackersV2 { value } showDataSaleOptOutUIV2 { value } showDataProcessingConsentUI { value } showDataProcessingPreferenceUI { value } showCaliforniaNoticesUI { value } emailMarketingOptInUIV2 { value } showLimitSensitivePIUI { value } tosBlockerUIV1 { value } fidesTCF { value } firstPartyBehavioralTargeting { value } tosBlockerUIVersioned { value version } accessDeviceContacts { value } allowInvitesToDeviceContacts { value } preFilledTextWithLink { value } loadGPP { value } geoGatedMarketingTrackers { value } }  fragment onUserPrivacyPreferenceV2 on UserPrivacyPreferenceV2 { name kind value version }"
    }

    override fun rootField(): GraphQlScalarField {
        val schemaType = MutationRootType.schemaType
        val type = MutationRootType.type
        val selectionsInstance = UpdatePrivacyPrefsSelections.INSTANCE
        val selections = UpdatePrivacyPrefsSelections.selections
        // The root field is named "data" and typed MutationRootType.type. It passes null and two
        // empty lists for the middle parameters and takes its selections from
        // UpdatePrivacyPrefsSelections.
        return GraphQlScalarField("data", type, null, emptyList(), emptyList(), selections)
    }

    @Throws(IOException::class)
    override fun writeVariables(jsonWriter2: JsonWriter, adapterContext: AdapterContext, withDefaults: Boolean) {
        // Keep this order of name, beginObject, the input adapter's output and endObject; it
        // produces "input": {...}. An IOException from the writer reaches the caller.
        jsonWriter2.name("input")
        val stringAdapter = ScalarAdapters.stringAdapter
        jsonWriter2.beginObject()
        UpdateUserPrivacyPrefsInputV2InputAdapter.INSTANCE.toJson(jsonWriter2, adapterContext, input)
        jsonWriter2.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PrivacyPreferenceMutation) {
            return false
        }
        // Equality and hashCode depend on input alone, so two mutations with equal inputs are
        // interchangeable as keys.
        return input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "MutatePrivacyPreferenceV2"
    }

    override fun toString(): String {
        return "MutatePrivacyPreferenceV2Mutation(input=" + input + ")"
    }

    /**
     * The top-level response. updateUserPrivacyPrefsV2 is the only nullable object in this tree;
     * all its children are non-null.
     */
    class Data(
        @JvmField val updateUserPrivacyPrefsV2: UpdateUserPrivacyPrefsV2?,
    ) : GraphQlOperation.OperationVariables {

        fun updateUserPrivacyPrefsV2(): UpdateUserPrivacyPrefsV2? {
            return updateUserPrivacyPrefsV2
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return updateUserPrivacyPrefsV2 == other.updateUserPrivacyPrefsV2
        }

        override fun hashCode(): Int {
            val updateUserPrivacyPrefsV2 = this.updateUserPrivacyPrefsV2
            // A missing result hashes to 0.
            if (updateUserPrivacyPrefsV2 == null) {
                return 0
            }
            return updateUserPrivacyPrefsV2.hashCode()
        }

        override fun toString(): String {
            return "Data(updateUserPrivacyPrefsV2=" + updateUserPrivacyPrefsV2 + ")"
        }
    }

    /**
     * All three parts are required, so this class cannot represent a result without one of them.
     */
    class UpdateUserPrivacyPrefsV2(
        @JvmField val updatedDirectives: UpdatedDirectives,
        @JvmField val updatedPref: UpdatedPref,
        @JvmField val updatedGppData: UpdatedGppData,
    ) {
        fun updatedDirectives(): UpdatedDirectives {
            return updatedDirectives
        }

        fun updatedGppData(): UpdatedGppData {
            return updatedGppData
        }

        fun updatedPref(): UpdatedPref {
            return updatedPref
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdateUserPrivacyPrefsV2) {
                return false
            }
            return updatedDirectives == other.updatedDirectives && updatedPref == other.updatedPref && updatedGppData == other.updatedGppData
        }

        override fun hashCode(): Int {
            // With part hashes d, p and g, the result is (d*31 + p)*31 + g.
            return updatedGppData.hashCode() + ((updatedPref.hashCode() + (updatedDirectives.hashCode() * 31)) * 31)
        }

        override fun toString(): String {
            return "UpdateUserPrivacyPrefsV2(updatedDirectives=" + updatedDirectives + ", updatedPref=" + updatedPref + ", updatedGppData=" + updatedGppData + ")"
        }
    }

    class UpdatedDirectives(
        @JvmField val typename: String,
        @JvmField val onUserPrivacyDirectives: OnUserPrivacyDirectives,
    ) {
        fun onUserPrivacyDirectives(): OnUserPrivacyDirectives {
            return onUserPrivacyDirectives
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdatedDirectives) {
                return false
            }
            return typename == other.typename && onUserPrivacyDirectives == other.onUserPrivacyDirectives
        }

        override fun hashCode(): Int {
            // __typename counts in both equality and hashing, so directive sets with equal values
            // but different typenames differ.
            return onUserPrivacyDirectives.hashCode() + (typename.hashCode() * 31)
        }

        override fun toString(): String {
            return "UpdatedDirectives(__typename=" + typename + ", onUserPrivacyDirectives=" + onUserPrivacyDirectives + ")"
        }
    }

    /**
     * Both GPP strings are non-null.
     */
    class UpdatedGppData(
        @JvmField val encodedString: String,
        @JvmField val mobileData: String,
    ) {
        fun encodedString(): String {
            return encodedString
        }

        fun mobileData(): String {
            return mobileData
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdatedGppData) {
                return false
            }
            return encodedString == other.encodedString && mobileData == other.mobileData
        }

        override fun hashCode(): Int {
            return mobileData.hashCode() + (encodedString.hashCode() * 31)
        }

        override fun toString(): String {
            return ListHashCombiner.concat("UpdatedGppData(encodedString=", encodedString, ", mobileData=", mobileData, ")")
        }
    }

    class UpdatedPref(
        @JvmField val typename: String,
        @JvmField val preference: UpdatedPrefPreference,
    ) {
        fun preference(): UpdatedPrefPreference {
            return preference
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdatedPref) {
                return false
            }
            return typename == other.typename && preference == other.preference
        }

        override fun hashCode(): Int {
            return preference.hashCode() + (typename.hashCode() * 31)
        }

        override fun toString(): String {
            // Prints the preference under the fragment name onUserPrivacyPreferenceV2 rather than
            // under the field name.
            return "UpdatedPref(__typename=" + typename + ", onUserPrivacyPreferenceV2=" + preference + ")"
        }
    }
}

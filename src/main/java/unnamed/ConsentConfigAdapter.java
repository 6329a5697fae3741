/*
 * Converts the user privacy directives object between JSON and OnUserPrivacyDirectives one field
 * at a time, using Apollo's JsonReader and JsonWriter. readDirectives matches each incoming key
 * against RESPONSE_NAMES and hands its value to that field's adapter. It builds the result only
 * once all eighteen fields are set. writeDirectives emits the same eighteen keys in the same
 * order, wrapping each value in its own JSON object around its adapter's output. Both methods work
 * inside an object the caller has already opened, and neither closes it.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

/**
 * Declares Adapter2 but does its conversions in static methods that take the reader or writer and
 * the scalar adapters directly.
 */
public abstract class ConsentConfigAdapter implements Adapter2 {
    /**
     * Key order carries meaning. selectName returns a position in this list, and readDirectives's
     * cases 0 to 17 assume exactly this order. Inserting or reordering a name shifts every later
     * case onto the wrong field. For example, "fidesTCF" sits at position 10 and so lands in case
     * 10.
     */
    public static final List RESPONSE_NAMES = ListUtils.listOf(new String[]{"adConfigurationV2", "adConfigurationV3", "acceptableTrackersV2", "showDataSaleOptOutUIV2", "showDataProcessingConsentUI", "showDataProcessingPreferenceUI", "showCaliforniaNoticesUI", "emailMarketingOptInUIV2", "showLimitSensitivePIUI", "tosBlockerUIV1", "fidesTCF", "firstPartyBehavioralTargeting", "tosBlockerUIVersioned", "accessDeviceContacts", "allowInvitesToDeviceContacts", "preFilledTextWithLink", "loadGPP", "geoGatedMarketingTrackers"});

    /**
     * Reads keys from an object the reader is already inside until selectName reports no match
     * from the list, then checks that all eighteen fields were seen. It never returns an
     * OnUserPrivacyDirectives with a null field.
     */
    public static OnUserPrivacyDirectives readDirectives(JsonReader reader2, CustomScalarAdapters customScalarAdapters) {
        // Throws a NullPointerException if the reader or the scalar adapters are null, before any
        // input is consumed.
        reader2.getClass();
        customScalarAdapters.getClass();
        // Each local starts as null, and null also means "not yet read"; the default branch relies
        // on this to detect missing keys.
        AdConfigurationV2 adConfigurationV2 = null;
        AdConfigurationV3 adConfigurationV3 = null;
        AcceptableTrackersV2 acceptableTrackersV2 = null;
        ShowDataSaleOptOutUiV2 showDataSaleOptOutUiV2 = null;
        ShowDataProcessingConsentUi showDataProcessingConsentUi = null;
        ShowDataProcessingPreferenceUi showDataProcessingPreferenceUi = null;
        ShowCaliforniaNoticesUi showCaliforniaNoticesUi = null;
        EmailMarketingOptInUiV2 emailMarketingOptInUiV2 = null;
        ShowLimitSensitivePiUi showLimitSensitivePiUi = null;
        TosBlockerUiV1 tosBlockerUiV1 = null;
        FidesTcf fidesTcf = null;
        FirstPartyBehavioralTargeting firstPartyBehavioralTargeting = null;
        TosBlockerUiVersion tosBlockerUiVersion = null;
        AccessDeviceContacts accessDeviceContacts = null;
        AllowInvitesToDeviceContacts allowInvitesToDeviceContacts = null;
        PreFilledTextWithLink preFilledTextWithLink = null;
        LoadGpp loadGpp = null;
        GeoGatedMarketingTrackers geoGatedMarketingTrackers = null;
        // Runs once per key; only the default branch leaves the loop, either by returning or by
        // throwing.
        while (true) {
            // The returned index picks the field, and any value outside 0 to 17 falls to default
            // and ends reading.
            switch (reader2.selectName(RESPONSE_NAMES)) {
                case 0:
                    // NullableAdapter turns a JSON null into a null value, so an explicit null
                    // here is later reported exactly like an absent key. If a key appears twice,
                    // the later value overwrites the earlier one.
                    adConfigurationV2 = (AdConfigurationV2) new NullableAdapter(AdConfigurationV2Adapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 1:
                    adConfigurationV3 = (AdConfigurationV3) new NullableAdapter(AdConfigurationV3Adapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 2:
                    acceptableTrackersV2 = (AcceptableTrackersV2) new NullableAdapter(AcceptableTrackersV2Adapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 3:
                    showDataSaleOptOutUiV2 = (ShowDataSaleOptOutUiV2) new NullableAdapter(ShowDataSaleOptOutUiV2Adapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 4:
                    showDataProcessingConsentUi = (ShowDataProcessingConsentUi) new NullableAdapter(ShowDataProcessingConsentUiAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 5:
                    // The adapter for this field is DataProcessingPreferenceValueAdapter, whose
                    // name differs from the field's. When editing, match by case number rather
                    // than by name.
                    showDataProcessingPreferenceUi = (ShowDataProcessingPreferenceUi) new NullableAdapter(DataProcessingPreferenceValueAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 6:
                    showCaliforniaNoticesUi = (ShowCaliforniaNoticesUi) new NullableAdapter(ShowCaliforniaNoticesUiAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 7:
                    emailMarketingOptInUiV2 = (EmailMarketingOptInUiV2) new NullableAdapter(EmailMarketingOptInUiV2Adapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 8:
                    // Here too the adapter, ToggleableUiDirectiveValueAdapter, is not named after
                    // the field it fills.
                    showLimitSensitivePiUi = (ShowLimitSensitivePiUi) new NullableAdapter(ToggleableUiDirectiveValueAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 9:
                    tosBlockerUiV1 = (TosBlockerUiV1) new NullableAdapter(TosBlockerUiV1Adapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 10:
                    fidesTcf = (FidesTcf) new NullableAdapter(FidesTcfAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 11:
                    firstPartyBehavioralTargeting = (FirstPartyBehavioralTargeting) new NullableAdapter(FirstPartyBehavioralTargetingAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 12:
                    // This adapter is reached through a lowercase instance field, unlike the
                    // INSTANCE used by the others.
                    tosBlockerUiVersion = (TosBlockerUiVersion) new NullableAdapter(DirectiveValueAdapter.instance, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 13:
                    accessDeviceContacts = (AccessDeviceContacts) new NullableAdapter(AccessDeviceContactsAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 14:
                    allowInvitesToDeviceContacts = (AllowInvitesToDeviceContacts) new NullableAdapter(AllowInvitesAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 15:
                    preFilledTextWithLink = (PreFilledTextWithLink) new NullableAdapter(PreFilledTextWithLinkAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 16:
                    loadGpp = (LoadGpp) new NullableAdapter(LoadGppAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                case 17:
                    geoGatedMarketingTrackers = (GeoGatedMarketingTrackers) new NullableAdapter(GeoGatedMarketingTrackersAdapter.INSTANCE, false).fromJson(reader2, customScalarAdapters);
                    break;
                default:
                    // Checks run in RESPONSE_NAMES order and report only the first missing field.
                    // For input lacking both "fidesTCF" and "loadGPP", the error names "fidesTCF".
                    if (adConfigurationV2 == null) {
                        JsonUtils.missingValue(reader2, "adConfigurationV2");
                        // Should missingValue return, throw null raises a NullPointerException, so
                        // this path can never fall through to build a partial result.
                        throw null;
                    } else if (adConfigurationV3 == null) {
                        JsonUtils.missingValue(reader2, "adConfigurationV3");
                        throw null;
                    } else if (acceptableTrackersV2 == null) {
                        JsonUtils.missingValue(reader2, "acceptableTrackersV2");
                        throw null;
                    } else if (showDataSaleOptOutUiV2 == null) {
                        JsonUtils.missingValue(reader2, "showDataSaleOptOutUIV2");
                        throw null;
                    } else if (showDataProcessingConsentUi == null) {
                        JsonUtils.missingValue(reader2, "showDataProcessingConsentUI");
                        throw null;
                    } else if (showDataProcessingPreferenceUi == null) {
                        JsonUtils.missingValue(reader2, "showDataProcessingPreferenceUI");
                        throw null;
                    } else if (showCaliforniaNoticesUi == null) {
                        JsonUtils.missingValue(reader2, "showCaliforniaNoticesUI");
                        throw null;
                    } else if (emailMarketingOptInUiV2 == null) {
                        JsonUtils.missingValue(reader2, "emailMarketingOptInUIV2");
                        throw null;
                    } else if (showLimitSensitivePiUi == null) {
                        JsonUtils.missingValue(reader2, "showLimitSensitivePIUI");
                        throw null;
                    } else if (tosBlockerUiV1 == null) {
                        JsonUtils.missingValue(reader2, "tosBlockerUIV1");
                        throw null;
                    } else if (fidesTcf == null) {
                        JsonUtils.missingValue(reader2, "fidesTCF");
                        throw null;
                    } else if (firstPartyBehavioralTargeting == null) {
                        JsonUtils.missingValue(reader2, "firstPartyBehavioralTargeting");
                        throw null;
                    } else if (tosBlockerUiVersion == null) {
                        JsonUtils.missingValue(reader2, "tosBlockerUIVersioned");
                        throw null;
                    } else if (accessDeviceContacts == null) {
                        JsonUtils.missingValue(reader2, "accessDeviceContacts");
                        throw null;
                    } else if (allowInvitesToDeviceContacts == null) {
                        JsonUtils.missingValue(reader2, "allowInvitesToDeviceContacts");
                        throw null;
                    } else if (preFilledTextWithLink == null) {
                        JsonUtils.missingValue(reader2, "preFilledTextWithLink");
                        throw null;
                    } else if (loadGpp == null) {
                        JsonUtils.missingValue(reader2, "loadGPP");
                        throw null;
                    } else if (geoGatedMarketingTrackers != null) {
                        // Constructor arguments follow the key order of RESPONSE_NAMES.
                        return new OnUserPrivacyDirectives(adConfigurationV2, adConfigurationV3, acceptableTrackersV2, showDataSaleOptOutUiV2, showDataProcessingConsentUi, showDataProcessingPreferenceUi, showCaliforniaNoticesUi, emailMarketingOptInUiV2, showLimitSensitivePiUi, tosBlockerUiV1, fidesTcf, firstPartyBehavioralTargeting, tosBlockerUiVersion, accessDeviceContacts, allowInvitesToDeviceContacts, preFilledTextWithLink, loadGpp, geoGatedMarketingTrackers);
                    } else {
                        JsonUtils.missingValue(reader2, "geoGatedMarketingTrackers");
                        throw null;
                    }
            }
        }
    }

    /**
     * Writes the eighteen fields as name/value pairs, in RESPONSE_NAMES order, into an object the
     * caller has opened. Each value goes through its field adapter between a beginObject and
     * endObject pair, so the adapter writes only the inner fields.
     */
    public static void writeDirectives(JsonWriter writer2, CustomScalarAdapters customScalarAdapters, OnUserPrivacyDirectives value) {
        // Null-checks the writer, the scalar adapters and the value up front, so a null argument
        // throws before anything is written.
        writer2.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // The name has to come before beginObject; otherwise the nested object would have no key
        // in the enclosing object.
        writer2.name("adConfigurationV2");
        Adapter2 adapter = AdConfigurationV2Adapter.INSTANCE;
        StringAdapter stringType = Adapters.STRING_ADAPTER;
        AdConfigurationV2 adConfigurationV2 = value.adConfigurationV2;
        writer2.beginObject();
        adapter.toJson(writer2, customScalarAdapters, adConfigurationV2);
        writer2.endObject();
        writer2.name("adConfigurationV3");
        Adapter2 adapter2 = AdConfigurationV3Adapter.INSTANCE;
        AdConfigurationV3 adConfigurationV3 = value.adConfigurationV3;
        writer2.beginObject();
        adapter2.toJson(writer2, customScalarAdapters, adConfigurationV3);
        writer2.endObject();
        writer2.name("acceptableTrackersV2");
        Adapter2 adapter3 = AcceptableTrackersV2Adapter.INSTANCE;
        AcceptableTrackersV2 acceptableTrackersV2 = value.acceptableTrackersV2;
        writer2.beginObject();
        adapter3.toJson(writer2, customScalarAdapters, acceptableTrackersV2);
        writer2.endObject();
        writer2.name("showDataSaleOptOutUIV2");
        Adapter2 adapter4 = ShowDataSaleOptOutUiV2Adapter.INSTANCE;
        ShowDataSaleOptOutUiV2 showDataSaleOptOutUiV2 = value.showDataSaleOptOutUiV2;
        writer2.beginObject();
        adapter4.toJson(writer2, customScalarAdapters, showDataSaleOptOutUiV2);
        writer2.endObject();
        writer2.name("showDataProcessingConsentUI");
        Adapter2 adapter5 = ShowDataProcessingConsentUiAdapter.INSTANCE;
        ShowDataProcessingConsentUi showDataProcessingConsentUi = value.showDataProcessingConsentUi;
        writer2.beginObject();
        adapter5.toJson(writer2, customScalarAdapters, showDataProcessingConsentUi);
        writer2.endObject();
        writer2.name("showDataProcessingPreferenceUI");
        // Uses the same differently named adapter as case 5 in readDirectives, so reading and
        // writing this field stay symmetric.
        Adapter2 adapter6 = DataProcessingPreferenceValueAdapter.INSTANCE;
        ShowDataProcessingPreferenceUi showDataProcessingPreferenceUi = value.showDataProcessingPreferenceUi;
        writer2.beginObject();
        adapter6.toJson(writer2, customScalarAdapters, showDataProcessingPreferenceUi);
        writer2.endObject();
        writer2.name("showCaliforniaNoticesUI");
        Adapter2 adapter7 = ShowCaliforniaNoticesUiAdapter.INSTANCE;
        ShowCaliforniaNoticesUi showCaliforniaNoticesUi = value.showCaliforniaNoticesUi;
        writer2.beginObject();
        adapter7.toJson(writer2, customScalarAdapters, showCaliforniaNoticesUi);
        writer2.endObject();
        writer2.name("emailMarketingOptInUIV2");
        Adapter2 adapter8 = EmailMarketingOptInUiV2Adapter.INSTANCE;
        EmailMarketingOptInUiV2 emailMarketingOptInUiV2 = value.emailMarketingOptInUiV2;
        writer2.beginObject();
        adapter8.toJson(writer2, customScalarAdapters, emailMarketingOptInUiV2);
        writer2.endObject();
        writer2.name("showLimitSensitivePIUI");
        // Matches case 8 in readDirectives, which uses the same adapter.
        Adapter2 adapter9 = ToggleableUiDirectiveValueAdapter.INSTANCE;
        ShowLimitSensitivePiUi showLimitSensitivePiUi = value.showLimitSensitivePiUi;
        writer2.beginObject();
        adapter9.toJson(writer2, customScalarAdapters, showLimitSensitivePiUi);
        writer2.endObject();
        writer2.name("tosBlockerUIV1");
        Adapter2 adapter10 = TosBlockerUiV1Adapter.INSTANCE;
        TosBlockerUiV1 tosBlockerUiV1 = value.tosBlockerUiV1;
        writer2.beginObject();
        adapter10.toJson(writer2, customScalarAdapters, tosBlockerUiV1);
        writer2.endObject();
        writer2.name("fidesTCF");
        Adapter2 adapter11 = FidesTcfAdapter.INSTANCE;
        FidesTcf fidesTcf = value.fidesTcf;
        writer2.beginObject();
        adapter11.toJson(writer2, customScalarAdapters, fidesTcf);
        writer2.endObject();
        writer2.name("firstPartyBehavioralTargeting");
        Adapter2 adapter12 = FirstPartyBehavioralTargetingAdapter.INSTANCE;
        FirstPartyBehavioralTargeting firstPartyBehavioralTargeting = value.firstPartyBehavioralTargeting;
        writer2.beginObject();
        adapter12.toJson(writer2, customScalarAdapters, firstPartyBehavioralTargeting);
        writer2.endObject();
        writer2.name("tosBlockerUIVersioned");
        // Matches case 12 in readDirectives, which uses the same adapter.
        Adapter2 adapter13 = DirectiveValueAdapter.instance;
        // The value field is tosBlockerUiVersioned, its type is TosBlockerUiVersion and its JSON
        // key is "tosBlockerUIVersioned"; all three have to stay paired.
        TosBlockerUiVersion tosBlockerUiVersion = value.tosBlockerUiVersioned;
        writer2.beginObject();
        adapter13.toJson(writer2, customScalarAdapters, tosBlockerUiVersion);
        writer2.endObject();
        writer2.name("accessDeviceContacts");
        Adapter2 adapter14 = AccessDeviceContactsAdapter.INSTANCE;
        AccessDeviceContacts accessDeviceContacts = value.accessDeviceContacts;
        writer2.beginObject();
        adapter14.toJson(writer2, customScalarAdapters, accessDeviceContacts);
        writer2.endObject();
        writer2.name("allowInvitesToDeviceContacts");
        Adapter2 adapter15 = AllowInvitesAdapter.INSTANCE;
        AllowInvitesToDeviceContacts allowInvitesToDeviceContacts = value.allowInvitesToDeviceContacts;
        writer2.beginObject();
        adapter15.toJson(writer2, customScalarAdapters, allowInvitesToDeviceContacts);
        writer2.endObject();
        writer2.name("preFilledTextWithLink");
        Adapter2 adapter16 = PreFilledTextWithLinkAdapter.INSTANCE;
        PreFilledTextWithLink preFilledTextWithLink = value.preFilledTextWithLink;
        writer2.beginObject();
        adapter16.toJson(writer2, customScalarAdapters, preFilledTextWithLink);
        writer2.endObject();
        writer2.name("loadGPP");
        Adapter2 adapter17 = LoadGppAdapter.INSTANCE;
        LoadGpp loadGpp = value.loadGpp;
        writer2.beginObject();
        adapter17.toJson(writer2, customScalarAdapters, loadGpp);
        writer2.endObject();
        writer2.name("geoGatedMarketingTrackers");
        Adapter2 adapter18 = GeoGatedMarketingTrackersAdapter.INSTANCE;
        GeoGatedMarketingTrackers geoGatedMarketingTrackers = value.geoGatedMarketingTrackers;
        writer2.beginObject();
        adapter18.toJson(writer2, customScalarAdapters, geoGatedMarketingTrackers);
        // Leaves the enclosing object open, so the caller must call endObject.
        writer2.endObject();
    }
}

/*
 * Builds static Apollo compiled-field descriptions for a set of directives, all in one static
 * initializer. For each directive, a nested "value" CompiledField typed by that directive's value
 * type is wrapped into a public list. A top-level CompiledField named after the directive then
 * pairs a non-null object type with that list. The eighteen top-level fields are gathered in a
 * fixed order into directiveParameters. Each nested list must be assigned before the top-level
 * field that reads it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import com.peltador.android.subauth.core.type.AcceptableTrackersDirectiveValue;
import com.peltador.android.subauth.core.type.AdConfigurationDirectiveValue;
import com.peltador.android.subauth.core.type.AllowInvitesToDeviceContactsDirectiveValue;
import com.peltador.android.subauth.core.type.BooleanDirectiveValue;
import com.peltador.android.subauth.core.type.DataProcessingPreferenceUiDirectiveValue;
import com.peltador.android.subauth.core.type.EmailMarketingOptInUiDirectiveValue;
import com.peltador.android.subauth.core.type.PrivacyTargetingValue;
import com.peltador.android.subauth.core.type.ShowDataSaleOptOutUiPrivacyDirectiveValueV2;
import com.peltador.android.subauth.core.type.ToggleableUiDirectiveValue;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyDirectives {
    /**
     * Each list here is built from the nested fields of the top-level field with the matching
     * name. Every list except tosBlockerUIVersionedArguments is built from a single "value"
     * CompiledField.
     */
    public static final List<CompiledSelection> adConfigurationV2Arguments;
    public static final List<CompiledSelection> adConfigurationV3Arguments;
    public static final List<CompiledSelection> acceptableTrackersArguments;
    public static final List<CompiledSelection> showDataSaleOptOutArguments;
    public static final List<CompiledSelection> showDataProcessingConsentArguments;
    public static final List<CompiledSelection> showDataProcessingPreferenceArguments;
    public static final List<CompiledSelection> showCaliforniaNoticesArguments;
    public static final List<CompiledSelection> emailMarketingOptInArguments;
    public static final List<CompiledSelection> showLimitSensitivePIArguments;
    public static final List<CompiledSelection> tosBlockerUIV1Arguments;
    public static final List<CompiledSelection> fidesTCFArguments;
    public static final List<CompiledSelection> firstPartyBehavioralTargetingArguments;
    public static final List<CompiledSelection> tosBlockerUIVersionedArguments;
    public static final List<CompiledSelection> accessDeviceContactsArguments;
    public static final List<CompiledSelection> allowInvitesArguments;
    public static final List<CompiledSelection> preFilledTextWithLinkArguments;
    public static final List<CompiledSelection> loadGPPArguments;
    public static final List<CompiledSelection> geoGatedMarketingTrackersArguments;
    /**
     * Holds the eighteen top-level fields, from adConfigurationV2 first to
     * geoGatedMarketingTrackers last.
     */
    public static final List<CompiledSelection> directiveParameters;

    static {
        AdConfigurationDirectiveValue.Companion.getClass();
        // This enum type is read once and reused by the "value" fields of both adConfigurationV2
        // and adConfigurationV3.
        DirectiveEnumType adConfigurationType = AdConfigurationDirectiveValue.type;
        adConfigurationType.getClass();
        // The array is allocated here but filled only near the end. Index 0 gets the "value" field
        // and index 1 the "version" field, and only then is it turned into
        // tosBlockerUIVersionedArguments.
        CompiledField[] versionedFields = new CompiledField[2];
        // One shared empty list is used for every unused slot of each CompiledField.
        EmptyList empty = EmptyList.INSTANCE;
        // adConfigurationV2, adConfigurationV3 and acceptableTrackers pass their enum type bare.
        // Their "value" fields are the only ones in this block not wrapped in CompiledNotNullType.
        // For every field built here, the third argument is null and the fourth and fifth are the
        // shared empty list.
        adConfigurationV2Arguments = kotlin.collections.a.b(new CompiledField("value", adConfigurationType, null, empty, empty, empty));
        adConfigurationV3Arguments = kotlin.collections.a.b(new CompiledField("value", adConfigurationType, null, empty, empty, empty));
        AcceptableTrackersDirectiveValue.Companion.getClass();
        DirectiveEnumType acceptableTrackersType = AcceptableTrackersDirectiveValue.type;
        acceptableTrackersType.getClass();
        acceptableTrackersArguments = kotlin.collections.a.b(new CompiledField("value", acceptableTrackersType, null, empty, empty, empty));
        ShowDataSaleOptOutUiPrivacyDirectiveValueV2.Companion.getClass();
        // Wrapped through GraphQlTypes.notNull. Compare the directives below that are wrapped with
        // a direct new CompiledNotNullType(...).
        CompiledNotNullType dataSaleOptOutType = new CompiledNotNullType(ShowDataSaleOptOutUiPrivacyDirectiveValueV2.type);
        showDataSaleOptOutArguments = kotlin.collections.a.b(new CompiledField("value", dataSaleOptOutType, null, empty, empty, empty));
        ToggleableUiDirectiveValue.Companion.getClass();
        // toggleableType is read once and then wrapped in a fresh CompiledNotNullType for each of
        // six directives: data processing consent, California notices, limit sensitive PI, TOS
        // blocker V1, FIDES TCF, and the "value" entry of the versioned TOS blocker.
        DirectiveEnumType toggleableType = ToggleableUiDirectiveValue.type;
        CompiledNotNullType dataProcessingConsentType = new CompiledNotNullType(toggleableType);
        showDataProcessingConsentArguments = kotlin.collections.a.b(new CompiledField("value", dataProcessingConsentType, null, empty, empty, empty));
        DataProcessingPreferenceUiDirectiveValue.Companion.getClass();
        CompiledNotNullType dataProcessingPreferenceType = new CompiledNotNullType(DataProcessingPreferenceUiDirectiveValue.type);
        showDataProcessingPreferenceArguments = kotlin.collections.a.b(new CompiledField("value", dataProcessingPreferenceType, null, empty, empty, empty));
        // Built with a direct CompiledNotNullType rather than GraphQlTypes.notNull, so its argument
        // type is not the same as data processing consent's, even though both wrap toggleableType.
        CompiledNotNullType californiaNoticesType = new CompiledNotNullType(toggleableType);
        showCaliforniaNoticesArguments = kotlin.collections.a.b(new CompiledField("value", californiaNoticesType, null, empty, empty, empty));
        EmailMarketingOptInUiDirectiveValue.Companion.getClass();
        CompiledNotNullType emailMarketingOptInType = new CompiledNotNullType(EmailMarketingOptInUiDirectiveValue.type);
        emailMarketingOptInArguments = kotlin.collections.a.b(new CompiledField("value", emailMarketingOptInType, null, empty, empty, empty));
        CompiledNotNullType limitSensitivePIType = new CompiledNotNullType(toggleableType);
        showLimitSensitivePIArguments = kotlin.collections.a.b(new CompiledField("value", limitSensitivePIType, null, empty, empty, empty));
        CompiledNotNullType tosBlockerV1Type = new CompiledNotNullType(toggleableType);
        tosBlockerUIV1Arguments = kotlin.collections.a.b(new CompiledField("value", tosBlockerV1Type, null, empty, empty, empty));
        CompiledNotNullType fidesTCFType = new CompiledNotNullType(toggleableType);
        fidesTCFArguments = kotlin.collections.a.b(new CompiledField("value", fidesTCFType, null, empty, empty, empty));
        PrivacyTargetingValue.Companion.getClass();
        // privacyTargetingType backs four directives, each with its own wrapper: first-party
        // behavioral targeting, device contact access, pre-filled text with link, and geo-gated
        // marketing trackers.
        DirectiveEnumType privacyTargetingType = PrivacyTargetingValue.type;
        CompiledNotNullType behavioralTargetingType = new CompiledNotNullType(privacyTargetingType);
        firstPartyBehavioralTargetingArguments = kotlin.collections.a.b(new CompiledField("value", behavioralTargetingType, null, empty, empty, empty));
        CompiledNotNullType tosBlockerVersionedType = new CompiledNotNullType(toggleableType);
        versionedFields[0] = new CompiledField("value", tosBlockerVersionedType, null, empty, empty, empty);
        // The "version" entry takes a non-null StringType.type. It is the only nested field here
        // typed by StringType.
        CompiledNotNullType versionType = new CompiledNotNullType(StringType.type);
        versionedFields[1] = new CompiledField("version", versionType, null, empty, empty, empty);
        // Every other list is built from one field through kotlin.collections.a.b. This one goes
        // through CollectionsKt.listOf with the two-entry array, keeping "value" before "version".
        tosBlockerUIVersionedArguments = CollectionsKt.listOf(versionedFields);
        CompiledNotNullType accessDeviceContactsType = new CompiledNotNullType(privacyTargetingType);
        accessDeviceContactsArguments = kotlin.collections.a.b(new CompiledField("value", accessDeviceContactsType, null, empty, empty, empty));
        AllowInvitesToDeviceContactsDirectiveValue.Companion.getClass();
        CompiledNotNullType allowInvitesType = new CompiledNotNullType(AllowInvitesToDeviceContactsDirectiveValue.type);
        allowInvitesArguments = kotlin.collections.a.b(new CompiledField("value", allowInvitesType, null, empty, empty, empty));
        CompiledNotNullType preFilledTextType = new CompiledNotNullType(privacyTargetingType);
        preFilledTextWithLinkArguments = kotlin.collections.a.b(new CompiledField("value", preFilledTextType, null, empty, empty, empty));
        BooleanDirectiveValue.Companion.getClass();
        CompiledNotNullType loadGPPType = new CompiledNotNullType(BooleanDirectiveValue.type);
        loadGPPArguments = kotlin.collections.a.b(new CompiledField("value", loadGPPType, null, empty, empty, empty));
        CompiledNotNullType geoGatedType = new CompiledNotNullType(privacyTargetingType);
        geoGatedMarketingTrackersArguments = kotlin.collections.a.b(new CompiledField("value", geoGatedType, null, empty, empty, empty));
        // From here on, each top-level field pairs its name with a non-null object type and the
        // list built above. The getClass() call before each one throws NullPointerException if
        // that list is null.
        ObjectType adConfigurationObjectType = AdConfigurationType.type;
        CompiledNotNullType adConfigurationV2Type = new CompiledNotNullType(adConfigurationObjectType);
        adConfigurationV2Arguments.getClass();
        // A top-level field receives its nested list as the sixth constructor argument. The nested
        // "value" fields pass the shared empty list in that same position.
        CompiledField adConfigurationV2Field = new CompiledField("adConfigurationV2", adConfigurationV2Type, null, empty, empty, adConfigurationV2Arguments);
        // adConfigurationV2 and adConfigurationV3 share the AdConfigurationType object type but
        // each gets its own not-null wrapper and its own list.
        CompiledNotNullType adConfigurationV3Type = new CompiledNotNullType(adConfigurationObjectType);
        adConfigurationV3Arguments.getClass();
        CompiledField adConfigurationV3Field = new CompiledField("adConfigurationV3", adConfigurationV3Type, null, empty, empty, adConfigurationV3Arguments);
        CompiledNotNullType acceptableTrackersObjectType = new CompiledNotNullType(AcceptableTrackersType.type);
        acceptableTrackersArguments.getClass();
        // The name strings acceptableTrackersV2, showDataSaleOptOutUIV2 and
        // emailMarketingOptInUIV2 carry a V2 suffix that their Java list names lack. Match a field
        // to its list by the string, not by the list name.
        CompiledField acceptableTrackersField = new CompiledField("acceptableTrackersV2", acceptableTrackersObjectType, null, empty, empty, acceptableTrackersArguments);
        CompiledNotNullType dataSaleOptOutObjectType = new CompiledNotNullType(ShowDataSaleOptOutUiType.type);
        showDataSaleOptOutArguments.getClass();
        CompiledField dataSaleOptOutField = new CompiledField("showDataSaleOptOutUIV2", dataSaleOptOutObjectType, null, empty, empty, showDataSaleOptOutArguments);
        CompiledNotNullType dataProcessingConsentObjectType = new CompiledNotNullType(ShowDataProcessingConsentUiType.type);
        showDataProcessingConsentArguments.getClass();
        CompiledField dataProcessingConsentField = new CompiledField("showDataProcessingConsentUI", dataProcessingConsentObjectType, null, empty, empty, showDataProcessingConsentArguments);
        CompiledNotNullType dataProcessingPreferenceObjectType = new CompiledNotNullType(ShowDataProcessingPreferenceUiType.type);
        showDataProcessingPreferenceArguments.getClass();
        CompiledField dataProcessingPreferenceField = new CompiledField("showDataProcessingPreferenceUI", dataProcessingPreferenceObjectType, null, empty, empty, showDataProcessingPreferenceArguments);
        CompiledNotNullType californiaNoticesObjectType = new CompiledNotNullType(ShowCaliforniaNoticesUiType.type);
        showCaliforniaNoticesArguments.getClass();
        CompiledField californiaNoticesField = new CompiledField("showCaliforniaNoticesUI", californiaNoticesObjectType, null, empty, empty, showCaliforniaNoticesArguments);
        CompiledNotNullType emailMarketingOptInObjectType = new CompiledNotNullType(EmailMarketingOptInHolder.type);
        emailMarketingOptInArguments.getClass();
        CompiledField emailMarketingOptInField = new CompiledField("emailMarketingOptInUIV2", emailMarketingOptInObjectType, null, empty, empty, emailMarketingOptInArguments);
        CompiledNotNullType limitSensitivePIObjectType = new CompiledNotNullType(ShowLimitSensitivePIUiType.type);
        showLimitSensitivePIArguments.getClass();
        CompiledField limitSensitivePIField = new CompiledField("showLimitSensitivePIUI", limitSensitivePIObjectType, null, empty, empty, showLimitSensitivePIArguments);
        CompiledNotNullType tosBlockerV1ObjectType = new CompiledNotNullType(TosBlockerUiV1Type.type);
        tosBlockerUIV1Arguments.getClass();
        CompiledField tosBlockerV1Field = new CompiledField("tosBlockerUIV1", tosBlockerV1ObjectType, null, empty, empty, tosBlockerUIV1Arguments);
        CompiledNotNullType fidesTCFObjectType = new CompiledNotNullType(FidesTcfType.type);
        fidesTCFArguments.getClass();
        CompiledField fidesTCFField = new CompiledField("fidesTCF", fidesTCFObjectType, null, empty, empty, fidesTCFArguments);
        // Four top-level fields take their object types from classes whose names don't follow the
        // ...Type pattern. firstPartyBehavioralTargeting uses Directives.type,
        // allowInvitesToDeviceContacts uses InviteDirectives.type, emailMarketingOptInUIV2 uses
        // EmailMarketingOptInHolder.type, and geoGatedMarketingTrackers uses
        // GeoGatedTrackersDirectiveHolder.type.
        CompiledNotNullType behavioralTargetingObjectType = new CompiledNotNullType(Directives.type);
        firstPartyBehavioralTargetingArguments.getClass();
        CompiledField behavioralTargetingField = new CompiledField("firstPartyBehavioralTargeting", behavioralTargetingObjectType, null, empty, empty, firstPartyBehavioralTargetingArguments);
        // tosBlockerUIVersioned is the only top-level field whose list was built from two nested
        // fields, "value" and "version".
        CompiledNotNullType tosBlockerVersionedObjectType = new CompiledNotNullType(TosBlockerUiVersionedType.type);
        tosBlockerUIVersionedArguments.getClass();
        CompiledField tosBlockerVersionedField = new CompiledField("tosBlockerUIVersioned", tosBlockerVersionedObjectType, null, empty, empty, tosBlockerUIVersionedArguments);
        CompiledNotNullType accessDeviceContactsObjectType = new CompiledNotNullType(AccessDeviceContactsType.type);
        accessDeviceContactsArguments.getClass();
        CompiledField accessDeviceContactsField = new CompiledField("accessDeviceContacts", accessDeviceContactsObjectType, null, empty, empty, accessDeviceContactsArguments);
        CompiledNotNullType allowInvitesObjectType = new CompiledNotNullType(InviteDirectives.type);
        allowInvitesArguments.getClass();
        CompiledField allowInvitesField = new CompiledField("allowInvitesToDeviceContacts", allowInvitesObjectType, null, empty, empty, allowInvitesArguments);
        CompiledNotNullType preFilledTextObjectType = new CompiledNotNullType(PreFilledTextWithLinkType.type);
        preFilledTextWithLinkArguments.getClass();
        CompiledField preFilledTextField = new CompiledField("preFilledTextWithLink", preFilledTextObjectType, null, empty, empty, preFilledTextWithLinkArguments);
        CompiledNotNullType loadGPPObjectType = new CompiledNotNullType(LoadGppType.type);
        loadGPPArguments.getClass();
        CompiledField loadGPPField = new CompiledField("loadGPP", loadGPPObjectType, null, empty, empty, loadGPPArguments);
        CompiledNotNullType geoGatedObjectType = new CompiledNotNullType(GeoGatedTrackersDirectiveHolder.type);
        // The geo-gated field is built inline as the last array element, so its list check comes
        // just before the whole array becomes directiveParameters.
        geoGatedMarketingTrackersArguments.getClass();
        // The array order here fixes the order of directiveParameters. Adding a directive means
        // building its local above and giving it a slot in this array.
        directiveParameters = CollectionsKt.listOf(new CompiledField[]{adConfigurationV2Field, adConfigurationV3Field,
                acceptableTrackersField, dataSaleOptOutField, dataProcessingConsentField, dataProcessingPreferenceField,
                californiaNoticesField, emailMarketingOptInField, limitSensitivePIField, tosBlockerV1Field, fidesTCFField,
                behavioralTargetingField, tosBlockerVersionedField, accessDeviceContactsField, allowInvitesField,
                preFilledTextField, loadGPPField,
                new CompiledField("geoGatedMarketingTrackers", geoGatedObjectType, null, empty, empty, geoGatedMarketingTrackersArguments)});
    }
}

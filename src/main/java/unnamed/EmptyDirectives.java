package unnamed;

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

/**
 * GraphQL argument lists for the privacy directives, plus the ordered field list that uses them.
 */
public final class EmptyDirectives {
    public static final List<Selection2> adConfigurationV2Arguments;
    public static final List<Selection2> adConfigurationV3Arguments;
    public static final List<Selection2> acceptableTrackersArguments;
    public static final List<Selection2> showDataSaleOptOutArguments;
    public static final List<Selection2> showDataProcessingConsentArguments;
    public static final List<Selection2> showDataProcessingPreferenceArguments;
    public static final List<Selection2> showCaliforniaNoticesArguments;
    public static final List<Selection2> emailMarketingOptInArguments;
    public static final List<Selection2> showLimitSensitivePIArguments;
    public static final List<Selection2> tosBlockerUIV1Arguments;
    public static final List<Selection2> fidesTCFArguments;
    public static final List<Selection2> firstPartyBehavioralTargetingArguments;
    public static final List<Selection2> tosBlockerUIVersionedArguments;
    public static final List<Selection2> accessDeviceContactsArguments;
    public static final List<Selection2> allowInvitesArguments;
    public static final List<Selection2> preFilledTextWithLinkArguments;
    public static final List<Selection2> loadGPPArguments;
    public static final List<Selection2> geoGatedMarketingTrackersArguments;
    public static final List<Selection2> directiveParameters;

    static {
        // The getClass() calls here and below are null checks. A missing type fails class
        // initialization with a NullPointerException.
        AdConfigurationDirectiveValue.Companion.getClass();
        DirectiveEnumType adConfigurationType = AdConfigurationDirectiveValue.type;
        adConfigurationType.getClass();
        // Holds the two arguments of tosBlockerUIVersioned. It is allocated early and filled at
        // the "value" and "version" steps further down.
        FieldSelection[] versionedFields = new FieldSelection[2];
        // One shared empty list is used for every unused slot of each FieldSelection.
        EmptyList empty = EmptyList.INSTANCE;
        // Each single-argument directive takes exactly one argument named "value". V2 and V3 share
        // one enum type and differ only in the object field built later.
        adConfigurationV2Arguments = kotlin.collections.a.b(new FieldSelection("value", adConfigurationType, null, empty, empty, empty));
        adConfigurationV3Arguments = kotlin.collections.a.b(new FieldSelection("value", adConfigurationType, null, empty, empty, empty));
        AcceptableTrackersDirectiveValue.Companion.getClass();
        DirectiveEnumType acceptableTrackersType = AcceptableTrackersDirectiveValue.type;
        acceptableTrackersType.getClass();
        acceptableTrackersArguments = kotlin.collections.a.b(new FieldSelection("value", acceptableTrackersType, null, empty, empty, empty));
        ShowDataSaleOptOutUiPrivacyDirectiveValueV2.Companion.getClass();
        // Wrapped through GraphQlTypes.notNull. Compare the directives below that are wrapped with
        // a direct new ForwardingWrapper(...).
        ForwardingWrapper dataSaleOptOutType = GraphQlTypes.notNull(ShowDataSaleOptOutUiPrivacyDirectiveValueV2.type);
        showDataSaleOptOutArguments = kotlin.collections.a.b(new FieldSelection("value", dataSaleOptOutType, null, empty, empty, empty));
        ToggleableUiDirectiveValue.Companion.getClass();
        // This one toggleable type backs six directives: data processing consent, California
        // notices, limit sensitive PI, both ToS blockers and fides TCF. Changing it changes all
        // six.
        DirectiveEnumType toggleableType = ToggleableUiDirectiveValue.type;
        ForwardingWrapper dataProcessingConsentType = GraphQlTypes.notNull(toggleableType);
        showDataProcessingConsentArguments = kotlin.collections.a.b(new FieldSelection("value", dataProcessingConsentType, null, empty, empty, empty));
        DataProcessingPreferenceUiDirectiveValue.Companion.getClass();
        ForwardingWrapper dataProcessingPreferenceType = GraphQlTypes.notNull(DataProcessingPreferenceUiDirectiveValue.type);
        showDataProcessingPreferenceArguments = kotlin.collections.a.b(new FieldSelection("value", dataProcessingPreferenceType, null, empty, empty, empty));
        // Built with a direct ForwardingWrapper rather than GraphQlTypes.notNull, so its argument
        // type is not the same as data processing consent's, even though both wrap toggleableType.
        ForwardingWrapper californiaNoticesType = new ForwardingWrapper(toggleableType);
        showCaliforniaNoticesArguments = kotlin.collections.a.b(new FieldSelection("value", californiaNoticesType, null, empty, empty, empty));
        EmailMarketingOptInUiDirectiveValue.Companion.getClass();
        ForwardingWrapper emailMarketingOptInType = GraphQlTypes.notNull(EmailMarketingOptInUiDirectiveValue.type);
        emailMarketingOptInArguments = kotlin.collections.a.b(new FieldSelection("value", emailMarketingOptInType, null, empty, empty, empty));
        ForwardingWrapper limitSensitivePIType = new ForwardingWrapper(toggleableType);
        showLimitSensitivePIArguments = kotlin.collections.a.b(new FieldSelection("value", limitSensitivePIType, null, empty, empty, empty));
        ForwardingWrapper tosBlockerV1Type = new ForwardingWrapper(toggleableType);
        tosBlockerUIV1Arguments = kotlin.collections.a.b(new FieldSelection("value", tosBlockerV1Type, null, empty, empty, empty));
        ForwardingWrapper fidesTCFType = new ForwardingWrapper(toggleableType);
        fidesTCFArguments = kotlin.collections.a.b(new FieldSelection("value", fidesTCFType, null, empty, empty, empty));
        PrivacyTargetingValue.Companion.getClass();
        // The privacy targeting type backs first-party behavioral targeting through notNull. It
        // also backs device contacts access, prefilled text and geo-gated trackers through direct
        // wrappers.
        DirectiveEnumType privacyTargetingType = PrivacyTargetingValue.type;
        ForwardingWrapper behavioralTargetingType = GraphQlTypes.notNull(privacyTargetingType);
        firstPartyBehavioralTargetingArguments = kotlin.collections.a.b(new FieldSelection("value", behavioralTargetingType, null, empty, empty, empty));
        ForwardingWrapper tosBlockerVersionedType = new ForwardingWrapper(toggleableType);
        versionedFields[0] = new FieldSelection("value", tosBlockerVersionedType, null, empty, empty, empty);
        // The versioned ToS blocker adds a second argument, "version", a non-null string, after
        // "value". Argument order follows the array slots.
        ForwardingWrapper versionType = GraphQlTypes.notNull(StringType.type);
        versionedFields[1] = new FieldSelection("version", versionType, null, empty, empty, empty);
        tosBlockerUIVersionedArguments = ListFactory.listOf(versionedFields);
        ForwardingWrapper accessDeviceContactsType = new ForwardingWrapper(privacyTargetingType);
        accessDeviceContactsArguments = kotlin.collections.a.b(new FieldSelection("value", accessDeviceContactsType, null, empty, empty, empty));
        AllowInvitesToDeviceContactsDirectiveValue.Companion.getClass();
        ForwardingWrapper allowInvitesType = GraphQlTypes.notNull(AllowInvitesToDeviceContactsDirectiveValue.type);
        allowInvitesArguments = kotlin.collections.a.b(new FieldSelection("value", allowInvitesType, null, empty, empty, empty));
        ForwardingWrapper preFilledTextType = new ForwardingWrapper(privacyTargetingType);
        preFilledTextWithLinkArguments = kotlin.collections.a.b(new FieldSelection("value", preFilledTextType, null, empty, empty, empty));
        BooleanDirectiveValue.Companion.getClass();
        ForwardingWrapper loadGPPType = GraphQlTypes.notNull(BooleanDirectiveValue.type);
        loadGPPArguments = kotlin.collections.a.b(new FieldSelection("value", loadGPPType, null, empty, empty, empty));
        ForwardingWrapper geoGatedType = new ForwardingWrapper(privacyTargetingType);
        geoGatedMarketingTrackersArguments = kotlin.collections.a.b(new FieldSelection("value", geoGatedType, null, empty, empty, empty));
        // From here on each object field is built from its argument list, so the argument lists
        // must already be assigned above. The field names are the literal response names and must
        // match the schema.
        CollectionTypeRef adConfigurationObjectType = AdConfigurationType.type;
        // adConfigurationV2 is non-null, while adConfigurationV3 uses a direct wrapper over the
        // same object type.
        ForwardingWrapper adConfigurationV2Type = GraphQlTypes.notNull(adConfigurationObjectType);
        adConfigurationV2Arguments.getClass();
        FieldSelection adConfigurationV2Field = new FieldSelection("adConfigurationV2", adConfigurationV2Type, null, empty, empty, adConfigurationV2Arguments);
        ForwardingWrapper adConfigurationV3Type = new ForwardingWrapper(adConfigurationObjectType);
        adConfigurationV3Arguments.getClass();
        FieldSelection adConfigurationV3Field = new FieldSelection("adConfigurationV3", adConfigurationV3Type, null, empty, empty, adConfigurationV3Arguments);
        ForwardingWrapper acceptableTrackersObjectType = GraphQlTypes.notNull(AcceptableTrackersType.type);
        acceptableTrackersArguments.getClass();
        FieldSelection acceptableTrackersField = new FieldSelection("acceptableTrackersV2", acceptableTrackersObjectType, null, empty, empty, acceptableTrackersArguments);
        ForwardingWrapper dataSaleOptOutObjectType = GraphQlTypes.notNull(ShowDataSaleOptOutUiType.type);
        showDataSaleOptOutArguments.getClass();
        FieldSelection dataSaleOptOutField = new FieldSelection("showDataSaleOptOutUIV2", dataSaleOptOutObjectType, null, empty, empty, showDataSaleOptOutArguments);
        ForwardingWrapper dataProcessingConsentObjectType = GraphQlTypes.notNull(ShowDataProcessingConsentUiType.type);
        showDataProcessingConsentArguments.getClass();
        FieldSelection dataProcessingConsentField = new FieldSelection("showDataProcessingConsentUI", dataProcessingConsentObjectType, null, empty, empty, showDataProcessingConsentArguments);
        ForwardingWrapper dataProcessingPreferenceObjectType = GraphQlTypes.notNull(ShowDataProcessingPreferenceUiType.type);
        showDataProcessingPreferenceArguments.getClass();
        FieldSelection dataProcessingPreferenceField = new FieldSelection("showDataProcessingPreferenceUI", dataProcessingPreferenceObjectType, null, empty, empty, showDataProcessingPreferenceArguments);
        ForwardingWrapper californiaNoticesObjectType = GraphQlTypes.notNull(ShowCaliforniaNoticesUiType.type);
        showCaliforniaNoticesArguments.getClass();
        FieldSelection californiaNoticesField = new FieldSelection("showCaliforniaNoticesUI", californiaNoticesObjectType, null, empty, empty, showCaliforniaNoticesArguments);
        ForwardingWrapper emailMarketingOptInObjectType = GraphQlTypes.notNull(EmailMarketingOptInHolder.type);
        emailMarketingOptInArguments.getClass();
        FieldSelection emailMarketingOptInField = new FieldSelection("emailMarketingOptInUIV2", emailMarketingOptInObjectType, null, empty, empty, emailMarketingOptInArguments);
        ForwardingWrapper limitSensitivePIObjectType = GraphQlTypes.notNull(ShowLimitSensitivePIUiType.type);
        showLimitSensitivePIArguments.getClass();
        FieldSelection limitSensitivePIField = new FieldSelection("showLimitSensitivePIUI", limitSensitivePIObjectType, null, empty, empty, showLimitSensitivePIArguments);
        ForwardingWrapper tosBlockerV1ObjectType = GraphQlTypes.notNull(TosBlockerUiV1Type.type);
        tosBlockerUIV1Arguments.getClass();
        FieldSelection tosBlockerV1Field = new FieldSelection("tosBlockerUIV1", tosBlockerV1ObjectType, null, empty, empty, tosBlockerUIV1Arguments);
        ForwardingWrapper fidesTCFObjectType = GraphQlTypes.notNull(FidesTcfType.type);
        fidesTCFArguments.getClass();
        FieldSelection fidesTCFField = new FieldSelection("fidesTCF", fidesTCFObjectType, null, empty, empty, fidesTCFArguments);
        // firstPartyBehavioralTargeting returns Directives.type, although its argument uses
        // PrivacyTargetingValue.
        ForwardingWrapper behavioralTargetingObjectType = GraphQlTypes.notNull(Directives.type);
        firstPartyBehavioralTargetingArguments.getClass();
        FieldSelection behavioralTargetingField = new FieldSelection("firstPartyBehavioralTargeting", behavioralTargetingObjectType, null, empty, empty, firstPartyBehavioralTargetingArguments);
        ForwardingWrapper tosBlockerVersionedObjectType = GraphQlTypes.notNull(TosBlockerUiVersionedType.type);
        tosBlockerUIVersionedArguments.getClass();
        FieldSelection tosBlockerVersionedField = new FieldSelection("tosBlockerUIVersioned", tosBlockerVersionedObjectType, null, empty, empty, tosBlockerUIVersionedArguments);
        ForwardingWrapper accessDeviceContactsObjectType = GraphQlTypes.notNull(AccessDeviceContactsType.type);
        accessDeviceContactsArguments.getClass();
        FieldSelection accessDeviceContactsField = new FieldSelection("accessDeviceContacts", accessDeviceContactsObjectType, null, empty, empty, accessDeviceContactsArguments);
        ForwardingWrapper allowInvitesObjectType = GraphQlTypes.notNull(InviteDirectives.type);
        allowInvitesArguments.getClass();
        FieldSelection allowInvitesField = new FieldSelection("allowInvitesToDeviceContacts", allowInvitesObjectType, null, empty, empty, allowInvitesArguments);
        ForwardingWrapper preFilledTextObjectType = GraphQlTypes.notNull(PreFilledTextWithLinkType.type);
        preFilledTextWithLinkArguments.getClass();
        FieldSelection preFilledTextField = new FieldSelection("preFilledTextWithLink", preFilledTextObjectType, null, empty, empty, preFilledTextWithLinkArguments);
        ForwardingWrapper loadGPPObjectType = GraphQlTypes.notNull(LoadGppType.type);
        loadGPPArguments.getClass();
        FieldSelection loadGPPField = new FieldSelection("loadGPP", loadGPPObjectType, null, empty, empty, loadGPPArguments);
        ForwardingWrapper geoGatedObjectType = GraphQlTypes.notNull(GeoGatedTrackersDirectiveHolder.type);
        geoGatedMarketingTrackersArguments.getClass();
        // Eighteen fields in a fixed order. The geo-gated field is built inline as the last entry.
        // Adding a directive means adding its argument list above and its field here.
        directiveParameters = ListFactory.listOf(new FieldSelection[]{adConfigurationV2Field, adConfigurationV3Field,
                acceptableTrackersField, dataSaleOptOutField, dataProcessingConsentField, dataProcessingPreferenceField,
                californiaNoticesField, emailMarketingOptInField, limitSensitivePIField, tosBlockerV1Field, fidesTCFField,
                behavioralTargetingField, tosBlockerVersionedField, accessDeviceContactsField, allowInvitesField,
                preFilledTextField, loadGPPField,
                new FieldSelection("geoGatedMarketingTrackers", geoGatedObjectType, null, empty, empty, geoGatedMarketingTrackersArguments)});
    }
}

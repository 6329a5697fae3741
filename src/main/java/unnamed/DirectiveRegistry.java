/*
 * Builds a fixed list of Apollo CompiledField descriptions for a set of directive fields, once,
 * when the class is initialized. Each private factory returns one top-level field. That field's
 * type is wrapped as non-null, and it has null and two empty lists in the three middle constructor
 * slots. Its child selections hold a "value" field of some directive value type. The versioned
 * blocker field also selects a "version" string. Only the directives initializer calls the
 * factories, in the order they appear in its array.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;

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
 * Has no instance state; being abstract with only static members, it is used through the
 * directives list. Adding a directive means writing a factory and adding its call to that array,
 * since nothing else collects the factories. Every nested CompiledField passes an empty list as
 * its own selections, so each tree is exactly two levels deep.
 */
public abstract class DirectiveRegistry {
    /**
     * Selections of all directive fields.
     */
    public static final List<CompiledField> directives = CollectionUtils.listOf(new CompiledField[]{
            createAdConfigV2Field(),
            createAdConfigV3Field(),
            createAcceptableTrackersV2Field(),
            createShowDataSaleOptOutField(),
            createShowDataProcessingConsentField(),
            createShowDataProcessingPreferenceField(),
            createShowCaliforniaNoticesField(),
            createEmailMarketingOptInField(),
            createShowLimitSensitiveField(),
            createTosBlockerUiField(),
            createFidesTcfField(),
            createFirstPartyBehavioralField(),
            createTosBlockerVersionedField(),
            createAccessDeviceContactsField(),
            createAllowInvitesField(),
            createPreFilledTextField(),
            createLoadGppField(),
            createGeoGatedMarketingField()
    });

    /**
     * Selects adConfigurationV2 as a non-null AdConfigurationDirective whose value child uses
     * AdConfigurationDirectiveValue.type directly, with no non-null wrapper. The single child is
     * handed to kotlin.collections.a.b as the selections argument.
     */
    private static CompiledField createAdConfigV2Field() {
        // The name string is the GraphQL field name this selection reads, so it must match the
        // schema spelling exactly; here the outer type is built with FieldTypes.nonNull.
        return new CompiledField(
                "adConfigurationV2",
                FieldTypes.nonNull(AdConfigurationDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                AdConfigurationDirectiveValue.type,
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Uses the same directive and value types as adConfigurationV2. Its outer type is built by
     * constructing NonNullCacheFieldType directly instead of calling FieldTypes.nonNull, and the
     * value child again has no non-null wrapper.
     */
    private static CompiledField createAdConfigV3Field() {
        return new CompiledField(
                "adConfigurationV3",
                new NonNullCacheFieldType(AdConfigurationDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                AdConfigurationDirectiveValue.type,
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects acceptableTrackersV2 as a non-null AcceptableTrackersDirective. Like the two ad
     * configuration fields, its value child is left unwrapped; these three are the only entries
     * whose value type has no non-null wrapper.
     */
    private static CompiledField createAcceptableTrackersV2Field() {
        return new CompiledField(
                "acceptableTrackersV2",
                FieldTypes.nonNull(AcceptableTrackersDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                AcceptableTrackersDirectiveValue.type,
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects showDataSaleOptOutUIV2 with a ShowDataSaleOptOutUiPrivacyDirectiveValueV2 child, and
     * both levels are wrapped through FieldTypes.nonNull. No other entry uses that value type.
     */
    private static CompiledField createShowDataSaleOptOutField() {
        return new CompiledField(
                "showDataSaleOptOutUIV2",
                FieldTypes.nonNull(ShowDataSaleOptOutUiDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                FieldTypes.nonNull(ShowDataSaleOptOutUiPrivacyDirectiveValueV2.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects showDataProcessingConsentUI with a non-null ToggleableUiDirectiveValue child. The
     * same value type backs five other entries, so a change to it affects all six.
     */
    private static CompiledField createShowDataProcessingConsentField() {
        return new CompiledField(
                "showDataProcessingConsentUI",
                FieldTypes.nonNull(ShowDataProcessingConsentUiDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                FieldTypes.nonNull(ToggleableUiDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects showDataProcessingPreferenceUI with a DataProcessingPreferenceUiDirectiveValue
     * child. Its value therefore differs in type from the consent field's, despite the similar
     * names.
     */
    private static CompiledField createShowDataProcessingPreferenceField() {
        return new CompiledField(
                "showDataProcessingPreferenceUI",
                FieldTypes.nonNull(ShowDataProcessingPreferenceUiDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                FieldTypes.nonNull(DataProcessingPreferenceUiDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects showCaliforniaNoticesUI. The outer type uses FieldTypes.nonNull, while the
     * toggleable value child is wrapped by constructing NonNullCacheFieldType directly, a mix that
     * several later entries repeat.
     */
    private static CompiledField createShowCaliforniaNoticesField() {
        return new CompiledField(
                "showCaliforniaNoticesUI",
                FieldTypes.nonNull(ShowCaliforniaNoticesUiDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                new NonNullCacheFieldType(ToggleableUiDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects emailMarketingOptInUIV2 with an EmailMarketingOptInUiDirectiveValue child; both the
     * directive type and the value type go through FieldTypes.nonNull.
     */
    private static CompiledField createEmailMarketingOptInField() {
        return new CompiledField(
                "emailMarketingOptInUIV2",
                FieldTypes.nonNull(EmailMarketingOptInUiDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                FieldTypes.nonNull(EmailMarketingOptInUiDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects showLimitSensitivePIUI with a toggleable value. Apart from the field name and
     * directive type, it has the same structure as showCaliforniaNoticesUI.
     */
    private static CompiledField createShowLimitSensitiveField() {
        return new CompiledField(
                "showLimitSensitivePIUI",
                FieldTypes.nonNull(ShowLimitSensitivePiUiDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                new NonNullCacheFieldType(ToggleableUiDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects tosBlockerUIV1, the unversioned blocker field. Its value child has the same type as
     * the toggleable value selected by tosBlockerUIVersioned, which also adds a version string.
     */
    private static CompiledField createTosBlockerUiField() {
        return new CompiledField(
                "tosBlockerUIV1",
                FieldTypes.nonNull(TosBlockerUiDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                new NonNullCacheFieldType(ToggleableUiDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects fidesTCF with the same toggleable value child as the UI directives above, so only
     * the name and the FidesTcfDirective type distinguish it.
     */
    private static CompiledField createFidesTcfField() {
        return new CompiledField(
                "fidesTCF",
                FieldTypes.nonNull(FidesTcfDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                new NonNullCacheFieldType(ToggleableUiDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects firstPartyBehavioralTargeting with a PrivacyTargetingValue child wrapped through
     * FieldTypes.nonNull. The three later entries that use that value type wrap it by constructing
     * NonNullCacheFieldType instead.
     */
    private static CompiledField createFirstPartyBehavioralField() {
        return new CompiledField(
                "firstPartyBehavioralTargeting",
                FieldTypes.nonNull(FirstPartyBehavioralTargetingDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                FieldTypes.nonNull(PrivacyTargetingValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * The only factory with two child selections, so it builds them with CollectionUtils.listOf
     * over an array rather than through kotlin.collections.a.b. Its outer type comes from
     * TosBlockerVersionedDirectives.instance rather than from a type field.
     */
    private static CompiledField createTosBlockerVersionedField() {
        // The children are value, a non-null toggleable value, and version, a non-null wrap of
        // AppUtils2.stringTypeDescriptor; each has no selections of its own.
        return new CompiledField(
                "tosBlockerUIVersioned",
                FieldTypes.nonNull(TosBlockerVersionedDirectives.instance),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                CollectionUtils.listOf(new CompiledField[]{
                        new CompiledField(
                                "value",
                                new NonNullCacheFieldType(ToggleableUiDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        ),
                        new CompiledField(
                                "version",
                                new NonNullCacheFieldType(AppUtils2.stringTypeDescriptor),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                })
        );
    }

    /**
     * Selects accessDeviceContacts with a PrivacyTargetingValue child. It is built the same way as
     * the later preFilledTextWithLink and geoGatedMarketingTrackers entries.
     */
    private static CompiledField createAccessDeviceContactsField() {
        return new CompiledField(
                "accessDeviceContacts",
                FieldTypes.nonNull(AccessDeviceContactsDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                new NonNullCacheFieldType(PrivacyTargetingValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects allowInvitesToDeviceContacts. Its value type,
     * AllowInvitesToDeviceContactsDirectiveValue, is used by no other entry and is wrapped through
     * FieldTypes.nonNull.
     */
    private static CompiledField createAllowInvitesField() {
        return new CompiledField(
                "allowInvitesToDeviceContacts",
                FieldTypes.nonNull(AllowInvitesToDeviceContactsDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                FieldTypes.nonNull(AllowInvitesToDeviceContactsDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects preFilledTextWithLink. Its value child shares the PrivacyTargetingValue type with
     * the targeting, contacts and marketing tracker entries.
     */
    private static CompiledField createPreFilledTextField() {
        return new CompiledField(
                "preFilledTextWithLink",
                FieldTypes.nonNull(PreFilledTextWithLinkDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                new NonNullCacheFieldType(PrivacyTargetingValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects loadGPP, the only entry whose value child is a BooleanDirectiveValue, wrapped
     * through FieldTypes.nonNull.
     */
    private static CompiledField createLoadGppField() {
        return new CompiledField(
                "loadGPP",
                FieldTypes.nonNull(LoadGppDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                FieldTypes.nonNull(BooleanDirectiveValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }

    /**
     * Selects geoGatedMarketingTrackers, the last entry in the directives array. Its value child
     * is a PrivacyTargetingValue, wrapped by constructing NonNullCacheFieldType.
     */
    private static CompiledField createGeoGatedMarketingField() {
        return new CompiledField(
                "geoGatedMarketingTrackers",
                FieldTypes.nonNull(GeoGatedMarketingTrackersDirective.type),
                null,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                kotlin.collections.a.b(
                        new CompiledField(
                                "value",
                                new NonNullCacheFieldType(PrivacyTargetingValue.type),
                                null,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE,
                                EmptyList.INSTANCE
                        )
                )
        );
    }
}

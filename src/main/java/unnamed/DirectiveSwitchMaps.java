/*
 * Builds lookup tables that turn each directive enum constant into a small fixed case number, one
 * int array per enum type, all filled once when the class initializes. Each array is sized by its
 * enum's values().length and indexed by ordinal(), so a slot follows the run-time order of the
 * constants, not the order written here. Slots whose constant is not listed, or whose constant
 * lookup fails, keep the default 0, which matches no case number because numbering starts at 1.
 */
package unnamed;

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker;
import com.peltador.android.subauth.core.purr.directive.AdConfiguration;
import com.peltador.android.subauth.core.purr.directive.AllowInvitesToDeviceContactsValue;
import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2;
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue;
import com.peltador.android.subauth.core.purr.directive.TrueFalseDirectiveValue;

public abstract class DirectiveSwitchMaps {
    /**
     * Every array below follows one rule: a[X.ordinal()] holds X's case number. For example, if
     * SHOW had ordinal 0 and HIDE ordinal 1, this array would read {2, 1}.
     */
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$ToggleableDirectiveValue;
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$AcceptableTracker;
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$AdConfiguration;
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$DataProcessingPreferenceDirectiveValue;
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$DataSaleOptOutDirectiveValueV2;
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$EmailMarketingOptInDirectiveValue;
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$FirstPartyDirectiveValue;
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$AllowInvitesToDeviceContactsValue;
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$purr$directive$TrueFalseDirectiveValue;

    static {
        // Sizing from values() keeps every ordinal in range even when the enum gains constants;
        // the extra slots stay 0.
        int[] toggleable = new int[ToggleableDirectiveValue.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError for that one entry only, the error is swallowed, and the remaining
        // entries still fill.
        try {
            toggleable[ToggleableDirectiveValue.HIDE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            toggleable[ToggleableDirectiveValue.SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // The final field is assigned once, after every entry of its table has been attempted.
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$ToggleableDirectiveValue = toggleable;
        // Three tracker constants get 1 to 3 in the order listed here.
        int[] trackers = new int[AcceptableTracker.values().length];
        try {
            trackers[AcceptableTracker.CONTROLLERS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            trackers[AcceptableTracker.PROCESSORS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            trackers[AcceptableTracker.ESSENTIALS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$AcceptableTracker = trackers;
        // Six configuration constants get 1 to 6. Each number is hard-coded rather than counted,
        // so a constant absent at run time leaves only its own slot at 0 and the others keep their
        // numbers.
        int[] adConfigurations = new int[AdConfiguration.values().length];
        try {
            adConfigurations[AdConfiguration.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            adConfigurations[AdConfiguration.RDP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            adConfigurations[AdConfiguration.NPA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            adConfigurations[AdConfiguration.ADLUCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            adConfigurations[AdConfiguration.ADLUCE_SOCRATES.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            adConfigurations[AdConfiguration.LTD.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$AdConfiguration = adConfigurations;
        // Four values get 1 to 4. This HIDE belongs to its own enum and is unrelated to
        // ToggleableDirectiveValue.HIDE above, which is why each enum has a separate array.
        int[] dataProcessing = new int[DataProcessingPreferenceDirectiveValue.values().length];
        try {
            dataProcessing[DataProcessingPreferenceDirectiveValue.HIDE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataProcessing[DataProcessingPreferenceDirectiveValue.ALLOW_OPT_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataProcessing[DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataProcessing[DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN_OR_OUT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$DataProcessingPreferenceDirectiveValue = dataProcessing;
        // Three values map to 1 to 3 in listed order.
        int[] dataSale = new int[DataSaleOptOutDirectiveValueV2.values().length];
        try {
            dataSale[DataSaleOptOutDirectiveValueV2.HIDE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataSale[DataSaleOptOutDirectiveValueV2.SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dataSale[DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$DataSaleOptOutDirectiveValueV2 = dataSale;
        // Two constants: the first listed gets 1 and the second gets 2. The first-party and
        // true/false tables below follow the same pattern.
        int[] emailMarketing = new int[EmailMarketingOptInDirectiveValue.values().length];
        try {
            emailMarketing[EmailMarketingOptInDirectiveValue.CHECKED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            emailMarketing[EmailMarketingOptInDirectiveValue.UNCHECKED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$EmailMarketingOptInDirectiveValue = emailMarketing;
        int[] firstParty = new int[FirstPartyDirectiveValue.values().length];
        try {
            firstParty[FirstPartyDirectiveValue.ALLOWED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            firstParty[FirstPartyDirectiveValue.DISALLOWED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$FirstPartyDirectiveValue = firstParty;
        // Three invite settings map to 1 to 3 in listed order.
        int[] invites = new int[AllowInvitesToDeviceContactsValue.values().length];
        try {
            invites[AllowInvitesToDeviceContactsValue.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            invites[AllowInvitesToDeviceContactsValue.NYT_KNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            invites[AllowInvitesToDeviceContactsValue.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$AllowInvitesToDeviceContactsValue = invites;
        int[] trueFalse = new int[TrueFalseDirectiveValue.values().length];
        try {
            trueFalse[TrueFalseDirectiveValue.TRUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            trueFalse[TrueFalseDirectiveValue.FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // Last table assigned; after this the class is initialized and all nine arrays are set.
        $SwitchMap$com$nytimes$android$subauth$core$purr$directive$TrueFalseDirectiveValue = trueFalse;
    }
}

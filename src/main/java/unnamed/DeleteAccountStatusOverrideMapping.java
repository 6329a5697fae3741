/*
 * Builds a lookup table, indexed by ordinal, for a switch over DeleteAccountStatusOverride. It
 * maps ordinals 0 to 7 to case numbers 1 to 8. Each store sits in its own try block that catches
 * NoSuchFieldError, so one failing store does not stop the stores after it. A slot that is never
 * written keeps the default 0, which matches no numbered case.
 */
package unnamed;

import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride;

public final class DeleteAccountStatusOverrideMapping {
    /**
     * The entry at an ordinal is that constant's case number; for example, ordinal 3 holds 4.
     */
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$devsettings$models$DeleteAccountStatusOverride;

    static {
        // The table is sized to the enum's constant count, so every ordinal of the enum is a valid
        // index.
        int[] mapping = new int[DeleteAccountStatusOverride.values().length];
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nytimes$android$subauth$core$devsettings$models$DeleteAccountStatusOverride = mapping;
    }
}

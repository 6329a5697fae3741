/*
 * Builds, once at class load, a lookup table indexed by DeleteAccountStatusOverride ordinal whose
 * entries are the case numbers 1 to 8, so a switch over that enum can map an ordinal to a case.
 * The table is published to the static field only after every slot has been tried.
 */
package unnamed;

import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride;

public abstract class DeleteAccountStatusOverrideSwitchMap {
    public static final int[] $SwitchMap$com$nytimes$android$subauth$core$devsettings$models$DeleteAccountStatusOverride;

    static {
        // Sized to the enum's current constant count, but slots 0 to 7 are written, so fewer than
        // eight constants raises ArrayIndexOutOfBoundsException, which no catch here handles.
        int[] map = new int[DeleteAccountStatusOverride.values().length];
        // Each write sits in its own try, so a NoSuchFieldError on the enum read leaves that slot
        // at 0 and the remaining slots still fill in.
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DeleteAccountStatusOverride override = DeleteAccountStatusOverride.NoOverride;
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nytimes$android$subauth$core$devsettings$models$DeleteAccountStatusOverride = map;
    }
}

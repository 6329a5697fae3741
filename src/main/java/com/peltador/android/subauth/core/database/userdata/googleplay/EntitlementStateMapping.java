/*
 * Builds a table, indexed by EntitlementState ordinal, that turns VALID, PROVISIONAL and EXPIRED
 * into switch branches 1, 2 and 3; any other state keeps the array default 0.
 */
package com.peltador.android.subauth.core.database.userdata.googleplay;

/**
 * Maps {@link GooglePlayData.EntitlementState} ordinals to branch indices for switches over the state.
 */
public abstract class EntitlementStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GooglePlayData.EntitlementState.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its own
        // slot at 0 and the remaining entries still fill.
        try {
            mapping[GooglePlayData.EntitlementState.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[GooglePlayData.EntitlementState.PROVISIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[GooglePlayData.EntitlementState.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

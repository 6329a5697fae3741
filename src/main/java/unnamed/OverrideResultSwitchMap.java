/*
 * Holds a table from ordinals of OverrideCompatibilityInfo.Result to switch case labels, filled
 * once in the static initializer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

// Switch map over the ordinals of OverrideCompatibilityInfo.Result.
public abstract class OverrideResultSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result;

    static {
        // The table is sized to the count of Result constants, so any ordinal indexes within
        // bounds.
        int[] iArr = new int[OverridingUtil.OverrideCompatibilityInfo.Result.values().length];
        try {
            // Only ordinal 0 maps to label 1, and every other entry stays 0.
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result = iArr;
    }
}

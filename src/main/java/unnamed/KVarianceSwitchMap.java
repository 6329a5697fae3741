/*
 * Builds at class load an int table sized to KVariance's constants, storing 1, 2 and 3 at
 * positions 0, 1 and 2. Each store sits in its own NoSuchFieldError guard.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] is = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = is;
    }
}

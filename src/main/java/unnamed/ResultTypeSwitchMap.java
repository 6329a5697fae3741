/*
 * Maps enum ordinals to switch case numbers in an array sized to the enum, so every ordinal has a
 * slot; only index 2 is set to 1, and the other slots stay 0.
 */
package unnamed;

import com.peltador.cooking.common.ResultType;

public abstract class ResultTypeSwitchMap {
    public static final int[] $SwitchMap$com$nytimes$cooking$common$ResultType;

    static {
        int[] map = new int[ResultType.values().length];

        try {
            ResultType errorType = ResultType.ERROR;
            map[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$com$nytimes$cooking$common$ResultType = map;
    }
}

/*
 * Lookup array indexed by ResultType ordinal that gives ERROR switch case 1 and every other
 * ordinal 0; the try keeps class setup going if ERROR is absent.
 */
package unnamed;

import com.peltador.cooking.common.ResultType;

public abstract class ResultTypeOrdinalMap {

    public static final int[] $SwitchMap$com$nytimes$cooking$common$ResultType;

    static {
        int[] map = new int[ResultType.values().length];
        try {
            ResultType errorType = ResultType.ERROR;
            // Slot 2 is the ordinal of ERROR.
            map[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$nytimes$cooking$common$ResultType = map;
    }
}

/*
 * Switch lookup table sized to ResultType's constants. Index 2 holds 1 and the other entries stay
 * 0, and a NoSuchFieldError from a missing ERROR constant is ignored.
 */
package unnamed;

import com.peltador.cooking.common.ResultType;

public abstract class ResultTypeMappings {
    public static final int[] $SwitchMap$com$nytimes$cooking$common$ResultType;

    static {
        int[] mapping = new int[ResultType.values().length];
        try {
            ResultType type = ResultType.ERROR;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nytimes$cooking$common$ResultType = mapping;
    }
}

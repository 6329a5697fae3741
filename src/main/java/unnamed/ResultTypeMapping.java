package unnamed;

import com.peltador.cooking.common.ResultType;

/**
 * Switch map over ResultType; only ERROR has a case label.
 */
public abstract class ResultTypeMapping {
    /**
     * Sized to the ResultType count. Entries left at 0 go to the default branch.
     */
    public static final int[] $SwitchMap$com$nytimes$cooking$common$ResultType;

    static {
        int[] mapping = new int[ResultType.values().length];
        try {
            ResultType type = ResultType.ERROR;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$nytimes$cooking$common$ResultType = mapping;
    }
}

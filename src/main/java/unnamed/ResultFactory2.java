package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton supplier whose invoke creates a new DefaultBuiltIns(0) on every call.
 */
public final class ResultFactory2 implements Function0 {
    public static final ResultFactory2 INSTANCE = new ResultFactory2();

    @Override
    public final Object invoke() {
        return new DefaultBuiltIns(0);
    }
}

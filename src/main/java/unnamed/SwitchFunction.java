/*
 * Function1 whose behaviour depends on kind. The shared INSTANCE, kind 0, returns whether the
 * given SourceBase is open as a boxed Boolean; kind 1 returns ResultValues.NONE for any argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public static final SwitchFunction INSTANCE = new SwitchFunction();
    public final int kind;

    /**
     * The owner is not stored; it only selects kind 1.
     */
    public SwitchFunction(ScopeOwner owner) {
        kind = 1;
    }

    public SwitchFunction() {
        kind = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SourceBase sourceBase = (SourceBase) obj;
                int flags = StaticMemberScope.DEFAULT_FLAGS;
                return sourceBase.isOpen();
            default:
                return ResultValues.NONE;
        }
    }
}

/*
 * Adapts a two-argument delegate by kind: kind 0 runs it as Compose content inside a text style,
 * and any other kind forwards two non-null strings to it. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeAdapter implements Function2 {
    public final int kind;
    public final Function2 delegate;

    public InvokeAdapter(int i, Function2 function2) {
        this.kind = i;
        this.delegate = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function2 function2 = this.delegate;
        switch (i) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                // When composer.o rejects the changed bits, composer.C() runs and the delegate is
                // not invoked; otherwise the delegate runs with the body2 style of the current
                // LocalTypography.
                if (!composer.o(changed & 1, (changed & 3) != 2)) {
                    composer.C();
                } else {
                    TextFieldStyling.ProvideTextStyle(((ThemeTypography) composer.K(TypographyLocals.LocalTypography)).body2, function2, composer, 0);
                }
                break;
            default:
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                function2.invoke(str, str2);
                break;
        }
        return Unit.INSTANCE;
    }
}

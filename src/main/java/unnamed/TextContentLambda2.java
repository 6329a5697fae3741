/*
 * Composable text content that shows a captured string, with every optional text argument left
 * null or zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda2 implements Function2 {
    public final String text;

    public TextContentLambda2(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int flags = ((Number) obj2).intValue();
        // The body runs only if composer.o approves, given bit 0 of flags and whether the low two
        // bits differ from 2. Otherwise C() skips the group.
        if (composer.o(flags & 1, (flags & 3) != 2)) {
            ListScaffold.Text(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

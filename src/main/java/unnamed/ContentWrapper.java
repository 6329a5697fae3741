/*
 * A Function2 that calls ActionContent.render again with the captured modifier, action and flags,
 * using the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final androidx.compose.ui.b $modifier;
    public final Function0 $action;
    public final int $$changed;

    public ContentWrapper(int i, androidx.compose.ui.b modifier, Function0 function0) {
        this.$modifier = modifier;
        this.$action = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their low bit set before conversion, and the incoming integer is
        // ignored.
        ActionContent.render(ComposeUtilsKt.interleaveBits(this.$$changed | 1), composer, this.$modifier, this.$action);
        return Unit.INSTANCE;
    }
}

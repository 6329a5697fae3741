/*
 * Holds a color and content, and as a two-argument function it hands both to another function when
 * the flag check passes or takes the alternate branch otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final long color;
    public final Function2 content;

    public ThemedContentLambda(long color, Function2 content) {
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // E.g. changed 2 gives arguments 0 and false, while changed 3 gives 1 and true.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.material.t.b(this.color, null, this.content, composer, 0, 6);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

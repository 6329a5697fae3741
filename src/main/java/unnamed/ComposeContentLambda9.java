/*
 * Captures the arguments of a JsonTreeComposables.renderJsonNode call so the call can be replayed
 * as a two-argument lambda that receives a Composer and a changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda9 implements Function2 {
    public final String title;
    public final JsonTreeState state;
    public final int index;
    public final int changedFlags;

    public ComposeContentLambda9(String title, JsonTreeState state, int index, int changedFlags) {
        this.title = title;
        this.state = state;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer)changedArg).intValue();
        final int flags = ComposeUtilsKt.interleaveBits(this.changedFlags | 0x1);
        final String title = this.title;
        final JsonTreeState state = this.state;
        final int index = this.index;
        JsonTreeComposables.renderJsonNode(title, state, index, composer, flags);
        return Unit.INSTANCE;
    }
}

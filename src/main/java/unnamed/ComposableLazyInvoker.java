/*
 * Stores every argument of a ColorGroupRow.compose call so that call can be replayed as a
 * Function2 taking a composer and an Integer. On each invoke the stored values are passed through
 * unchanged, except that the changed flags are recomputed, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.FlingBehavior;

public final class ComposableLazyInvoker implements Function2 {
    public final AlignmentStrategy.VerticalAlignment alignment;
    /**
     * Forwarded as-is as the last argument of ColorGroupRow.compose, unlike changed, which is
     * transformed first.
     */
    public final int changed;
    public final int changedFlags;
    public final ScrollDelegate colors;
    public final OverscrollConfig contentPadding;
    public final Function1 content;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;
    public final androidx.compose.foundation.lazy.b lazyState;
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.a.e verticalArrangement;

    public ComposableLazyInvoker(Modifier modifier, androidx.compose.foundation.lazy.b lazyState, OverscrollConfig contentPadding, androidx.compose.foundation.layout.a.e eVar, AlignmentStrategy.VerticalAlignment verticalAlignment, FlingBehavior flingBehavior, boolean z, ScrollDelegate scrollDelegate, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.lazyState = lazyState;
        this.contentPadding = contentPadding;
        this.verticalArrangement = eVar;
        this.alignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.enabled = z;
        this.colors = scrollDelegate;
        this.content = function1;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the flags pass through interleaveBits. For example, a stored
        // changed of 6 becomes 7.
        int updatedChanged = ComposeUtilsKt.interleaveBits(this.changed | 1);
        ColorGroupRow.compose(this.modifier, this.lazyState, this.contentPadding, this.verticalArrangement, this.alignment, this.flingBehavior, this.enabled, this.colors, this.content, composer, updatedChanged, this.changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Function2 that re-runs BannerComposables.Banner with the captured host state, shape, text
 * holder, enabled flag, checked state and content when it is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposableInvoker implements Function2 {
    public final HostState2 hostState;
    public final ShapeSpec shape;
    public final CoroutineContextHolder text;
    public final boolean enabled;
    public final MutableValue checkedState;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ParameterizedComposableInvoker(HostState2 hostState, ShapeSpec shape, CoroutineContextHolder text, boolean enabled, MutableValue checkedState, ComposableLambdaImpl content, int i) {
        this.hostState = hostState;
        this.shape = shape;
        this.text = text;
        this.enabled = enabled;
        this.checkedState = checkedState;
        this.content = content;
        // The int argument is kept as flags, unlike the extra int in the sibling invokers, because
        // it feeds the change bits passed to Banner.
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets the lowest bit before interleaveBits is applied; the Integer argument is
        // only null-checked.
        BannerComposables.Banner(this.hostState, this.shape, this.text, this.enabled, this.checkedState, this.content, composer, ComposeUtilsKt.interleaveBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}

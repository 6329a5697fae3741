/*
 * A restart lambda that calls ComposeBox again with the captured modifier, shimmer flag and
 * content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerBoxContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $shouldApplyShimmer;
    public final ComposableLambdaImpl content;

    /**
     * The changed argument is accepted but not stored.
     */
    public ShimmerBoxContent(Modifier modifier, boolean shouldApplyShimmer, ComposableLambdaImpl content, int changed) {
        this.$modifier = modifier;
        this.$shouldApplyShimmer = shouldApplyShimmer;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Flags are fixed at 385 (256 + 128 + 1) before interleaveBits, whatever int invoke
        // receives.
        int interleaveBits = ComposeUtilsKt.interleaveBits(385);
        ComposeBoxHost.ComposeBox(this.$modifier, this.$shouldApplyShimmer, this.content, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}

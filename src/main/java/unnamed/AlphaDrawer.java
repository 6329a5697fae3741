/*
 * Draw callback that, on each call, hands a fixed color and an opacity read from a state holder to
 * a draw-scope call, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaDrawer implements Function1 {
    public final long color;
    public final StateHolder3 alphaState;

    public AlphaDrawer(long color, StateHolder3 alphaState) {
        this.color = color;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object drawScope) {
        androidx.compose.ui.graphics.drawscope.a scope = (androidx.compose.ui.graphics.drawscope.a) drawScope;
        // Clamping keeps opacity in range: a state value of 1.4 becomes 1.0, and -0.2 becomes 0.0.
        float alpha = kotlin.ranges.d.b(((Number) this.alphaState.getValue()).floatValue(), 0.0f, 1.0f);
        androidx.compose.ui.graphics.drawscope.a.d1(
                scope,
                this.color,
                0L,
                0L,
                alpha,
                118
        );
        return Unit.INSTANCE;
    }
}

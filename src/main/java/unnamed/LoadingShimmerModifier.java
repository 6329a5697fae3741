/*
 * Composed modifier that adds a moving three-color gradient while the card state is Loading, and
 * returns the modifier unchanged otherwise. The last size lives in a remembered state. That state
 * sets the range of an endlessly repeating offset animation and the gradient's end point. The
 * remembered ShimmerOffsetLambda handed to onSizeChanged shares that same state holder.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.domain.LoadingRecipeCardState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class LoadingShimmerModifier implements ComposableFunction3 {
    public final LoadingRecipeCardState state;
    public final long startColor;
    public final long middleColor;
    public final long endColor;

    public LoadingShimmerModifier(LoadingRecipeCardState state, long startColor, long middleColor, long endColor) {
        this.state = state;
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer aVar = (Composer) obj2;
        // Each J is paired with a D: the outer pair wraps the whole call, and each branch opens
        // and closes its own.
        aVar.J(-550225248);
        LoadingRecipeCardState loadingRecipeCardState = LoadingRecipeCardState.Loading;
        if (this.state == loadingRecipeCardState) {
            aVar.J(2129905982);
            Object objV = aVar.v();
            Object empty = Composer.Companion.getEmpty();
            if (objV == empty) {
                // The size starts packed as 0, so before any size change the offset animates from
                // 0 to 0 and the gradient collapses to the origin.
                objV = androidx.compose.runtime.n.g(new PackedValue(0L));
                aVar.p(objV);
            }
            MutableState mutableState = (MutableState) objV;
            // the offset runs between minus and plus twice the measured width (upper 32 bits of the size)
            InfiniteTransition.a offset = androidx.compose.animation.core.c.a(androidx.compose.animation.core.c.c(aVar),
                    (int) (((PackedValue) mutableState.getValue()).packedValue >> 32) * -2.0F,
                    (int) (((PackedValue) mutableState.getValue()).packedValue >> 32) * 2.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1000, 0, null, 6), 6), aVar, 4104);
            List listH = ListFactory.listOf(new Color2[]{new Color2(this.startColor), new Color2(this.middleColor), new Color2(this.endColor)});
            // two floats packed into one offset value: x in the upper, y in the lower 32 bits
            long start = (long) Float.floatToRawIntBits(((Number) offset.getValue()).floatValue()) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // The gradient spans one width across and the full height down. With size 200 by 100,
            // the offset sweeps -400 to 400 every 1000 ms; at -100 the gradient runs from (-100,
            // 0) to (100, 100).
            float endX = ((Number) offset.getValue()).floatValue() + (int) (((PackedValue) mutableState.getValue()).packedValue >> 32);
            float endY = (int) (((PackedValue) mutableState.getValue()).packedValue & 0xffffffffL);
            long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
            Modifier bVarK = BackgroundModifiers.background(composed, new LinearGradient(start, end, null, listH), null, 6);
            Object objV2 = aVar.v();
            if (objV2 == empty) {
                objV2 = new ShimmerOffsetLambda(mutableState, 1);
                aVar.p(objV2);
            }
            composed = SizeChangedModifiers.onSizeChanged(bVarK, (Function1) objV2);
            aVar.D();
        } else {
            aVar.J(2130931214);
            aVar.D();
        }
        aVar.D();
        return composed;
    }
}

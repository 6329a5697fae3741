/*
 * Renders a clickable card through Surfaces.Surface. It resolves a default shape and elevation and
 * keeps an interaction source and a semantics block in composer slots. It then registers a restart
 * lambda that calls the composable again with the resolved values.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.Shape;

public final class CardComposables {
    /**
     * Clickable surface with fully rounded corners whose elevation follows its interaction state.
     */
    public static final void ElevatedCard(Function0 onClick, androidx.compose.ui.b modifier, Shape shape,
            long containerColor, long contentColor, androidx.compose.material.d elevation,
            ComposableLambdaImpl content, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-482679837);
        // Builds one bit field per parameter from the caller's bits, set by each composer check:
        // onClick adds 4 or 2, modifier 32 or 16, containerColor 16384 or 8192, and contentColor
        // 131072 or 65536. 0x580 and 0x80000 are always set.
        int flags = changed | (composer.w(onClick) ? 4 : 2) | (composer.I(modifier) ? 32 : 16) | 0x580
                | (composer.e(containerColor) ? 16384 : 8192) | (composer.e(contentColor) ? 131072 : 65536) | 0x80000;
        androidx.compose.material.d resolvedElevation;
        Shape resolvedShape;
        // 4793490 is 0x492492, so this compares the masked flags with that pattern. When the call
        // returns false, the else branch keeps the shape and elevation that were passed in.
        if (composer.o(flags & 1, (0x492493 & flags) != 4793490)) {
            composer.u0();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            int dirty;
            // When bit 1 of changed is set and composer.b0() is false, the caller's shape and
            // elevation are kept as passed.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                resolvedShape = shape;
                dirty = flags & ~0x381c00;
                resolvedElevation = elevation;
            } else {
                // theme shape copied with every corner at 50%
                RoundedShape themeShape = ((ShapeTheme) composer.K(ShapeLocals.LocalShapeTheme)).baseShape;
                CornerSize corner = new CornerSize(50.0F);
                resolvedShape = new RoundedShape(corner, corner, corner, corner);
                // The non-short-circuit | runs all four composer.c calls on every pass. The cached
                // elevation is replaced when any call returns true or the slot is still empty.
                boolean elevationChanged = composer.c(6.0F) | composer.c(12.0F) | composer.c(8.0F) | composer.c(8.0F);
                Object cached = composer.v();
                if (elevationChanged || cached == empty) {
                    cached = new androidx.compose.material.d(0);
                    composer.p(cached);
                }
                resolvedElevation = (androidx.compose.material.d) cached;
                dirty = flags & ~0x381c00;
            }
            composer.U();
            composer.J(36032728);
            Object cachedSource = composer.v();
            InteractionSource interactionSource =
                    (InteractionSource) (cachedSource == empty ? InteractionSources.remember(composer) : cachedSource);
            composer.T(false);
            Object semanticsBlock = composer.v();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambdas(2);
                composer.p(semanticsBlock);
            }
            // Elevation is the Dp read from the elevation state for this interaction source. The
            // masks 0xe, 0xe000 and 0x70000 pass on the onClick bits and the two color bit fields.
            Surfaces.Surface(onClick, SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock), false,
                    resolvedShape, containerColor, contentColor, null,
                    ((Dp) resolvedElevation.a(interactionSource, composer, 0).getValue()).value, interactionSource,
                    ComposableLambdas.composableLambda(-1823447062, new CardContentLambda(contentColor, content), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty & 0xe000 | dirty & 0x70000, 68);
        } else {
            composer.C();
            resolvedShape = shape;
            resolvedElevation = elevation;
        }
        androidx.compose.runtime.g scope = composer.V();
        // The restart lambda gets the resolved shape and elevation together with the original
        // changed bits.
        if (scope != null) {
            scope.d = new CardRestartLambda(onClick, modifier, resolvedShape, containerColor, contentColor,
                    resolvedElevation, content, changed);
        }
    }
}

/*
 * Tooltip composables written in the Compose restartable form. Each function opens a group and
 * merges the caller's change flags with the composer's own comparisons. It then either runs the
 * body or skips it, and attaches a lambda that can call it again with the final arguments.
 * TooltipSurface draws a bordered surface whose shape and colors come from tooltip tokens.
 * TooltipWithTransition builds a transition from the visibility's target state and hands the
 * positioner, wrapped content and screen content to SpinnerKt.render.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TooltipContent {
    /**
     * Gives 8 on the start and end sides and 4 on the top and bottom, in the start, top, end,
     * bottom argument order.
     */
    public static final PaddingValuesImpl tooltipPadding = new PaddingValuesImpl(8.0F, 4.0F, 8.0F, 4.0F);

    public static final void TooltipSurface(TooltipHostScope scope, androidx.compose.ui.b modifier, float f, ColorSpace2 colorSpace, long contentColor, long containerColor, ComposableLambdaImpl content, androidx.compose.runtime.a $composer, int $changed) {
        // Opens a group under a fixed integer key, which must stay stable across versions of the
        // call site. composer.V() at the end closes the group.
        GapComposer composer = $composer.h(-343758958);
        int $$changedInternal;
        if (($changed & 6) == 0) {
            // When the caller supplied no flags for scope, one of two composer checks, chosen by
            // another bit of $changed, compares it and records 4 or 2.
            $$changedInternal = ((($changed & 8) == 0 ? composer.I(scope) : composer.w(scope)) ? 4 : 2) | $changed;
        } else {
            $$changedInternal = $changed;
        }
        // The remaining parameters are not compared. Fixed bits are ORed in, with extra bits added
        // only where the caller left that parameter's flags at zero.
        int i2 = $$changedInternal | 0xdb0;
        if (($changed & 0x6000) == 0) {
            i2 = $$changedInternal | 0x2db0;
        }
        if ((0x30000 & $changed) == 0) {
            i2 |= 0x10000;
        }
        int i3 = 0x6c00000 | ((0x180000 & $changed) == 0 ? i2 | 0x80000 : i2);
        if ((0x30000000 & $changed) == 0) {
            // content is the only other argument checked through the composer, and the result sets
            // one of two bits.
            i3 |= composer.w(content) ? 536870912 : 268435456;
        }
        androidx.compose.ui.b finalModifier;
        ColorSpace2 finalColorSpace;
        // The composer decides from the merged flags whether the body runs. If it does not, the
        // else branch skips and keeps the incoming modifier and color space for the restart
        // lambda.
        if (composer.o(i3 & 1, (0x12492493 & i3) != 306783378)) {
            composer.u0();
            int dirty;
            // When bit 1 of $changed is set and b0 returns false, the passed values are kept.
            // Otherwise the branch below replaces them.
            if (($changed & 1) != 0 && !composer.b0()) {
                composer.C();
                dirty = i3 & ~0x3fe000;
                finalModifier = modifier;
                finalColorSpace = colorSpace;
            } else {
                // In this branch, the passed size, shape, both colors and modifier are replaced by
                // token values and the empty modifier.
                f = TooltipDimensions.defaultSize;
                finalColorSpace = ShapeTokenResolver.resolve(TooltipTokens.containerShape, composer);
                contentColor = ColorTokenResolver.resolve(TooltipTokens.contentColor, composer);
                containerColor = ColorTokenResolver.resolve(TooltipTokens.containerColor, composer);
                dirty = i3 & ~0x3fe000;
                finalModifier = androidx.compose.ui.b.a.b;
            }
            composer.U();
            composer.J(-1719831991);
            composer.T(false);
            // The inner content is built through rememberLambda under a fixed key and captures the
            // size, content color and caller content.
            ComposableLambdaImpl surfaceContent = ComposableLambdas.rememberLambda(-1573998995, new ContentIconLambda(f, contentColor, content), composer);
            int i5 = dirty >> 9;
            SurfaceUtils.drawBorder(finalModifier, finalColorSpace, containerColor, 0L, 0.0f, 0.0f, null, surfaceContent, composer, 0xe000 & i5 | 0xc00000 | i5 & 0x70000, 72);
        } else {
            composer.C();
            finalModifier = modifier;
            finalColorSpace = colorSpace;
        }
        // When V returns a scope, its d field gets a lambda that holds the final arguments and the
        // original $changed, so a later call can repeat this composition.
        androidx.compose.runtime.g recomposeScope = composer.V();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeInvokeLambda(scope, finalModifier, f, finalColorSpace, contentColor, containerColor, content, $changed);
        }
    }

    public static final void TooltipWithTransition(TooltipPositioner positioner, ComposableLambdaImpl content, TooltipVisibility visibility, androidx.compose.ui.b modifier, boolean z, ComposableLambdaImpl content2, androidx.compose.runtime.a $composer, int $changed) {
        // Follows the same group, flag-merging and skip pattern as TooltipSurface, under its own
        // fixed key.
        GapComposer composer = $composer.h(-293753984);
        int $$changedInternal;
        if (($changed & 6) == 0) {
            $$changedInternal = (composer.I(positioner) ? 4 : 2) | $changed;
        } else {
            $$changedInternal = $changed;
        }
        if (($changed & 0x30) == 0) {
            $$changedInternal |= composer.w(content) ? 32 : 16;
        }
        // visibility is compared with one of two composer checks, chosen by another bit of
        // $changed, but only if the caller gave no flags for it.
        int i2 = (($changed & 0x180) == 0 ? $$changedInternal | ((($changed & 0x200) == 0 ? composer.I(visibility) : composer.w(visibility)) ? 256 : 128) : $$changedInternal) | 0xdb6c00;
        if ((0x6000000 & $changed) == 0) {
            i2 |= composer.w(content2) ? 67108864 : 33554432;
        }
        androidx.compose.ui.b finalModifier;
        if (composer.o(i2 & 1, (0x2492493 & i2) != 38347922)) {
            // The transition follows visibility.targetState() and carries the label "tooltip
            // transition".
            Transition transition = androidx.compose.animation.core.h.d(visibility.targetState(), "tooltip transition", composer, 48);
            Object cached = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // On first composition, a new mutable value is stored in the slot. Later runs read the
            // same object back, so it survives recomposition.
            if (cached == empty) {
                cached = androidx.compose.runtime.n.g(null);
                composer.p(cached);
            }
            MutableValue mutableValue = (MutableValue) cached;
            Object cached2 = composer.v();
            // The second slot caches a NoOpTooltipHostScope made on first composition, so content
            // always sees the same scope object.
            if (cached2 == empty) {
                new StateFunction0(mutableValue, 4);
                cached2 = new NoOpTooltipHostScope();
                composer.p(cached2);
            }
            NoOpTooltipHostScope noOpScope = (NoOpTooltipHostScope) cached2;
            // Screen content wraps content2 together with the cached mutable value.
            ComposableLambdaImpl screenContent = ComposableLambdas.rememberLambda(-23901870, new ScreenContentLambda(mutableValue, content2), composer);
            // The tooltip content is wrapped with the transition and the no-op scope. Selected
            // caller flag bits are forwarded unchanged, and fixed bits are added.
            SpinnerKt.render(positioner, ComposableLambdas.rememberLambda(-527401546, new TooltipTransitionLambda(transition, content, noOpScope), composer), visibility, screenContent, composer,
                    i2 & 0xe | 0x6000030 | i2 & 0x380 | i2 & 0x1c00 | 0xe000 & i2 | 0x70000 & i2 | 0x380000 & i2
                    | 0x1c00000 & i2);
            // After rendering, the restart lambda records the empty modifier and true instead of
            // the passed modifier and z.
            finalModifier = androidx.compose.ui.b.a.b;
            z = true;
        } else {
            composer.C();
            finalModifier = modifier;
        }
        androidx.compose.runtime.g recomposeScope = composer.V();
        if (recomposeScope != null) {
            recomposeScope.d = new TooltipBoxRecomposeLambda(positioner, content, visibility, finalModifier, z, content2, $changed);
        }
    }

}

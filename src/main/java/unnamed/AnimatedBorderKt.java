/*
 * Emits a composable indicator whose border width and color follow the selected and enabled state,
 * and which becomes selectable when a click callback is given. The width animates between 0 and 6,
 * and the color is chosen from the four longs in colorScheme. The color animates while enabled;
 * while disabled it is held as plain state. A SwitchFunction built from the two states is cached
 * in the composer and handed to ComposeUtils.ApplyModifierContent. An AnimatedBorderInvoker
 * holding the original arguments is then registered on the scope.
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimatedBorderKt {
    // Draws a border whose width follows the selected state and whose color follows selected and enabled.
    public static final void AnimatedBorder(boolean selected, Function0 onClick, androidx.compose.ui.b modifier, boolean enabled,
            FourLongKey colorScheme, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(408580840);
        // Each argument adds a pair of bits: composer.b(selected) reporting a change gives 4,
        // otherwise 2. The other arguments follow at higher positions, and 0x180 and 0x30000 are
        // ORed in as fixed values.
        int dirty = changed | (composer.b(selected) ? 4 : 2) | (composer.w(onClick) ? 32 : 16) | 0x180
                | (composer.b(enabled) ? 2048 : 1024) | (composer.I(colorScheme) ? 16384 : 8192) | 0x30000;
        androidx.compose.ui.b resolvedModifier;
        // 0x12493 selects the checked bits, and 74898 is 0x12492, the pattern when none of the
        // checked arguments changed; composer.o decides from this whether the body runs.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.u0();
            androidx.compose.ui.b baseModifier = androidx.compose.ui.b.a.b;
            // The caller's modifier is kept only when bit 1 of changed is set and composer.b0() is
            // false; otherwise the empty base modifier is used.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = baseModifier;
            }
            composer.U();
            // Targets 6 when selected and 0 otherwise, animated with the FastSpatial motion spec.
            StateHolder3 borderWidth = androidx.compose.animation.core.a.a(selected ? 6.0F : 0.0F,
                    Delegates.motionSpec(MotionSchemeKeyTokens.FastSpatial, composer), null, composer, 0, 12);
            // Enabled and selected gives first, enabled alone gives second, selected alone gives
            // third, and neither gives fourth.
            long targetColor;
            if (enabled && selected) {
                targetColor = colorScheme.first;
            } else if (enabled && !selected) {
                targetColor = colorScheme.second;
            } else if (!enabled && selected) {
                targetColor = colorScheme.third;
            } else {
                targetColor = colorScheme.fourth;
            }
            StateHolder3 borderColor;
            // The two branches pass different keys to J, so the animated and the plain color state
            // keep separate slots.
            if (enabled) {
                composer.J(1194696477);
                borderColor = androidx.compose.animation.g.a(targetColor,
                        Delegates.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer), composer, 0, 12);
                composer.T(false);
            } else {
                composer.J(1194874138);
                borderColor = androidx.compose.runtime.n.j(new Color2(targetColor), composer);
                composer.T(false);
            }
            androidx.compose.ui.b clickModifier;
            // The selectable modifier wraps the empty base with a ripple built from half of
            // DocumentKey.rippleSize and role UiRole(3).
            if (onClick != null) {
                clickModifier = SelectableModifiers.selectable(baseModifier, selected, null,
                        RippleFactory.create(DocumentKey.rippleSize / 2.0F, 4, 0L, false), enabled, new UiRole(3), onClick);
            } else {
                clickModifier = baseModifier;
            }
            // baseModifier is replaced only after the click modifier has been built from the empty
            // one, so the minimum-size and click modifiers are chained separately below.
            if (onClick != null) {
                CompositionLocalKey minimumSizeLocal = InteractiveComponentSizeKt.a;
                baseModifier = InteractiveSizeModifiers.minimumSize;
            }
            // Chains resolved, base and click modifiers, wraps and centers the result, applies
            // corner radius 2 and fixes it at DocumentKey.indicatorSize.
            androidx.compose.ui.b borderModifier = SizeModifiers.size(ComposeUtils.withUniformCornerRadius(
                    SizeModifiers.wrapContentSize(resolvedModifier.t(baseModifier).t(clickModifier), Alignments.INSTANCE.center, 2),
                    2.0F), DocumentKey.indicatorSize);
            boolean stateChanged = composer.I(borderColor) | composer.I(borderWidth);
            Object drawBlock = composer.v();
            // The block is rebuilt only when either state object differs or nothing is cached yet;
            // otherwise the cached instance is reused.
            if (stateChanged || drawBlock == androidx.compose.runtime.a.a_2.a) {
                drawBlock = new SwitchFunction(1, borderColor, borderWidth);
                composer.p(drawBlock);
            }
            ComposeUtils.ApplyModifierContent(borderModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.C();
            resolvedModifier = modifier;
        }
        // The invoker keeps whichever modifier the branch above resolved, so a later run gets the
        // same arguments.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new AnimatedBorderInvoker(selected, onClick, resolvedModifier, enabled, colorScheme, changed);
        }
    }
}

/*
 * Captures a surface's settings. When invoked with a composer and changed flags, it draws them
 * through DropDownMenuAnimations.surface, using a modifier that $popup.modifierFor builds from
 * $modifier and $enabled.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final AccessibilityPopup $popup;
    public final androidx.compose.ui.b $modifier;
    public final boolean $enabled;
    public final ObservableValue<Boolean> $interactableSurfaceIconColor;
    public final AnimatedValue<OriginValue> $interactableSurfaceBackgroundColor;
    public final SectionModifier $customColors;
    public final ColorSpace2 $shape;
    public final long $contentColor;
    public final float $elevation;
    public final ComposableLambdaImpl $content;

    /**
     * Every argument is stored unchanged; the raw ObservableValue and AnimatedValue parameters go
     * into the generically typed fields without checks.
     */
    public SurfaceContentLambda(AccessibilityPopup popup, androidx.compose.ui.b modifier, boolean enabled, ObservableValue interactableSurfaceIconColor, AnimatedValue interactableSurfaceBackgroundColor, SectionModifier customColors, ColorSpace2 shape, long contentColor, float elevation, ComposableLambdaImpl content) {
        this.$popup = popup;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$interactableSurfaceIconColor = interactableSurfaceIconColor;
        this.$interactableSurfaceBackgroundColor = interactableSurfaceBackgroundColor;
        this.$customColors = customColors;
        this.$shape = shape;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // composerArg must be an androidx.compose.runtime.a and changedArg a Number, or these
        // casts throw.
        int changed = ((Number) changedArg).intValue();
        // The second argument is false only when changed's low two bits are exactly 2: changed = 2
        // gives false, while 0, 1 and 3 give true.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            DropDownMenuAnimations.surface(this.$popup.modifierFor(this.$modifier, this.$enabled), this.$interactableSurfaceIconColor, this.$interactableSurfaceBackgroundColor, this.$customColors, this.$shape, this.$contentColor, this.$elevation, this.$content, composer, 384);
        } else {
            // This branch only calls composer.C(); both paths return Unit.INSTANCE.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

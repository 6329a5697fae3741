/*
 * Builds bordered Compose surfaces. drawBorder and drawBorderWithScrim resolve defaulted
 * parameters and add their padding to the value already in PADDING_LOCAL. They then provide that
 * sum, together with a content color, to a composable lambda that draws the surface. applyPadding
 * chains the modifiers, and resolveAlpha tints the palette surface color by elevation. Because
 * each surface provides the summed padding again, nested surfaces add up their padding.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;

public final class SurfaceUtils {
    public static void drawBorder(
            androidx.compose.ui.b modifier,
            ColorSpace2 effect,
            long borderColor,
            long backgroundColor,
            float padding,
            float strokeDp,
            StrokeSpec extraBorder,
            ComposableLambdaImpl content,
            androidx.compose.runtime.a composer,
            int changedValue,
            int defaultMask) {
        androidx.compose.ui.b finalModifier = modifier;
        // Each defaultMask bit replaces one argument with its default: 1 modifier, 2 effect, 4
        // border color, 8 background color, 0x10 padding, 0x20 stroke and 0x40 extra border.
        if ((defaultMask & 1) != 0) {
            finalModifier = androidx.compose.ui.b.a.b;
        }
        ColorSpace2 finalEffect = effect;
        if ((defaultMask & 2) != 0) {
            finalEffect = androidx.compose.ui.graphics.h.a;
        }
        long finalBorderColor = borderColor;
        if ((defaultMask & 4) != 0) {
            finalBorderColor = ((ColorPalette) composer.K(ColorPaletteLocals.LOCAL_PALETTE)).surface;
        }
        long finalBackgroundColor = backgroundColor;
        // This runs after the border color is resolved, so a defaulted background is derived from
        // the final border color, which may itself be the palette surface.
        if ((defaultMask & 8) != 0) {
            finalBackgroundColor = ColorPaletteLocals.contentColorFor(finalBorderColor, composer);
        }
        float finalPadding = (defaultMask & 0x10) != 0 ? 0.0F : padding;
        float finalStroke = (defaultMask & 0x20) != 0 ? 0.0F : strokeDp;
        StrokeSpec finalExtraBorder = (defaultMask & 0x40) != 0 ? null : extraBorder;
        LocalValue localAdditionalPadding = PADDING_LOCAL;
        // Example: a padding of 4 under a parent that provided 6 gives 10, and that sum is
        // provided to the content below.
        float adjustedPadding = finalPadding + ((g13) composer.K(localAdditionalPadding)).a;
        wy7[] providedValues = new wy7[2];
        // The background color is provided as the content color, so children read it through
        // LOCAL_CONTENT_COLOR.
        providedValues[0] = HashCombiner.provide(finalBackgroundColor, ContentColorLocals.LOCAL_CONTENT_COLOR);
        Object object = new g13(adjustedPadding);
        providedValues[1] = localAdditionalPadding.provides(object);
        ComposableContent combinedContent = ComposableLambdas.composableLambda(421772006,
                new BorderedContentLambda(finalModifier, finalEffect, finalBorderColor, adjustedPadding, finalExtraBorder, finalStroke, content), composer);
        LocalProviders.provideValues(providedValues, combinedContent, composer, 56);
    }

    public static void drawBorderWithScrim(Function0 handler,
                                           androidx.compose.ui.b modifier,
                                           boolean enabled,
                                           ColorSpace2 effect,
                                           long borderColor,
                                           long backgroundColor,
                                           float padding,
                                           float strokeDp,
                                           StrokeSpec extraBorder,
                                           gk6 interactionSource,
                                           ComposableLambdaImpl content,
                                           androidx.compose.runtime.a composer,
                                           int changedValue,
                                           int defaultMask) {
        // Here bit 4 forces enabled, 0x40 padding, 0x80 stroke and 0x100 extra border. The
        // modifier, effect and both colors are used as passed.
        boolean finalEnabled = (defaultMask & 4) != 0 ? true : enabled;
        float finalPadding = (defaultMask & 0x40) != 0 ? 0.0F : padding;
        float finalStroke = (defaultMask & 0x80) != 0 ? 0.0F : strokeDp;
        StrokeSpec finalExtraBorder = (defaultMask & 0x100) != 0 ? null : extraBorder;

        gk6 finalInteractionSource;
        // When the caller passes no source, the value read from the composer is reused. If that
        // read returns the empty sentinel, ComposeUtils2.createSource makes a new one instead.
        if (interactionSource == null) {
            composer.J(-1701037204);
            Object object = composer.v();
            if (object == androidx.compose.runtime.a.a_2.a) {
                gk6 source = (gk6) ComposeUtils2.createSource(composer);
                finalInteractionSource = source;
            } else {
                finalInteractionSource = (gk6) object;
            }
            composer.D();
        } else {
            composer.J(2023337163);
            composer.D();
            finalInteractionSource = interactionSource;
        }

        LocalValue localAdditionalPadding = PADDING_LOCAL;
        float adjustedPadding = finalPadding + ((g13) composer.K(localAdditionalPadding)).a;
        wy7[] providedValues = new wy7[2];

        // Unlike in drawBorder, backgroundColor is provided unchanged, with no default derived
        // from the palette.
        providedValues[0] = HashCombiner.provide(backgroundColor, ContentColorLocals.LOCAL_CONTENT_COLOR);
        Object object = new g13(adjustedPadding);
        providedValues[1] = localAdditionalPadding.provides(object);

        ComposableContent combinedContent = ComposableLambdas.composableLambda(849208527,
                new ButtonContentLambda3(adjustedPadding, finalStroke, borderColor, finalExtraBorder,
                        finalInteractionSource, effect, content, modifier, handler, finalEnabled), composer);
        LocalProviders.provideValues(providedValues, combinedContent, composer, 56);
    }

    // Applies shadow, border, background and clip to the modifier
    public static androidx.compose.ui.b applyPadding(
            androidx.compose.ui.b modifier,
            ColorSpace2 effect,
            long color,
            StrokeSpec extraBorder,
            float padding) {
        androidx.compose.ui.b finalModifier = modifier;
        androidx.compose.ui.b empty = androidx.compose.ui.b.a.b;

        // A positive padding adds the graphics-layer modifier built from it; zero or negative
        // padding leaves this step empty.
        androidx.compose.ui.b shadowModifier = padding > 0.0f
                ? androidx.compose.ui.graphics.e.b(empty, 0.0F, 0.0F, 0.0F, padding, effect, 124895)
                : empty;
        finalModifier = finalModifier.t(shadowModifier);

        StrokeSpec localBorder = extraBorder;
        // A null extraBorder skips the border; otherwise its width and brush go to
        // BorderModifiers.border together with effect.
        androidx.compose.ui.b borderModifier = localBorder != null
                ? BorderModifiers.border(empty, localBorder.width, localBorder.brush, effect)
                : empty;
        finalModifier = finalModifier.t(borderModifier);

        androidx.compose.ui.b colorModifier = BackgroundModifiers.background(finalModifier, color, effect);
        // The background is applied before the clip, and both use the same effect.
        return ModifierFactory2.clip(colorModifier, effect);
    }

    /// Blends the surface tint into the surface color by elevation when the tint flag is set
    public static long resolveAlpha(long color, float elevation, androidx.compose.runtime.a composer) {
        // Example: an elevation of 1 gives a surfaceTint alpha of (2 + 4.5 × ln 2) / 100 ≈ 0.051,
        // composited over the surface; an elevation of 9 gives (2 + 4.5 × ln 10) / 100 ≈ 0.124.
        ColorPalette colorScheme = (ColorPalette) composer.K(ColorPaletteLocals.LOCAL_PALETTE);
        // This flag comes from LOCAL_TINT_ENABLED. Any color other than the palette surface is
        // returned unchanged.
        boolean isDarkTheme = (Boolean) composer.K(ColorPaletteLocals.LOCAL_TINT_ENABLED);

        // Surface color of the palette
        long colorSurface = colorScheme.surface;

        // Only adjust the surface color, when the flag is set and elevation is non-zero
        long updatedColor = (Color2.colorEquals(color, colorSurface) && isDarkTheme && !g13.g(elevation, 0.0f))
                ? ColorUtils.compositeOver(
                Color2.copyWithAlpha((2.0f + 4.5f * (float) Math.log(elevation + 1.0f)) / 100.0f, colorScheme.surfaceTint),
                colorSurface
        )
                : color;

        return updatedColor;
    }

    /**
     * Holds the padding built up by enclosing surfaces; both draw methods read it and provide the
     * new sum to their content.
     */
    public static final LocalValue PADDING_LOCAL = new LocalValue<>(new LocalDefaults(2));
}

/*
 * Builds text-field color sets from the composition's content color, content alpha and color
 * scheme, all read through composer.K, and composes the border and decoration boxes of outlined
 * and filled fields. Both static factories return a ColorState. createColorsWithOverrides keeps
 * the caller's values for four colors unless mask bits ask for theme-derived ones, while
 * createDefaultColors derives every color. The three instance composables share one pattern. Each
 * calls composer.h with its own fixed key, folds a comparison result per argument into changed
 * masks, and lets composer.o choose between running the body and calling composer.C. Last, when
 * composer.V returns non-null, each stores a lambda capturing this and its arguments in that
 * object's field d.
 */
package unnamed;

import androidx.compose.material.TextFieldType;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class TextFieldColorsHolder {
    /**
     * Shared instance through which the three composables are called; the class holds no fields
     * besides this one.
     */
    public static final TextFieldColorsHolder INSTANCE = new TextFieldColorsHolder();

    // Bits of defaultsMask select which of the passed colors are replaced by theme-derived defaults.
    public static ColorState createColorsWithOverrides(long focusedIndicatorColor, long unfocusedIndicatorColor,
            long disabledIndicatorColor, long placeholderColor, androidx.compose.runtime.a composer, int defaultsMask) {
        // The base text color is Color2.withAlpha applied to the content color with the
        // content-alpha value; the disabled text color then applies 0.38 to that result.
        ColorLocal contentColorLocal = ContentColorLocals.defaultColor;
        long contentColor = ((Color2) composer.K(contentColorLocal)).value;
        long textColor = Color2.withAlpha(((Number) composer.K(ContentAlphaLocals.contentAlpha)).floatValue(),
                contentColor);
        long textContent = ((Color2) composer.K(contentColorLocal)).value;
        StateFactory colorsLocal = ColorSchemeFactory.localColors;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(textContent);
        } else {
            ColorsKt.luminance(textContent);
        }
        long disabledTextColor = Color2.withAlpha(0.38F, textColor);
        // The background here is transparent, whereas createDefaultColors uses 0.12 of
        // getSecondary.
        long backgroundColor = Color2.TRANSPARENT;
        // The normal cursor takes getSecondaryVariant. The error cursor, error indicator, error
        // trailing icon and error label all take getPrimaryVariant, whatever the mask holds.
        long cursorColor = ((ColorScheme) composer.K(colorsLocal)).getSecondaryVariant();
        long errorCursorColor = ((ColorScheme) composer.K(colorsLocal)).getPrimaryVariant();
        // Bit 0x20 recomputes the focused indicator as getSecondaryVariant with alpha 1.0 when the
        // content luminance is below 0.5 (above 0.5 if isError is true), else 0.87. For example,
        // luminance 0.2 with isError false gives 1.0.
        if ((defaultsMask & 0x20) != 0) {
            long primary = ((ColorScheme) composer.K(colorsLocal)).getSecondaryVariant();
            long focusedContent = ((Color2) composer.K(contentColorLocal)).value;
            focusedIndicatorColor = Color2.withAlpha((((ColorScheme) composer.K(colorsLocal)).isError()
                    ? ColorsKt.luminance(focusedContent) > 0.5
                    : ColorsKt.luminance(focusedContent) < 0.5) ? 1.0F : 0.87F, primary);
        }
        // Bit 0x40 recomputes the unfocused indicator as 0.38 of getSecondary, while
        // createDefaultColors uses 0.42 for the same color.
        if ((defaultsMask & 0x40) != 0) {
            long onSurface = ((ColorScheme) composer.K(colorsLocal)).getSecondary();
            long unfocusedContent = ((Color2) composer.K(contentColorLocal)).value;
            if (((ColorScheme) composer.K(colorsLocal)).isError()) {
                ColorsKt.luminance(unfocusedContent);
            } else {
                ColorsKt.luminance(unfocusedContent);
            }
            unfocusedIndicatorColor = Color2.withAlpha(0.38F, onSurface);
        }
        // Bit 0x80 derives the disabled indicator from unfocusedIndicatorColor as already settled
        // by the 0x40 step, so this check must stay after it. With 0x80 clear, the caller's value
        // is kept.
        if ((defaultsMask & 0x80) != 0) {
            long disabledContent = ((Color2) composer.K(contentColorLocal)).value;
            if (((ColorScheme) composer.K(colorsLocal)).isError()) {
                ColorsKt.luminance(disabledContent);
            } else {
                ColorsKt.luminance(disabledContent);
            }
            disabledIndicatorColor = Color2.withAlpha(0.38F, unfocusedIndicatorColor);
        }
        long errorIndicatorColor = ((ColorScheme) composer.K(colorsLocal)).getPrimaryVariant();
        // Leading and trailing icons are 0.54 of getSecondary, and each disabled variant applies
        // 0.38 to that result.
        long leadingIconColor = Color2.withAlpha(0.54F, ((ColorScheme) composer.K(colorsLocal)).getSecondary());
        long leadingContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(leadingContent);
        } else {
            ColorsKt.luminance(leadingContent);
        }
        long disabledLeadingIconColor = Color2.withAlpha(0.38F, leadingIconColor);
        long trailingIconColor = Color2.withAlpha(0.54F, ((ColorScheme) composer.K(colorsLocal)).getSecondary());
        long trailingContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(trailingContent);
        } else {
            ColorsKt.luminance(trailingContent);
        }
        long disabledTrailingIconColor = Color2.withAlpha(0.38F, trailingIconColor);
        long errorTrailingIconColor = ((ColorScheme) composer.K(colorsLocal)).getPrimaryVariant();
        // The focused label follows the same luminance rule as the focused indicator: alpha 1.0 or
        // 0.87 on getSecondaryVariant.
        long labelPrimary = ((ColorScheme) composer.K(colorsLocal)).getSecondaryVariant();
        long focusedLabelContent = ((Color2) composer.K(contentColorLocal)).value;
        long focusedLabelColor = Color2.withAlpha((((ColorScheme) composer.K(colorsLocal)).isError()
                ? ColorsKt.luminance(focusedLabelContent) > 0.5
                : ColorsKt.luminance(focusedLabelContent) < 0.5) ? 1.0F : 0.87F, labelPrimary);
        // The unfocused label takes 0.74 when the luminance test holds, else 0.6, on getSecondary.
        // For example, luminance 0.8 with isError true gives 0.74, and with isError false gives
        // 0.6.
        long labelOnSurface = ((ColorScheme) composer.K(colorsLocal)).getSecondary();
        long unfocusedLabelContent = ((Color2) composer.K(contentColorLocal)).value;
        long unfocusedLabelColor = Color2.withAlpha((((ColorScheme) composer.K(colorsLocal)).isError()
                ? ColorsKt.luminance(unfocusedLabelContent) > 0.5
                : ColorsKt.luminance(unfocusedLabelContent) < 0.5) ? 0.74F : 0.6F, labelOnSurface);
        long disabledLabelContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(disabledLabelContent);
        } else {
            ColorsKt.luminance(disabledLabelContent);
        }
        // The disabled label is derived from the unfocused label, not from the scheme directly.
        long disabledLabelColor = Color2.withAlpha(0.38F, unfocusedLabelColor);
        long errorLabelColor = ((ColorScheme) composer.K(colorsLocal)).getPrimaryVariant();
        // Bit 0x80000 recomputes the placeholder with the unfocused-label rule. The disabled
        // placeholder below is taken from whichever placeholder value results, the caller's or the
        // computed one.
        if ((defaultsMask & 0x80000) != 0) {
            long placeholderOnSurface = ((ColorScheme) composer.K(colorsLocal)).getSecondary();
            long placeholderContent = ((Color2) composer.K(contentColorLocal)).value;
            placeholderColor = Color2.withAlpha((((ColorScheme) composer.K(colorsLocal)).isError()
                    ? ColorsKt.luminance(placeholderContent) > 0.5
                    : ColorsKt.luminance(placeholderContent) < 0.5) ? 0.74F : 0.6F, placeholderOnSurface);
        }
        long disabledPlaceholderContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(disabledPlaceholderContent);
        } else {
            ColorsKt.luminance(disabledPlaceholderContent);
        }
        long disabledPlaceholderColor = Color2.withAlpha(0.38F, placeholderColor);
        // The argument order follows the ColorState constructor. leadingIconColor is passed twice,
        // both before and after its disabled variant, and backgroundColor follows the error
        // trailing icon color.
        return new ColorState(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor,
                unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
                disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor,
                errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                errorLabelColor, placeholderColor, disabledPlaceholderColor);
    }

    /**
     * Computes the same color set as createColorsWithOverrides with every optional color derived.
     * The background is 0.12 of getSecondary instead of transparent, and the unfocused indicator
     * uses 0.42 instead of 0.38.
     */
    public static ColorState createDefaultColors(androidx.compose.runtime.a composer) {
        ColorLocal contentColorLocal = ContentColorLocals.defaultColor;
        long contentColor = ((Color2) composer.K(contentColorLocal)).value;
        long textColor = Color2.withAlpha(((Number) composer.K(ContentAlphaLocals.contentAlpha)).floatValue(),
                contentColor);
        long textContent = ((Color2) composer.K(contentColorLocal)).value;
        StateFactory colorsLocal = ColorSchemeFactory.localColors;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(textContent);
        } else {
            ColorsKt.luminance(textContent);
        }
        long disabledTextColor = Color2.withAlpha(0.38F, textColor);
        long backgroundColor = Color2.withAlpha(0.12F, ((ColorScheme) composer.K(colorsLocal)).getSecondary());
        long cursorColor = ((ColorScheme) composer.K(colorsLocal)).getSecondaryVariant();
        long errorCursorColor = ((ColorScheme) composer.K(colorsLocal)).getPrimaryVariant();
        long primary = ((ColorScheme) composer.K(colorsLocal)).getSecondaryVariant();
        long focusedContent = ((Color2) composer.K(contentColorLocal)).value;
        long focusedIndicatorColor = Color2.withAlpha((((ColorScheme) composer.K(colorsLocal)).isError()
                ? ColorsKt.luminance(focusedContent) > 0.5
                : ColorsKt.luminance(focusedContent) < 0.5) ? 1.0F : 0.87F, primary);
        // Because of the 0.42 here, calling createColorsWithOverrides with bit 0x40 set does not
        // reproduce this default unfocused indicator.
        long unfocusedIndicatorColor = Color2.withAlpha(0.42F, ((ColorScheme) composer.K(colorsLocal)).getSecondary());
        long indicatorContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(indicatorContent);
        } else {
            ColorsKt.luminance(indicatorContent);
        }
        long disabledIndicatorColor = Color2.withAlpha(0.38F, unfocusedIndicatorColor);
        long errorIndicatorColor = ((ColorScheme) composer.K(colorsLocal)).getPrimaryVariant();
        long leadingIconColor = Color2.withAlpha(0.54F, ((ColorScheme) composer.K(colorsLocal)).getSecondary());
        long leadingContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(leadingContent);
        } else {
            ColorsKt.luminance(leadingContent);
        }
        long disabledLeadingIconColor = Color2.withAlpha(0.38F, leadingIconColor);
        long trailingIconColor = Color2.withAlpha(0.54F, ((ColorScheme) composer.K(colorsLocal)).getSecondary());
        long trailingContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(trailingContent);
        } else {
            ColorsKt.luminance(trailingContent);
        }
        long disabledTrailingIconColor = Color2.withAlpha(0.38F, trailingIconColor);
        long errorTrailingIconColor = ((ColorScheme) composer.K(colorsLocal)).getPrimaryVariant();
        long labelPrimary = ((ColorScheme) composer.K(colorsLocal)).getSecondaryVariant();
        long focusedLabelContent = ((Color2) composer.K(contentColorLocal)).value;
        long focusedLabelColor = Color2.withAlpha((((ColorScheme) composer.K(colorsLocal)).isError()
                ? ColorsKt.luminance(focusedLabelContent) > 0.5
                : ColorsKt.luminance(focusedLabelContent) < 0.5) ? 1.0F : 0.87F, labelPrimary);
        long labelOnSurface = ((ColorScheme) composer.K(colorsLocal)).getSecondary();
        long unfocusedLabelContent = ((Color2) composer.K(contentColorLocal)).value;
        long unfocusedLabelColor = Color2.withAlpha((((ColorScheme) composer.K(colorsLocal)).isError()
                ? ColorsKt.luminance(unfocusedLabelContent) > 0.5
                : ColorsKt.luminance(unfocusedLabelContent) < 0.5) ? 0.74F : 0.6F, labelOnSurface);
        long disabledLabelContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(disabledLabelContent);
        } else {
            ColorsKt.luminance(disabledLabelContent);
        }
        long disabledLabelColor = Color2.withAlpha(0.38F, unfocusedLabelColor);
        long errorLabelColor = ((ColorScheme) composer.K(colorsLocal)).getPrimaryVariant();
        long placeholderOnSurface = ((ColorScheme) composer.K(colorsLocal)).getSecondary();
        long placeholderContent = ((Color2) composer.K(contentColorLocal)).value;
        long placeholderColor = Color2.withAlpha((((ColorScheme) composer.K(colorsLocal)).isError()
                ? ColorsKt.luminance(placeholderContent) > 0.5
                : ColorsKt.luminance(placeholderContent) < 0.5) ? 0.74F : 0.6F, placeholderOnSurface);
        long disabledPlaceholderContent = ((Color2) composer.K(contentColorLocal)).value;
        if (((ColorScheme) composer.K(colorsLocal)).isError()) {
            ColorsKt.luminance(disabledPlaceholderContent);
        } else {
            ColorsKt.luminance(disabledPlaceholderContent);
        }
        long disabledPlaceholderColor = Color2.withAlpha(0.38F, placeholderColor);
        return new ColorState(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor,
                unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
                disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor,
                errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                errorLabelColor, placeholderColor, disabledPlaceholderColor);
    }

    /**
     * Draws a box whose border width and brush come from the value of BorderStates.animateBorder
     * for the given enabled, error and interaction state and colors. The border follows the given
     * shape.
     */
    public final void BorderBox(boolean enabled, boolean isError, InteractionSource interactionSource,
            ColorState colors, ColorSpace2 shape, float focusedBorderThickness, float unfocusedBorderThickness,
            androidx.compose.runtime.a outerComposer, int changed) {
        // Unlike the decoration boxes, every argument's comparison is ORed in unconditionally at
        // 3-bit spacing (4/2, 32/16, 256/128, 2048/1024, 16384/8192), and 0x90000 presets the two
        // thickness slots.
        GapComposer composer = outerComposer.h(943754022);
        int dirty = changed | (composer.b(enabled) ? 4 : 2) | (composer.b(isError) ? 32 : 16)
                | (composer.I(interactionSource) ? 256 : 128) | (composer.I(colors) ? 2048 : 1024)
                | (composer.I(shape) ? 16384 : 8192) | 0x90000;
        // The second argument to composer.o is false only when bit 0 is clear and the low bit of
        // each of the eight slots is set, which is the pattern 0x492492 (4793490).
        if (composer.o(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.u0();
            int dirty1;
            // With bit 0 of changed set and composer.b0() false, the caller's thicknesses stay.
            // Otherwise they become 2.0 focused and 1.0 unfocused, so the passed values are not
            // used on that path. Both paths clear bits 0x3f0000, the two thickness slots.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                dirty1 = dirty & ~0x3f0000;
            } else {
                dirty1 = dirty & ~0x3f0000;
                focusedBorderThickness = 2.0F;
                unfocusedBorderThickness = 1.0F;
            }
            composer.U();
            // Mask 0x1ffe passes only bits 1–12, the slots of enabled, isError, interactionSource
            // and colors. These line up with animateBorder's first four parameters.
            BorderSpec border = (BorderSpec) BorderStates.animateBorder(enabled, isError, interactionSource, colors,
                    focusedBorderThickness, unfocusedBorderThickness, composer, dirty1 & 0x1ffe).getValue();
            float width = border.width;
            Brush2 brush = border.brush;
            ModifierLayoutUtils.ModifierBox(BorderModifiers.border(androidx.compose.ui.b.a.b, width, brush, shape),
                    composer, 0);
        } else {
            composer.C();
        }
        // The lambda captures the thickness variables after the branch above, so a restart passes
        // 2.0 and 1.0 whenever they were reset, along with the original changed mask.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new BorderBoxRestartLambda(this, enabled, isError, interactionSource, colors, shape,
                    focusedBorderThickness, unfocusedBorderThickness, changed);
        }
    }

    /**
     * Passes an outlined field's decoration to androidx.compose.material.t.a with
     * TextFieldType.Outlined and the caller's border lambda. On the default path it uses padding
     * of 16 on each of the four sides instead of contentPadding.
     */
    public final void OutlinedDecorationBox(String value, Function2 innerTextField, boolean enabled,
            boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource,
            boolean isError, Function2 label, Function2 leadingIcon, Function2 trailingIcon, ColorSpace2 shape,
            ColorState colors, OverscrollConfig contentPadding, ComposableLambdaImpl border,
            androidx.compose.runtime.a outerComposer, int changed) {
        GapComposer composer = outerComposer.h(1154925202);
        int dirty;
        // Each argument has a 3-bit slot in changed. When the caller left a slot's bits 1–2 clear,
        // the argument is compared here and 4 or 2 is ORed in, depending on composer.I or
        // composer.w. Otherwise the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.I(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.I(visualTransformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.I(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.b(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.w(label) ? 8388608 : 4194304;
        }
        // Bits 25–27 come from composer.w(null) rather than from any parameter of this method.
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.w(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.w(leadingIcon) ? 536870912 : 268435456;
        }
        // trailingIcon, shape and colors go into a second mask, dirty1, without checking changed.
        // 0x400 presets the contentPadding slot (bits 10–12), and 0x36000 presets the two slots
        // above it.
        int dirty1 = 0x400 | (0x36000 | (composer.w(trailingIcon) ? 4 : 2) | (composer.I(shape) ? 32 : 16)
                | (composer.I(colors) ? 256 : 128));
        OverscrollConfig padding;
        // The second argument to composer.o is false only when both masks show their all-low-bit
        // pattern: 0x12492492 (306783378) over dirty's ten slots and 0x12492 (74898) over dirty1's
        // six, of which the presets already fill the last three.
        if (composer.o(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x12493 & dirty1) != 74898)) {
            composer.u0();
            int dirty2;
            // This is the same branch rule as BorderBox, here choosing padding. Both paths clear
            // dirty1's contentPadding slot (0x1c00).
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                dirty2 = dirty1 & ~0x1c00;
                padding = contentPadding;
            } else {
                padding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
                dirty2 = dirty1 & ~0x1c00;
            }
            composer.U();
            TextFieldType type = TextFieldType.Outlined;
            // t.a uses its own slot layout, so dirty's slots are shifted to match. type takes the
            // first slot with the constant 6, value moves up from bits 1–3 to 4–6 (shift 3, mask
            // 0x70), and visualTransformation moves down from bits 13–15 to 10–12 (shift right 3,
            // mask 0x1c00).
            int shiftedLeft3 = dirty << 3;
            int shiftedRight9 = dirty >> 9;
            int shiftedLeft6 = dirty2 << 6;
            androidx.compose.material.t.a(type, value, innerTextField, visualTransformation, label, leadingIcon,
                    trailingIcon, singleLine, enabled, isError, interactionSource, padding, shape, colors, border,
                    composer,
                    dirty >> 3 & 0x1c00 | (shiftedLeft3 & 0x70 | 6 | shiftedLeft3 & 0x380) | shiftedRight9 & 0xe000
                    | shiftedRight9 & 0x70000 | shiftedRight9 & 0x380000 | dirty2 << 21 & 0x1c00000
                    | dirty << 15 & 0xe000000 | dirty << 21 & 0x70000000,
                    dirty >> 18 & 0xe | dirty >> 12 & 0x70 | shiftedLeft6 & 0x1c00 | shiftedLeft6 & 0xe000 | 0x30000);
        } else {
            composer.C();
            padding = contentPadding;
        }
        // The lambda receives padding rather than contentPadding, so a default chosen above is
        // what a restart passes in.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ComposableRecomposeLambda(this, value, innerTextField, enabled, singleLine,
                    visualTransformation, interactionSource, isError, label, leadingIcon, trailingIcon, shape, colors,
                    padding, border, changed);
        }
    }

    /**
     * Filled counterpart of OutlinedDecorationBox. singleLine and isError are fixed to false, and
     * their slots are filled by comparing false; t.a gets TextFieldType.Filled and a null border.
     */
    public final void FilledDecorationBox(String value, Function2 innerTextField, boolean enabled,
            VisualTransformation visualTransformation, InteractionSource interactionSource, Function2 label,
            Function2 leadingIcon, Function2 trailingIcon, ColorSpace2 shape, ColorState colors,
            OverscrollConfig contentPadding, androidx.compose.runtime.a outerComposer, int changed) {
        GapComposer composer = outerComposer.h(2088762355);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.w(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.I(visualTransformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.I(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.b(false) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.w(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.w(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.w(leadingIcon) ? 536870912 : 268435456;
        }
        int dirty1 = 0x6000 | (composer.w(trailingIcon) ? 4 : 2) | (composer.I(shape) ? 32 : 16)
                | (composer.I(colors) ? 256 : 128) | 0x400;
        OverscrollConfig padding;
        // With no border slot, dirty1 is checked over five slots with mask 0x2493 against 9362
        // (0x2492); the presets 0x400 and 0x6000 already fill the last two.
        if (composer.o(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            composer.u0();
            int dirty2;
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                dirty2 = dirty1 & ~0x1c00;
                padding = contentPadding;
            } else {
                // The default padding depends on the label. Without one it is 16 on all four
                // sides; with one the arguments are 16, 20, 16 and 10.
                if (label == null) {
                    padding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
                } else {
                    padding = new PaddingValuesImpl(16.0F, 20.0F, 16.0F, 10.0F);
                }
                dirty2 = dirty1 & ~0x1c00;
            }
            composer.U();
            TextFieldType type = TextFieldType.Filled;
            int shiftedLeft3 = dirty << 3;
            int shiftedRight9 = dirty >> 9;
            int shiftedLeft6 = dirty2 << 6;
            // The slot shifts match OutlinedDecorationBox's, and the false constants and null take
            // the singleLine, isError and border positions.
            androidx.compose.material.t.a(type, value, innerTextField, visualTransformation, label, leadingIcon,
                    trailingIcon, false, enabled, false, interactionSource, padding, shape, colors, null, composer,
                    shiftedLeft3 & 0x380 | (shiftedLeft3 & 0x70 | 6) | dirty >> 3 & 0x1c00 | shiftedRight9 & 0xe000
                    | shiftedRight9 & 0x70000 | shiftedRight9 & 0x380000 | dirty2 << 21 & 0x1c00000
                    | dirty << 15 & 0xe000000 | dirty << 21 & 0x70000000,
                    dirty >> 12 & 0x70 | (dirty >> 18 & 0xe | 0x30000) | shiftedLeft6 & 0x1c00 | shiftedLeft6 & 0xe000);
        } else {
            composer.C();
            padding = contentPadding;
        }
        // As in the other two composables, the stored lambda captures padding, including any
        // default picked above, and the original changed mask.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FilledDecorationBoxRestartLambda(this, value, innerTextField, enabled, visualTransformation,
                    interactionSource, label, leadingIcon, trailingIcon, shape, colors, padding, changed);
        }
    }
}

/*
 * PopupHost and MenuPopup follow one pattern. Each packs a dirty mask with a small bit group per
 * parameter, taken from changed or from GapComposer checks, and lets o() choose between a
 * composing branch and a branch that only calls C(). Each then replaces defaulted parameters
 * according to changed1 bits and finally puts an object holding the resolved arguments into the d
 * field of the scope from V(). PopupHost feeds expanded into a remembered TransitionStateHolder
 * and builds the DropdownMenuPositionProvider and DropdownContent for AndroidPopup_androidKt.a
 * only while that holder's current or target state is true. MenuPopup fills in colors and padding,
 * building MenuColors from theme tokens when none is available.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupComposables {
    /**
     * Used as properties when changed1 bit 0x20 marks them as defaulted.
     */
    public static final PopupProperties DEFAULT_PROPERTIES = new PopupProperties(true);

    public static final void PopupHost(
            boolean expanded, Function0 onDismissRequest, androidx.compose.ui.b modifier,
            long offset, ShapeSpec shape, PopupProperties properties,
            ColorScheme colorScheme, long color, float elevation, ComposableLambdaImpl content,
            androidx.compose.runtime.a composer, int changed, int changed1) {

        GapComposer gapComposer = composer.h(1725609375);
        int dirty;
        // Groups sit at bits 1–3 for expanded, 4–6 for onDismissRequest, 7–9 for modifier and
        // 10–12 for offset, and each is filled only when the caller's bits there are zero; changed
        // = 0 with b(expanded) true gives 4.
        if ((changed & 6) == 0) {
            dirty = (gapComposer.b(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= gapComposer.w(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= gapComposer.I(modifier) ? 256 : 128;
        }
        // changed1 bit 0x8 marks offset as defaulted: its group becomes 0xC00 and e(offset) is not
        // called.
        int offsetDefault = changed1 & 8;
        if (offsetDefault != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= gapComposer.e(offset) ? 2048 : 1024;
        }
        // The later groups are set without composer checks: 8192, then 0x30000 always, then bit 19
        // or bit 22 when the caller's bits there are zero, and finally 0x36000000.
        if ((changed & 0x6000) == 0) {
            dirty |= 8192;
        }
        int shifted = 0x30000 | dirty;
        if ((0x180000 & changed) == 0) {
            shifted = 0xB0000 | dirty;
        }
        int dirtyAll = 0x36000000 | ((0xC00000 & changed) == 0 ? shifted | 0x400000 : shifted);
        PopupProperties resolvedProperties;
        ShapeSpec resolvedShape;
        ColorScheme resolvedColors;
        if (gapComposer.o(dirtyAll & 1, (dirtyAll & 0x12492493) != 0x12492492)) {

            gapComposer.u0();
            int dirtyResolved;
            // With bit 0 of changed set and b0() false, the caller's shape, properties and colors
            // are kept. The other branch puts in the default of each one whose bit in changed1 is
            // set.
            if ((changed & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                // Clears bits 13–15 and 19–24; the defaults branch applies the same mask.
                dirtyResolved = dirtyAll & 0xFE071FFF;
                resolvedShape = shape;
                resolvedProperties = properties;
                resolvedColors = colorScheme;
            } else {
                if (offsetDefault != 0) {
                    // zero offset packed into both halves of the long
                    long high = Float.floatToRawIntBits(0.0f);
                    offset = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL | high << 32;
                }
                // Defaults are chosen by changed1 bit: 0x10 shape, 0x40 colorScheme, 0x80 color,
                // 0x100 elevation, 0x20 properties. For example, changed1 = 0x30 replaces only
                // shape and properties.
                resolvedShape = (changed1 & 0x10) != 0 ? MenuDefaults.rememberShapeSpec(gapComposer) : shape;
                float defaultElevation = Defaults.elevation;
                resolvedColors = (changed1 & 0x40) != 0 ? ColorsProvider.resolve(ColorTokens.menuScheme, gapComposer) : colorScheme;
                color = (changed1 & 0x80) != 0 ? ComposeDefaults.colorFor(ColorTokens.menuColor, gapComposer) : color;
                dirtyResolved = dirtyAll & 0xFE071FFF;
                elevation = (changed1 & 0x100) != 0 ? Defaults.elevation : elevation;
                resolvedProperties = (changed1 & 0x20) != 0 ? DEFAULT_PROPERTIES : properties;
            }
            gapComposer.U();
            // On the empty marker a holder starting at FALSE is built and given to p(); any other
            // value is cast and reused.
            Object stateObject = gapComposer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (stateObject == empty) {
                stateObject = new TransitionStateHolder(Boolean.FALSE);
                gapComposer.p(stateObject);
            }

            TransitionStateHolder transitionState = (TransitionStateHolder) stateObject;

            transitionState.setTargetFlag(expanded);

            // Either state being true is enough, so currentState alone keeps this branch running;
            // with both false, only the J/T(false) pair of the else branch runs.
            if (((Boolean) ((StateHolder) transitionState.currentState).getValue())
                    || ((Boolean) ((StateHolder) transitionState.targetState).getValue())) {
                gapComposer.J(1165905588);
                Object originObject = gapComposer.v();
                if (originObject == empty) {
                    long initial = ColorValue.UNSPECIFIED;
                    originObject = androidx.compose.runtime.n.g(new ColorValue(initial));
                    gapComposer.p(originObject);
                }

                MutableValue originState = (MutableValue) originObject;

                Density3 density = (Density3) gapComposer.K(CompositionLocalsKt.h);
                // Using | rather than || means I(density) is called on every pass. The provider is
                // rebuilt when the offset group is exactly 2048, when I(density) is true, or when
                // nothing was stored; a defaulted offset puts 3072 there, so it never matches.
                boolean invalid = (dirtyResolved & 0x1c00) == 2048 | gapComposer.I(density);

                Object provider = gapComposer.v();
                if (invalid || provider == empty) {

                    provider = new DropdownMenuPositionProvider(
                            offset,
                            density,
                            new ComposeLambdaDispatcher6(
                                    0,
                                    originState
                            )
                    );

                    gapComposer.p(provider);
                }

                // The flags map groups to argument slots: bits 16–18 shifted right by 9 land on
                // bits 7–9 (0x30000 becomes 0x180), the onDismissRequest bits 4–6 stay in place,
                // and 0xC00 is added.
                AndroidPopup_androidKt.a(
                        (DropdownMenuPositionProvider) provider,
                        onDismissRequest,
                        resolvedProperties,
                        ComposableLambdas.remember(
                                (-917492520),
                                new DropdownContent(
                                        modifier,
                                        transitionState,
                                        originState,
                                        resolvedShape,
                                        resolvedColors,
                                        color,
                                        elevation,
                                        content
                                ),
                                gapComposer
                        ),
                        gapComposer,
                        dirtyResolved >> 9 & 0x380 | (dirtyResolved & 0x70 | 0xC00),
                        0
                );

                gapComposer.T(false);

            } else {
                gapComposer.J(1166965571);
                gapComposer.T(false);
            }

        } else {
            gapComposer.C();
            resolvedShape = shape;
            resolvedProperties = properties;
            resolvedColors = colorScheme;
        }

        // Offset, color and elevation were overwritten in place, so the wrapper captures their
        // defaults along with the resolved shape, properties and colors, plus the original changed
        // bits.
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new ComposableWrapper3(
                    expanded,
                    onDismissRequest,
                    modifier,
                    offset,
                    resolvedShape,
                    resolvedProperties,
                    resolvedColors,
                    color,
                    elevation,
                    content,
                    changed,
                    changed1
            );
        }
    }

    /**
     * Resolves menu defaults and passes everything to DropDownMenuAnimations.render. In the
     * defaults branch expanded becomes true when bit 0x20 of changed1 marks it as defaulted.
     */
    public static final void MenuPopup(
            ComposableLambdaImpl content, Function0 onDismissRequest, androidx.compose.ui.b modifier, Function2 content2,
            boolean expanded, MenuColors menuColors, PaddingSpec contentPadding,
            androidx.compose.runtime.a composer, int changed, int changed1) {

        GapComposer gapComposer = composer.h(-532959117);
        int dirty;
        // Groups here are content at bits 1–3 (4 or 2), onDismissRequest at 4–6 and modifier at
        // 7–9; changed1 bit 0x4 forces 0x180 for modifier without calling I.
        if ((changed & 6) == 0) {
            dirty = (gapComposer.w(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= gapComposer.w(onDismissRequest) ? 32 : 16;
        }
        int modifierDefault = changed1 & 4;
        androidx.compose.ui.b resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= gapComposer.I(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Bits 10–11 are always set. changed1 bit 0x10 forces 0x6000; otherwise, when the caller's
        // bits 13–14 are zero, w(content2) adds 16384 or 8192.
        int withDefaults = dirty | 0xC00;
        int slotDefault = changed1 & 0x10;
        Function2 resolvedSlot;
        if (slotDefault != 0) {
            withDefaults = dirty | 0x6C00;
            resolvedSlot = content2;
        } else if ((changed & 0x6000) == 0) {
            resolvedSlot = content2;
            withDefaults |= gapComposer.w(content2) ? 16384 : 8192;
        } else {
            resolvedSlot = content2;
        }
        int dirtyAll = 0x6C00000 | ((0x180000 & changed) == 0 ? 0xB0000 | withDefaults : 0x30000 | withDefaults);
        MenuColors resolvedColors;
        PaddingSpec resolvedPadding;
        // Mask 0x2492493 covers bit 0 and the low bit of nine groups; changed = 0 with every w()
        // and I() false sets all nine, so the test is false.
        if (gapComposer.o(dirtyAll & 1, (dirtyAll & 0x2492493) != 0x2492492)) {

            gapComposer.u0();
            int dirtyResolved;
            if ((changed & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                dirtyResolved = dirtyAll & ~0x380000;
                resolvedColors = menuColors;
                resolvedPadding = contentPadding;
            } else {
                // changed1 bit 0x4 replaces modifier with androidx.compose.ui.b.a.b, and bit 0x10
                // sets content2 to null.
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.b.a.b : resolvedModifier;
                if (slotDefault != 0) {
                    resolvedSlot = null;
                }
                float defaultElevation = Defaults.elevation;
                ThemeColors themeColors = (ThemeColors) gapComposer.K(ComposeDefaults.localThemeColors);
                resolvedColors = (changed1 & 0x40) != 0 ? themeColors.cachedMenuColors : menuColors;
                // Also reached without bit 0x40 when the caller passed null colors; the built
                // colors then replace themeColors.cachedMenuColors too.
                if (resolvedColors == null) {
                    // built once per theme and cached on it
                    long textColor = ComposeDefaults.colorFrom(themeColors, MenuItemTokens.textColor);
                    long leadingColor = ComposeDefaults.colorFrom(themeColors, MenuItemTokens.leadingIconColor);
                    long trailingColor = ComposeDefaults.colorFrom(themeColors, MenuItemTokens.trailingIconColor);
                    long disabledTextBase = ComposeDefaults.colorFrom(themeColors, MenuItemTokens.disabledTextColor);
                    // Each disabled color is its base token color passed through withAlpha with
                    // the matching opacity token.
                    long disabledText = ColorUtils.withAlpha(MenuItemTokens.disabledTextOpacity, disabledTextBase);
                    long disabledLeadingBase = ComposeDefaults.colorFrom(themeColors, MenuItemTokens.disabledLeadingIconColor);
                    long disabledLeading = ColorUtils.withAlpha(MenuItemTokens.disabledLeadingIconOpacity, disabledLeadingBase);
                    long disabledTrailingBase = ComposeDefaults.colorFrom(themeColors, MenuItemTokens.disabledTrailingIconColor);
                    long disabledTrailing = ColorUtils.withAlpha(MenuItemTokens.disabledTrailingIconOpacity, disabledTrailingBase);
                    resolvedColors = new MenuColors(textColor, leadingColor, trailingColor, disabledText, disabledLeading,
                            disabledTrailing);
                    themeColors.cachedMenuColors = resolvedColors;
                }
                dirtyResolved = dirtyAll & ~0x380000;
                resolvedPadding = (changed1 & 0x80) != 0 ? Defaults.contentPadding : contentPadding;
                if ((changed1 & 0x20) != 0) {
                    expanded = true;
                }
            }
            gapComposer.U();
            // 0xFFFFFFE clears bit 0 and every bit from bit 28 up.
            DropDownMenuAnimations.render(
                    content,
                    onDismissRequest,
                    resolvedModifier,
                    resolvedSlot,
                    expanded,
                    resolvedColors,
                    resolvedPadding,
                    gapComposer,
                    dirtyResolved & 0xFFFFFFE
            );
        } else {
            gapComposer.C();
            resolvedColors = menuColors;
            resolvedPadding = contentPadding;
        }

        // MenuUpdate keeps the resolved modifier, slot, colors and padding and the possibly forced
        // expanded, together with the original changed and changed1.
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new MenuUpdate(
                    content,
                    onDismissRequest,
                    resolvedModifier,
                    resolvedSlot,
                    expanded,
                    resolvedColors,
                    resolvedPadding,
                    changed,
                    changed1
            );
        }
    }
}

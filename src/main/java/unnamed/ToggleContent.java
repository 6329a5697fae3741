/*
 * Composable content that draws, depending on radioStyle, either a 20-unit radio button or a
 * 20-unit box, with enabled and selected choosing the colours and whether a checkmark icon
 * appears. The radio form merges palette colours with toggle colours cached on the theme, while
 * the box form builds its border, background and icon from palette colours. Both forms run the
 * same sequence of e0, then k or n0, then the set calls. When R returns false, only U is called.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ToggleContent implements Function2 {
    /**
     * When true the radio form is drawn; otherwise the box form is drawn.
     */
    public final boolean radioStyle;
    public final boolean enabled;
    public final boolean selected;

    public ToggleContent(boolean radioStyle, boolean enabled, boolean selected) {
        this.radioStyle = radioStyle;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        // Unboxing throws NullPointerException if the mask is null.
        int intValue = (Integer) obj2;
        BiasAlignment biasAlignment = AlignmentDefaults.iconAlignment;
        // A mask of 2 gives shouldCompose false and forceFlag 0, a mask of 3 sets both, and a mask
        // of 0 sets only shouldCompose.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, shouldCompose)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            boolean radioStyle = this.radioStyle;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            if (radioStyle) {
                // This a0 call is matched by the p(false) that closes the branch; each a0 below
                // likewise has a p(false) in its own branch.
                composer.a0(1675132751);
                FlagValueProvider.current(composer).getClass();
                UiModifier sizedModifier = ModifierBuilder.size(modifier, 20.0F);
                MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(biasAlignment, false);
                // Long.hashCode folds the 64-bit T value into an int by xoring its two halves.
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap current = composer.l();
                UiModifier materialized = androidx.compose.ui.b.d(composer, sizedModifier);
                ComposeInternals.companion.getClass();
                Function0 constructor = androidx.compose.ui.node.d.b;
                composer.e0();
                // k receives the node constructor when S is true; otherwise n0 is called instead.
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                // Values are paired with d.f, d.e, d.g, d.h and d.d in this order, the same order
                // that the box branch uses.
                ComposerSetter.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
                ComposerSetter.set(composer, current, androidx.compose.ui.node.d.e);
                ComposerSetter.set(composer, keyHash, androidx.compose.ui.node.d.g);
                ComposerSetter.update(composer, androidx.compose.ui.node.d.h);
                ComposerSetter.set(composer, materialized, androidx.compose.ui.node.d.d);
                ComposeShapeHolder composeShapeHolder = ThemeLocals.colors;
                // The selected and unselected colours come from the palette, disabled-unselected
                // from its muted colour, and disabled-selected from ColorValue.fallbackColor.
                long selectedColor = ((ColorPalette) composer.j(composeShapeHolder)).radioSelected;
                long unselectedColor = ((ColorPalette) composer.j(composeShapeHolder)).radioUnselected;
                long disabledUnselectedColor = ((ColorPalette) composer.j(composeShapeHolder)).muted;
                long disabledSelectedColor = ColorValue.fallbackColor;
                ThemeColors themeColors = (ThemeColors) composer.j(ThemeColorDefaults.localThemeColors);
                ToggleColors toggleColors = themeColors.cachedToggleColors;
                // Built only while the theme has no cached value, and later passes with the same
                // ThemeColors object reuse it. Both disabled colours carry alpha 0.38.
                if (toggleColors == null) {
                    toggleColors = new ToggleColors(ThemeColorDefaults.fromToken(themeColors, ToggleColorsSpec.selectedIcon),
                            ThemeColorDefaults.fromToken(themeColors, ToggleColorsSpec.unselectedIcon),
                            ColorValue.withAlpha(0.38F, ThemeColorDefaults.fromToken(themeColors, ToggleColorsSpec.disabledSelectedIcon)),
                            ColorValue.withAlpha(0.38F, ThemeColorDefaults.fromToken(themeColors, ToggleColorsSpec.disabledUnselectedIcon)));
                    themeColors.cachedToggleColors = toggleColors;
                }
                // 16L marks an unspecified colour, which falls back to the theme defaults
                long j2 = selectedColor == 16L ? toggleColors.selectedColor : selectedColor;
                long j3 = unselectedColor == 16L ? toggleColors.unselectedColor : unselectedColor;
                long j4 = disabledSelectedColor == 16L ? toggleColors.disabledSelectedColor : disabledSelectedColor;
                long j5 = disabledUnselectedColor == 16L ? toggleColors.disabledUnselectedColor : disabledUnselectedColor;
                // The four merged colours keep the constructor's order of selected, unselected,
                // disabled-selected and disabled-unselected, and null is passed as the second
                // argument.
                ToggleControls.radioButton(selected, null, enabled, new ToggleColors(j2, j3, j4, j5), composer, 48);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(1676324391);
                // A new ModifierLambda(9) is created only when O returns ComposerConstants.empty,
                // and it is then handed to k0; otherwise the object that O returned is used.
                Object remembered = composer.O();
                if (remembered == ComposerConstants.empty) {
                    remembered = new ModifierLambda(9);
                    composer.k0(remembered);
                }
                UiModifier semanticsModifier = ClickableHelper.withSemantics(modifier, (Function1) remembered);
                FlagValueProvider.current(composer).getClass();
                UiModifier sizedModifier = ModifierBuilder.size(semanticsModifier, 20.0F);
                long borderColor;
                // Border colour: enabled and selected gives accent, enabled alone gives border,
                // and disabled gives muted whether or not the box is selected.
                if (enabled && selected) {
                    composer.a0(-1331387897);
                    borderColor = ((ColorPalette) composer.j(ThemeLocals.colors)).accent;
                    composer.p(false);
                } else if (enabled) {
                    composer.a0(-1331385181);
                    borderColor = ((ColorPalette) composer.j(ThemeLocals.colors)).border;
                    composer.p(false);
                } else {
                    composer.a0(-1331382815);
                    borderColor = ((ColorPalette) composer.j(ThemeLocals.colors)).muted;
                    composer.p(false);
                }
                FlagValueProvider.current(composer).getClass();
                // The border, one unit wide with corners rounded by 4, wraps the sized modifier
                // before the background is added with the same rounding.
                UiModifier bordered = CoroutineUtils.border(sizedModifier, 1.0F, borderColor, ModifierCompanionValue.rounded(4.0F));
                long backgroundColor;
                // Selection alone picks the fill, so a disabled but selected box is still filled
                // with accent.
                if (selected) {
                    composer.a0(1677068360);
                    backgroundColor = ((ColorPalette) composer.j(ThemeLocals.colors)).accent;
                    composer.p(false);
                } else {
                    composer.a0(1677174411);
                    backgroundColor = ((ColorPalette) composer.j(ThemeLocals.colors)).surface;
                    composer.p(false);
                }
                FlagValueProvider.current(composer).getClass();
                UiModifier filled = ComposableLambdaFactory.background(bordered, backgroundColor, ModifierCompanionValue.rounded(4.0F));
                // Unlike the radio form, this box aligns its content with
                // AlignmentDefaults.boxAlignment.
                MeasurePolicy measurePolicy2 = BoxMeasurePolicyFactory.create(AlignmentDefaults.boxAlignment, false);
                int keyHash2 = Long.hashCode(composer.T);
                CompositionLocalMap current2 = composer.l();
                UiModifier materialized2 = androidx.compose.ui.b.d(composer, filled);
                ComposeInternals.companion.getClass();
                Function0 constructor2 = androidx.compose.ui.node.d.b;
                composer.e0();
                if (composer.S) {
                    composer.k(constructor2);
                } else {
                    composer.n0();
                }
                ComposerSetter.set(composer, measurePolicy2, androidx.compose.ui.node.d.f);
                ComposerSetter.set(composer, current2, androidx.compose.ui.node.d.e);
                ComposerSetter.set(composer, keyHash2, androidx.compose.ui.node.d.g);
                ComposerSetter.update(composer, androidx.compose.ui.node.d.h);
                ComposerSetter.set(composer, materialized2, androidx.compose.ui.node.d.d);
                // The checkmark is tinted with the palette's surface colour, appears only when
                // selected, and is aligned with iconAlignment inside the box.
                if (selected) {
                    composer.a0(-1289229645);
                    UiModifier iconModifier = ModifierFactory.INSTANCE.align(modifier, biasAlignment);
                    SortIcon.icon(ImageHelper.painterResource(com.peltador.cooking.R.drawable.ic_checkmark, 0, composer), null, iconModifier,
                            ((ColorPalette) composer.j(ThemeLocals.colors)).surface, composer, 56, 0);
                    composer.p(false);
                } else {
                    // The unselected path still makes its own a0 and p(false) pair, under a
                    // different key.
                    composer.a0(-1288884925);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
        } else {
            // Reached when R returns false; only U is called before Unit is returned.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose lambda drawing a 20-size checkbox whose look depends on checked, enabled and
 * highlighted. When checked, it hands four resolved colours plus highlighted, onClick and enabled
 * to AnimatedBorder. When unchecked, it draws a bordered, rounded box itself, clickable only when
 * enabled, with a checkmark when highlighted. Both paths emit one layout box through the composer.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleCheckbox implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function0 onClick;

    public ToggleCheckbox(boolean checked, boolean enabled, boolean highlighted, Function0 onClick) {
        this.checked = checked;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
        int changed = (Integer) changedValue;
        // Drawing happens only when composer.o, given bit 1 of the flags and whether the low two
        // bits differ from 2, returns true; otherwise composer.C() runs instead.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.b.a baseModifier = androidx.compose.ui.b.a.b;
            boolean checked = this.checked;
            boolean enabled = this.enabled;
            boolean highlighted = this.highlighted;
            Function0 onClick = this.onClick;
            // Center is used for the checked box and for placing the checkmark; the unchecked box
            // itself uses TopStart.
            AlignmentValue alignment = AlignmentStrategy.Alignments.Center;
            if (checked) {
                // Each composer.J(key) here is followed by composer.D() on the same path, and
                // every key is a distinct constant; new branches must keep that pairing.
                composer.J(1675127977);
                ThemeDimensions.get(composer).getClass();
                androidx.compose.ui.b sized = SizeModifiers.size(baseModifier, 20.0F);
                LayoutMeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(alignment, false);
                int hashCode = Long.hashCode(composer.k());
                ComposeLayoutInfo layoutInfo = composer.m();
                androidx.compose.ui.b boxed = ComposedModifierKt.d(composer, sized);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                // The box emission is the same in both branches. composer.j() must be non-null.
                // Then the measure policy, layout info, hash of composer.k() and the modifier from
                // ComposedModifierKt.d each go to changedKeyEffect with their own
                // ComposeUiNode.Companion setter.
                if (composer.j() == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.f()) {
                    composer.B(factory);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.changedKeyEffect(composer, boxed, ComposeUiNode.Companion.d);
                LocalValueKey localColors = AppColorLocals.colors;
                long aColor = ((AppColors) composer.K(localColors)).accentColor;
                long pColor = ((AppColors) composer.K(localColors)).outlineColor;
                long eColor = ((AppColors) composer.K(localColors)).disabledColor;
                long hColor = Color2.defaultColor;
                ThemeColorScheme theme = (ThemeColorScheme) composer.K(ColorSchemeUtils.localScheme);
                FourLongKey colors = theme.cachedToggleColors;
                // Toggle colours are built once per theme object and kept in cachedToggleColors
                // for reuse. The two disabled tokens get alpha 0.38.
                if (colors == null) {
                    colors = theme.cachedToggleColors = new FourLongKey(
                            ColorSchemeUtils.fromToken(theme, SelectionColorTokens.selectedColor),
                            ColorSchemeUtils.fromToken(theme, SelectionColorTokens.unselectedColor),
                            Color2.withAlpha(0.38F, ColorSchemeUtils.fromToken(theme, SelectionColorTokens.disabledSelectedColor)),
                            Color2.withAlpha(0.38F, ColorSchemeUtils.fromToken(theme, SelectionColorTokens.disabledUnselectedColor)));
                }
                // 16L marks an unspecified color; fall back to the cached theme defaults
                long colorFirst = aColor != 16L ? aColor : colors.first;
                // Example: if outlineColor is 16L, the second colour becomes the cached unselected
                // token, while a real accentColor is kept as the first.
                long colorSecond = pColor == 16L ? colors.second : pColor;
                long colorThird = hColor == 16L ? colors.third : hColor;
                long colorFourth = eColor == 16L ? colors.fourth : eColor;
                // The colours are passed in the order accent, outline, default, disabled, each
                // already resolved against the theme fallbacks.
                AnimatedBorderKt.AnimatedBorder(highlighted, onClick, null, enabled,
                        new FourLongKey(colorFirst, colorSecond, colorThird, colorFourth), composer, 0);
                composer.q();
                composer.D();
            } else {
                composer.J(1676175064);
                androidx.compose.ui.b clickable;
                // Only an enabled checkbox gets the click modifier; a disabled one keeps the base
                // modifier and gets no click handling from it.
                if (enabled) {
                    OnClickAction onClickAction = new OnClickAction(0, onClick);
                    clickable = ComposedModifierKt.a(baseModifier, InspectableValueKt.a, onClickAction);
                } else {
                    clickable = baseModifier;
                }
                ThemeDimensions.get(composer).getClass();
                androidx.compose.ui.b sized = SizeModifiers.size(clickable, 20.0F);
                long fillColor;
                // Border colour: highlightColor when enabled and highlighted, borderColor when
                // only enabled, disabledColor whenever disabled.
                if (enabled && highlighted) {
                    composer.J(-1331389273);
                    fillColor = ((AppColors) composer.K(AppColorLocals.colors)).highlightColor;
                    composer.D();
                } else if (enabled) {
                    composer.J(-1331386557);
                    fillColor = ((AppColors) composer.K(AppColorLocals.colors)).borderColor;
                    composer.D();
                } else {
                    composer.J(-1331384191);
                    fillColor = ((AppColors) composer.K(AppColorLocals.colors)).disabledColor;
                    composer.D();
                }
                ThemeDimensions.get(composer).getClass();
                // The border is 1 wide with 4-radius corners, applied after the 20 size; the
                // background below uses the same 4-radius shape.
                androidx.compose.ui.b bordered = BorderModifiers.border(sized, 1.0F, fillColor, RoundedShapes.ofRadius(4.0F));
                long checkColor;
                // The background depends only on highlighted. For example, disabled and
                // highlighted gives a disabledColor border on a highlightColor background with the
                // checkmark shown.
                if (highlighted) {
                    composer.J(1677025704);
                    checkColor = ((AppColors) composer.K(AppColorLocals.colors)).highlightColor;
                    composer.D();
                } else {
                    composer.J(1677131755);
                    checkColor = ((AppColors) composer.K(AppColorLocals.colors)).surfaceColor;
                    composer.D();
                }
                ThemeDimensions.get(composer).getClass();
                androidx.compose.ui.b withBackground = BackgroundModifiers.background(bordered, checkColor, RoundedShapes.ofRadius(4.0F));
                LayoutMeasurePolicy measurePolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
                int hashCode = Long.hashCode(composer.k());
                ComposeLayoutInfo layoutInfo = composer.m();
                androidx.compose.ui.b boxed = ComposedModifierKt.d(composer, withBackground);
                ComposeUiNode.D.getClass();
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                if (composer.j() == null) {
                    ComposeUtils.throwInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.f()) {
                    composer.B(factory);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.changedKeyEffect(composer, boxed, ComposeUiNode.Companion.d);
                // The checkmark is drawn only when highlighted. It is centred in the box and
                // tinted surfaceColor.
                if (highlighted) {
                    composer.J(-1289229645);
                    androidx.compose.ui.b iconModifier = AlignmentModifierFactory.instance.align(baseModifier, alignment);
                    IconImages.PainterImage(PainterResources.painterResource(com.peltador.cooking.R.drawable.ic_checkmark, 0, composer), null, iconModifier,
                            ((AppColors) composer.K(AppColorLocals.colors)).surfaceColor,
                            composer, 56, 0);
                    composer.D();
                } else {
                    composer.J(-1288884925);
                    composer.D();
                }
                composer.q();
                composer.D();
            }
        } else {
            // Reached when composer.o returned false; nothing is drawn on this pass.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Displays a catalogue of theme color tokens. pantryColors pairs string resources with tokens.
 * ColorSwatch draws one entry as a row with a bordered color square, its title and its hex value.
 * ColorPaletteScreen keeps a dark-theme flag in remembered state and hands the back dispatcher and
 * that state to PaletteScreenContent inside PantryThemes.theme. Both composables build a dirty
 * flag word, either run their body or call C, and then give the scope a recompose object built
 * from their arguments and the original changed value.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PantryColorPalette {
    /**
     * Forty entries in four groups of ten (base, always light, always dark, user inverse). Each
     * group lists content primary, secondary, disabled and brand, then stroke primary, secondary,
     * tertiary and brand, then background primary and secondary, and pairs a string resource id
     * with its color token.
     */
    public static final List<NamedColor> pantryColors = CollectionHelpers.listOf(new NamedColor[]{
            new NamedColor(R.string.pantry_color_content_primary, PantryColors.contentPrimary),
            new NamedColor(R.string.pantry_color_content_secondary, PantryColors.contentSecondary),
            new NamedColor(R.string.pantry_color_content_disabled, PantryColors.contentDisabled),
            new NamedColor(R.string.pantry_color_content_brand, PantryColors.contentBrand),
            new NamedColor(R.string.pantry_color_stroke_primary, PantryColors.strokePrimary),
            new NamedColor(R.string.pantry_color_stroke_secondary, PantryColors.strokeSecondary),
            new NamedColor(R.string.pantry_color_stroke_tertiary, PantryColors.strokeTertiary),
            new NamedColor(R.string.pantry_color_stroke_brand, PantryColors.strokeBrand),
            new NamedColor(R.string.pantry_color_background_primary, PantryColors.backgroundPrimary),
            new NamedColor(R.string.pantry_color_background_secondary, PantryColors.backgroundSecondary),
            new NamedColor(R.string.pantry_color_content_primary_always_light, PantryColors.contentPrimaryAlwaysLight),
            new NamedColor(R.string.pantry_color_content_secondary_always_light, PantryColors.contentSecondaryAlwaysLight),
            new NamedColor(R.string.pantry_color_content_disabled_always_light, PantryColors.contentDisabledAlwaysLight),
            new NamedColor(R.string.pantry_color_content_brand_always_light, PantryColors.contentBrandAlwaysLight),
            new NamedColor(R.string.pantry_color_stroke_primary_always_light, PantryColors.strokePrimaryAlwaysLight),
            new NamedColor(R.string.pantry_color_stroke_secondary_always_light, PantryColors.strokeSecondaryAlwaysLight),
            new NamedColor(R.string.pantry_color_stroke_tertiary_always_light, PantryColors.strokeTertiaryAlwaysLight),
            new NamedColor(R.string.pantry_color_stroke_brand_always_light, PantryColors.strokeBrandAlwaysLight),
            new NamedColor(R.string.pantry_color_background_primary_always_light, PantryColors.backgroundPrimaryAlwaysLight),
            new NamedColor(R.string.pantry_color_background_secondary_always_light, PantryColors.backgroundSecondaryAlwaysLight),
            new NamedColor(R.string.pantry_color_content_primary_always_dark, PantryColors.contentPrimaryAlwaysDark),
            new NamedColor(R.string.pantry_color_content_secondary_always_dark, PantryColors.contentSecondaryAlwaysDark),
            new NamedColor(R.string.pantry_color_content_disabled_always_dark, PantryColors.contentDisabledAlwaysDark),
            new NamedColor(R.string.pantry_color_content_brand_always_dark, PantryColors.contentBrandAlwaysDark),
            new NamedColor(R.string.pantry_color_stroke_primary_always_dark, PantryColors.strokePrimaryAlwaysDark),
            new NamedColor(R.string.pantry_color_stroke_secondary_always_dark, PantryColors.strokeSecondaryAlwaysDark),
            new NamedColor(R.string.pantry_color_stroke_tertiary_always_dark, PantryColors.strokeTertiaryAlwaysDark),
            new NamedColor(R.string.pantry_color_stroke_brand_always_dark, PantryColors.strokeBrandAlwaysDark),
            new NamedColor(R.string.pantry_color_background_primary_always_dark, PantryColors.backgroundPrimaryAlwaysDark),
            new NamedColor(R.string.pantry_color_background_secondary_always_dark, PantryColors.backgroundSecondaryAlwaysDark),
            new NamedColor(R.string.pantry_color_content_primary_user_inverse, PantryColors.contentPrimaryUserInverse),
            new NamedColor(R.string.pantry_color_content_secondary_user_inverse, PantryColors.contentSecondaryUserInverse),
            new NamedColor(R.string.pantry_color_content_disabled_user_inverse, PantryColors.contentDisabledUserInverse),
            new NamedColor(R.string.pantry_color_content_brand_user_inverse, PantryColors.contentBrandUserInverse),
            new NamedColor(R.string.pantry_color_stroke_primary_user_inverse, PantryColors.strokePrimaryUserInverse),
            new NamedColor(R.string.pantry_color_stroke_secondary_user_inverse, PantryColors.strokeSecondaryUserInverse),
            new NamedColor(R.string.pantry_color_stroke_tertiary_user_inverse, PantryColors.strokeTertiaryUserInverse),
            new NamedColor(R.string.pantry_color_stroke_brand_user_inverse, PantryColors.strokeBrandUserInverse),
            new NamedColor(R.string.pantry_color_background_primary_user_inverse, PantryColors.backgroundPrimaryUserInverse),
            new NamedColor(R.string.pantry_color_background_secondary_user_inverse, PantryColors.backgroundSecondaryUserInverse)
    });

    /**
     * Draws one palette entry: a full-width outer column on the theme background, an optional
     * divider, then a padded row holding a bordered square filled with the resolved color and a
     * text column with the title and the color's hex value.
     */
    public static final void ColorSwatch(androidx.compose.ui.b modifier, String title, ColorToken color, boolean showDivider,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(13880945);
        // applier is read once here and checked again before each of the three nodes below is
        // opened.
        NodeApplier applier = composer.a_4;
        // The modifier parameter is always treated as defaulted.
        int dirty = changed | 6 | (composer.I(title) ? 32 : 16) | (composer.I(color) ? 256 : 128) | (composer.b(showDivider) ? 2048 : 1024);
        androidx.compose.ui.b usedModifier;
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7 and 10 are set.
        // With changed 0 and every check false, dirty is 6|16|128|1024 = 1174, and 1174 & 1171 =
        // 1170, so it is false. If the title check is true, dirty is 1190, and 1190 & 1171 = 1154,
        // so it is true.
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            // The color is resolved once and reused for the box fill and for the hex text.
            long swatchColor = color.resolve(composer);
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillFraction(companion, 1.0f);
            // Outer column: full width through a fraction of 1.0, filled with the theme background
            // color.
            androidx.compose.ui.b columnModifier = BackgroundModifiers.background(fullWidth, ThemeColors.background.resolve(composer), androidx.compose.ui.graphics.h.a);
            androidx.compose.foundation.layout.a.l top = androidx.compose.foundation.layout.a.c;
            BiasAlign.Horizontal start = AlignmentDefaults.Companion.start;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(top, start, composer, 0);
            // Long.hashCode folds the 64-bit T into an int by XORing its high and low halves; the
            // row and the text column repeat this read just before opening their own nodes.
            int keyHash = Long.hashCode(composer.T);
            PersistentLocalMap locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, columnModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Both calls sit before any node call, so a null applier ends the function before a
            // node is opened; the same check guards the row and the text column.
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            // Either branch is followed by the same setters, so the policy, locals, key hash and
            // modifier are applied whether B or n ran.
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, NodeMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // The order is measure policy, locals, key hash with the h block run right after it,
            // then the materialized modifier. The row and the text column repeat this order and
            // fold the key-hash step into NodeHelpers.setKeyHash.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeBlock = ComposeUiNode.Companion.h;
            NodeUpdater.run(composer, nodeBlock);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, materialized, setModifier);
            // Each branch passes J its own key and both close with T(false), so the divider and
            // no-divider paths stay balanced.
            if (showDivider) {
                composer.J(-1691211395);
                long dividerColor = ThemeColors.stroke.resolve(composer);
                // The divider takes borderWidth as its first argument and the theme stroke color,
                // the same width and color the swatch border uses.
                Dividers.horizontal(SwatchDimens.borderWidth, 0, 1, dividerColor, composer, null);
                composer.T(false);
            } else {
                composer.J(-1691068857);
                composer.T(false);
            }
            androidx.compose.ui.b rowBase = SizeModifiers.fillFraction(companion, 1.0f);
            float padding = SwatchDimens.contentPadding;
            // contentPadding supplies both padding values of the row and the first value of its
            // arrangement.
            androidx.compose.ui.b rowModifier = ComposeHelpers.padding(rowBase, padding, padding);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    new androidx.compose.foundation.layout.a.h(padding, true, new SpacingAlignment()),
                    AlignmentDefaults.Companion.centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            PersistentLocalMap rowLocals = composer.O();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeBlock);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            // Rounded, bordered box filled with the swatch color.
            androidx.compose.ui.b swatchBase = SizeModifiers.size(companion, SwatchDimens.swatchSize);
            float cornerRadius = SwatchDimens.cornerRadius;
            // Background and border share one rounded shape built from cornerRadius, so fill and
            // outline corners match; the border uses borderWidth and the stroke color.
            Boxes.box(BorderModifiers.border(BackgroundModifiers.background(swatchBase, swatchColor, CornerShapes.rounded(cornerRadius)),
                    SwatchDimens.borderWidth, ThemeColors.stroke.resolve(composer), CornerShapes.rounded(cornerRadius)), composer, 0);
            // Text column: same top/start policy as the outer column, with a node modifier built
            // from the bare companion rather than a sized one.
            androidx.compose.foundation.layout.c textColumnPolicy = androidx.compose.foundation.layout.b.a(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            PersistentLocalMap textLocals = composer.O();
            androidx.compose.ui.b textMaterialized = ComposedModifierKt.d(composer, companion);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textLocals, setLocals);
            NodeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer, nodeBlock);
            NodeUpdater.set(composer, textMaterialized, setModifier);
            TypeStyle titleStyle = TextStyles.resolve(TypeScale.text16Regular, composer);
            // (dirty >> 3) & 14 moves title's two flag bits down to the first argument's slot: 16
            // becomes 2 and 32 becomes 4.
            TextComposables.text(title, null, ThemeColors.contentPrimary.resolve(composer), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty >> 3) & 14, 0, 131066);
            // Each channel is multiplied by 255 and 0.5 is added before the int cast truncates,
            // which rounds to the nearest value: 0.5 gives 127.5 + 0.5 = 128, and 1.0 gives 255.
            int alpha = (int) ((ColorChannels.alpha(swatchColor) * 255.0f) + 0.5f);
            int red = (int) ((ColorChannels.red(swatchColor) * 255.0f) + 0.5f);
            int green = (int) ((ColorChannels.green(swatchColor) * 255.0f) + 0.5f);
            int blue = (int) ((ColorChannels.blue(swatchColor) * 255.0f) + 0.5f);
            // #RRGGBB when fully opaque, otherwise #AARRGGBB.
            String str = alpha == 255 ? String.format("#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)}, 3)) : String.format("#%02X%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(alpha), Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)}, 4));
            TypeStyle valueStyle = TextStyles.resolve(TypeScale.text12Regular, composer);
            // The hex value uses the 12 regular style and the secondary content color, under the
            // title in the 16 regular style.
            TextComposables.text(str, null, ThemeColors.contentSecondary.resolve(composer), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 131066);
            // The three nested nodes opened above (outer column, row, text column) all end with
            // this call.
            GroupHelpers.endNodes(composer, true, true, true);
            // The executing branch records the default companion rather than modifier, so the
            // recompose object gets the default.
            usedModifier = companion;
        } else {
            // Skipped branch: only C is called, and the caller's modifier is passed through
            // unchanged.
            composer.C();
            usedModifier = modifier;
        }
        // When V returns a scope, its d field receives a ColorSwatchRecompose built from the same
        // arguments and the original changed value.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new ColorSwatchRecompose(usedModifier, title, color, showDivider, changed);
        }
    }

    /**
     * Reads the back dispatcher and the system dark setting, keeps the dark flag in remembered
     * state, and wraps PaletteScreenContent in PantryThemes.theme with that flag.
     */
    public static final void ColorPaletteScreen(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.ui.b usedModifier;
        GapComposer composer = parentComposer.h(1613157769);
        int dirty = changed | 6;
        // With 6 OR'd in, dirty & 3 is 2 or 3, so the second argument is true only when changed
        // has bit 0 set: changed 0 gives 6 & 3 = 2 (false), and changed 1 gives 7 & 3 = 3 (true).
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            BackDispatcherOwner localBackPressOwner = BackDispatcherOwners.current(composer);
            // A missing owner gives a null dispatcher, which is passed on as it is.
            BackDispatcher dispatcher = localBackPressOwner != null ? localBackPressOwner.getOnBackPressedDispatcher() : null;
            boolean darkTheme = ThemeHelpers.isDarkTheme(composer);
            Object remembered = composer.v();
            // The state is built from darkTheme only when v() returns the sentinel and is then
            // stored with p; otherwise the held object is used, so a later darkTheme value does
            // not replace it.
            if (remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = androidx.compose.runtime.n.g(darkTheme);
                composer.p(remembered);
            }
            MutableValue darkThemeState = (MutableValue) remembered;
            // The theme gets the state's current Boolean, and PaletteScreenContent gets the same
            // state object along with the dispatcher.
            PantryThemes.theme(null, (Boolean) darkThemeState.getValue(), ComposableLambdas.remember(-2016613680, new PaletteScreenContent(dispatcher, darkThemeState), composer), composer, 384, 1);
            usedModifier = androidx.compose.ui.b.a.b;
        } else {
            composer.C();
            usedModifier = modifier;
        }
        // As in ColorSwatch, the scope receives a PaletteScreenRecompose holding the modifier used
        // and the original changed value.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new PaletteScreenRecompose(usedModifier, changed);
        }
    }
}

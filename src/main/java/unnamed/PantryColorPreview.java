/*
 * Builds a Compose preview that lists the pantry color tokens and shows each token's color as a
 * swatch with a name and a hex code. colorTokens pairs a string resource id with a PantryPalette
 * color. ColorTokenRow draws one such pair as a full-width column that holds an optional separator
 * and a padded row of swatch, label and hex text. BackHandlerEffect reads the back dispatcher and
 * the current dark-theme flag, remembers a state seeded from that flag, and hands both to a lambda
 * wrapped in PreviewTheme. Each composable builds its content or calls U, then gives a restart
 * object its arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Holds only static members; the token list is built once, when the class is loaded.
 */
public abstract class PantryColorPreview {

    /**
     * Holds 40 entries: ten tokens (four content, four stroke, two background), each in four
     * variants: default, always light, always dark and user inverse. The List is raw, so readers
     * must cast each element to ColorTokenEntry.
     */
    public static final List colorTokens = ListUtils.listOf(new ColorTokenEntry[]{
            new ColorTokenEntry(R.string.pantry_color_content_primary, PantryPalette.contentPrimary),
            new ColorTokenEntry(R.string.pantry_color_content_secondary, PantryPalette.contentSecondary),
            new ColorTokenEntry(R.string.pantry_color_content_disabled, PantryPalette.contentDisabled),
            new ColorTokenEntry(R.string.pantry_color_content_brand, PantryPalette.contentBrand),
            new ColorTokenEntry(R.string.pantry_color_stroke_primary, PantryPalette.strokePrimary),
            new ColorTokenEntry(R.string.pantry_color_stroke_secondary, PantryPalette.strokeSecondary),
            new ColorTokenEntry(R.string.pantry_color_stroke_tertiary, PantryPalette.strokeTertiary),
            new ColorTokenEntry(R.string.pantry_color_stroke_brand, PantryPalette.strokeBrand),
            new ColorTokenEntry(R.string.pantry_color_background_primary, PantryPalette.backgroundPrimary),
            new ColorTokenEntry(R.string.pantry_color_background_secondary, PantryPalette.backgroundSecondary),
            new ColorTokenEntry(R.string.pantry_color_content_primary_always_light, PantryPalette.contentPrimaryAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_content_secondary_always_light, PantryPalette.contentSecondaryAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_content_disabled_always_light, PantryPalette.contentDisabledAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_content_brand_always_light, PantryPalette.contentBrandAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_stroke_primary_always_light, PantryPalette.strokePrimaryAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_stroke_secondary_always_light, PantryPalette.strokeSecondaryAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_stroke_tertiary_always_light, PantryPalette.strokeTertiaryAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_stroke_brand_always_light, PantryPalette.strokeBrandAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_background_primary_always_light, PantryPalette.backgroundPrimaryAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_background_secondary_always_light, PantryPalette.backgroundSecondaryAlwaysLight),
            new ColorTokenEntry(R.string.pantry_color_content_primary_always_dark, PantryPalette.contentPrimaryAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_content_secondary_always_dark, PantryPalette.contentSecondaryAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_content_disabled_always_dark, PantryPalette.contentDisabledAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_content_brand_always_dark, PantryPalette.contentBrandAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_stroke_primary_always_dark, PantryPalette.strokePrimaryAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_stroke_secondary_always_dark, PantryPalette.strokeSecondaryAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_stroke_tertiary_always_dark, PantryPalette.strokeTertiaryAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_stroke_brand_always_dark, PantryPalette.strokeBrandAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_background_primary_always_dark, PantryPalette.backgroundPrimaryAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_background_secondary_always_dark, PantryPalette.backgroundSecondaryAlwaysDark),
            new ColorTokenEntry(R.string.pantry_color_content_primary_user_inverse, PantryPalette.contentPrimaryUserInverse),
            new ColorTokenEntry(R.string.pantry_color_content_secondary_user_inverse, PantryPalette.contentSecondaryUserInverse),
            new ColorTokenEntry(R.string.pantry_color_content_disabled_user_inverse, PantryPalette.contentDisabledUserInverse),
            new ColorTokenEntry(R.string.pantry_color_content_brand_user_inverse, PantryPalette.contentBrandUserInverse),
            new ColorTokenEntry(R.string.pantry_color_stroke_primary_user_inverse, PantryPalette.strokePrimaryUserInverse),
            new ColorTokenEntry(R.string.pantry_color_stroke_secondary_user_inverse, PantryPalette.strokeSecondaryUserInverse),
            new ColorTokenEntry(R.string.pantry_color_stroke_tertiary_user_inverse, PantryPalette.strokeTertiaryUserInverse),
            new ColorTokenEntry(R.string.pantry_color_stroke_brand_user_inverse, PantryPalette.strokeBrandUserInverse),
            new ColorTokenEntry(R.string.pantry_color_background_primary_user_inverse, PantryPalette.backgroundPrimaryUserInverse),
            new ColorTokenEntry(R.string.pantry_color_background_secondary_user_inverse, PantryPalette.backgroundSecondaryUserInverse)});

    public static final void BackHandlerEffect(Modifier2 modifier, ComposerHandle composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(1613157769);
        // OR-ing in 6 sets bit 1, so dirty & 3 is 2 or 3 and the test below depends only on bit 0
        // of changed: changed 0 gives dirty 6 and false, changed 1 gives dirty 7 and true.
        int dirty = changed | 6;
        if (gapComposer.R(dirty & 1, (dirty & 3) != 2)) {
            // With no owner in scope the dispatcher stays null, and that null is what the content
            // lambda receives.
            BackDispatcherOwner owner = LocalBackDispatcherOwner.current(gapComposer);
            BackDispatcher onBackPressedDispatcher = owner != null ? owner.getOnBackPressedDispatcher() : null;
            boolean isDarkTheme = ContentHelper.isDarkTheme(gapComposer);
            // The state is created only when the slot still holds the empty marker, so it keeps
            // its first dark-theme value; a later change in isDarkTheme does not reset it.
            Object remembered = gapComposer.O();
            if (remembered == ComposeDefaults2.empty) {
                remembered = androidx.compose.runtime.e.k(isDarkTheme);
                gapComposer.k0(remembered);
            }
            ValueState state = (ValueState) remembered;
            // The theme flag comes from the remembered state, not from isDarkTheme, and the lambda
            // captures the same state together with the dispatcher.
            PreviewTheme.wrap(null, (Boolean) state.getValue(), ComposableLambdaFactory.rememberLambda(-2016613680, gapComposer, new ComposeLambda2(onBackPressedDispatcher, state)), gapComposer, 384, 1);
            // The modifier argument is not used by the content; once content is built, the restart
            // below receives ModifierCompanion.instance instead of the caller's value.
            modifier = ModifierCompanion.instance;
        } else {
            gapComposer.U();
        }
        // t can return null, in which case no restart is registered; the restart gets the original
        // changed, not dirty.
        RestartScope scope = gapComposer.t();
        if (scope != null) {
            scope.onRestart = new ComposableRestart(modifier, changed, 21);
        }
    }

    /**
     * Draws one token: a surface-colored full-width column, an optional separator, then a row with
     * a 40 by 40 swatch and a column of the label over the hex code.
     */
    public static final void ColorTokenRow(Modifier2 modifier, String label, ThemeColor themeColor, boolean showSeparator, ComposerHandle composer, int changed) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(13880945);
        // Each parameter adds one of two bits to its own slot: 16 or 32 for label, 128 or 256 for
        // themeColor, 1024 or 2048 for showSeparator. The mask 1171 equals 1170 only when bit 0 is
        // clear and each slot has its lower bit: changed 0 with all three checks false gives 1174,
        // masked 1170, so the test is false; f(label) true gives 1190, masked 1154, so it is true.
        int dirty = changed | 6 | (gapComposer.f(label) ? 32 : 16) | (gapComposer.f(themeColor) ? 256 : 128) | (gapComposer.g(showSeparator) ? 2048 : 1024);
        Modifier2 companion;
        if (gapComposer.R(dirty & 1, (dirty & 1171) != 1170)) {
            // Resolved once so the swatch fill and the hex text both use the same value.
            final long color = themeColor.resolve(gapComposer);
            companion = ModifierCompanion.instance;
            Modifier2 backgroundModifier = ComposableLambdaFactory.background(SizeModifierFactory.fillMaxWidth(companion, 1.0f), PreviewColors.surface.resolve(gapComposer), LayoutFactory.rectangleShape);
            ColumnPolicy outerPolicy = ColumnPolicyFactory.measurePolicy(LayoutFactory.top, AlignmentDefaults.start, gapComposer, 0);
            int outerKeyHash = Long.hashCode(gapComposer.T);
            LocalValueMap outerLocals = gapComposer.l();
            Modifier2 outerModifier = androidx.compose.ui.b.d(gapComposer, backgroundModifier);
            ComposeInternals.companion.getClass();
            Function0 createNode = androidx.compose.ui.node.d.b;
            // The same sequence (e0, then k or n0 chosen by S, then setting policy, locals, key
            // hash and modifier) repeats for the row and the text column below.
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(createNode);
            } else {
                gapComposer.n0();
            }
            ComposeCompat.set(gapComposer, outerPolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.set(gapComposer, outerLocals, androidx.compose.ui.node.d.e);
            ComposeCompat.set(gapComposer, Integer.valueOf(outerKeyHash), androidx.compose.ui.node.d.g);
            ComposeCompat.runUpdate(gapComposer, androidx.compose.ui.node.d.h);
            ComposeCompat.set(gapComposer, outerModifier, androidx.compose.ui.node.d.d);
            // Each branch passes its own key to a0 and ends with p(false), so both paths make
            // matching calls and only the true branch adds GradientBackground in the outline
            // color.
            if (showSeparator) {
                gapComposer.a0(-1691211395);
                AppUtils2.GradientBackground(1.0f, 0, 1, PreviewColors.outline.resolve(gapComposer), gapComposer, null);
                gapComposer.p(false);
            } else {
                gapComposer.a0(-1691068857);
                gapComposer.p(false);
            }
            // Sets 16 of padding on both axes around the whole row.
            Modifier2 paddedModifier = LayoutFactory.padding(SizeModifierFactory.fillMaxWidth(companion, 1.0f), 16.0f, 16.0f);
            Placement alignmentVertical = AlignmentDefaults.centerVertically;
            // Puts 16 of space between the swatch and the text column and centers them vertically.
            BoxPolicy rowPolicy = MeasurePolicyFactory.measurePolicy(new SpacedArrangement(16.0f, true, new BundleArgs(11)), alignmentVertical, gapComposer, 48);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            LocalValueMap rowLocals = gapComposer.l();
            Modifier2 rowModifier = androidx.compose.ui.b.d(gapComposer, paddedModifier);
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(createNode);
            } else {
                gapComposer.n0();
            }
            ComposeCompat.set(gapComposer, rowPolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.set(gapComposer, rowLocals, androidx.compose.ui.node.d.e);
            // setHash does in one call the key-hash set and the d.h update done as two calls for
            // the outer column.
            HashUtils.setHash(rowKeyHash, gapComposer, androidx.compose.ui.node.d.g, gapComposer, androidx.compose.ui.node.d.h);
            ComposeCompat.set(gapComposer, rowModifier, androidx.compose.ui.node.d.d);
            // Color swatch: rounded square filled with the token color and outlined
            Modifier2 swatchModifier = CoroutineUtils.border(ComposableLambdaFactory.background(SizeModifierFactory.size(companion, 40.0f), color, RoundedShapes.corner(8.0f)), 1.0f, PreviewColors.outline.resolve(gapComposer), RoundedShapes.corner(8.0f));
            // The box has no children; all of the swatch comes from the background and border on
            // its modifier.
            BoxMeasurePolicyFactory.box(swatchModifier, gapComposer, 0);
            ColumnPolicy textPolicy = ColumnPolicyFactory.measurePolicy(LayoutFactory.top, AlignmentDefaults.start, gapComposer, 0);
            int textKeyHash = Long.hashCode(gapComposer.T);
            LocalValueMap textLocals = gapComposer.l();
            Modifier2 textModifier = androidx.compose.ui.b.d(gapComposer, companion);
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(createNode);
            } else {
                gapComposer.n0();
            }
            ComposeCompat.set(gapComposer, textPolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.set(gapComposer, textLocals, androidx.compose.ui.node.d.e);
            HashUtils.setHash(textKeyHash, gapComposer, androidx.compose.ui.node.d.g, gapComposer, androidx.compose.ui.node.d.h);
            ComposeCompat.set(gapComposer, textModifier, androidx.compose.ui.node.d.d);
            TextStyleSpec labelStyle = RecentlyViewedCarousel.textStyle(TextStylePresets.captionStyle16, gapComposer);
            // (dirty >> 3) & 14 moves label's slot bits into the text call's first slot: 32
            // becomes 4 and 16 becomes 2.
            ContentHost.text(label, null, PreviewColors.textPrimary.resolve(gapComposer), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, gapComposer, (dirty >> 3) & 14, 0, 131066);
            // Color channels rounded to 0..255
            int alpha = (int) (ColorValue.alpha(color) * 255.0f + 0.5f);
            int red = (int) (ColorValue.red(color) * 255.0f + 0.5f);
            int green = (int) (ColorValue.green(color) * 255.0f + 0.5f);
            int blue = (int) (ColorValue.blue(color) * 255.0f + 0.5f);
            // Opaque colors are shown as #RRGGBB, others as #AARRGGBB
            String hexCode = "#" + (alpha == 255 ? String.format("%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)}, 3)) : String.format("%02X%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(alpha), Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)}, 4)));
            TextStyleSpec hexStyle = RecentlyViewedCarousel.textStyle(TextStylePresets.captionStyle12, gapComposer);
            ContentHost.text(hexCode, null, PreviewColors.textSecondary.resolve(gapComposer), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hexStyle, gapComposer, 0, 0, 131066);
            // Comes after the last text, once all three nested layouts opened above hold their
            // children.
            MapStringHelper.endGroups(gapComposer, true, true, true);
        } else {
            gapComposer.U();
            // When content is not built, the caller's modifier is kept for the restart; otherwise
            // the restart gets ModifierCompanion.instance.
            companion = modifier;
        }
        RestartScope scope = gapComposer.t();
        if (scope != null) {
            // The restart object gets the original changed value, not dirty, along with the
            // current label, color and separator flag.
            scope.onRestart = new TokenRowRestart(companion, label, themeColor, showSeparator, changed);
        }
    }
}

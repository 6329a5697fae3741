/*
 * Provides a fixed list of seventeen typography tokens and two composables. The first is a
 * full-screen lazy column whose item lambda receives the back-press dispatcher. The second is a
 * preview row for one style, showing a title, meta text and a sample line in that style. Both
 * build a dirty bitmask from the flags and arguments, let composer.R decide whether to emit
 * content or call U, and then hand t's scope a lambda that reruns them with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public abstract class PantryTokens {
    /**
     * Each entry pairs a title string resource, a meta string resource and a text style. The order
     * runs titles, body, cards, text sizes from xl down to xxs, then labels.
     */
    public static final List tokens;

    static {
        tokens = ListUtils.listOf(new TypographyToken(R.string.pantry_token_title_display, R.string.pantry_token_title_display_meta, PantryTypography.titleDisplay), new TypographyToken(R.string.pantry_token_title_page, R.string.pantry_token_title_page_meta, PantryTypography.titlePage), new TypographyToken(R.string.pantry_token_title_carousel, R.string.pantry_token_title_carousel_meta, PantryTypography.titleCarousel), new TypographyToken(R.string.pantry_token_title_section, R.string.pantry_token_title_section_meta, PantryTypography.titleSection), new TypographyToken(R.string.pantry_token_title_section_alt, R.string.pantry_token_title_section_alt_meta, PantryTypography.titleSectionAlt), new TypographyToken(R.string.pantry_token_body, R.string.pantry_token_body_meta, PantryTypography.body), new TypographyToken(R.string.pantry_token_body_long, R.string.pantry_token_body_long_meta, PantryTypography.bodyLong), new TypographyToken(R.string.pantry_token_card_m, R.string.pantry_token_card_m_meta, PantryTypography.cardM), new TypographyToken(R.string.pantry_token_card_s, R.string.pantry_token_card_s_meta, PantryTypography.cardS), new TypographyToken(R.string.pantry_token_text_xl, R.string.pantry_token_text_xl_meta, PantryTypography.textXl), new TypographyToken(R.string.pantry_token_text_l, R.string.pantry_token_text_l_meta, PantryTypography.textL), new TypographyToken(R.string.pantry_token_text_m, R.string.pantry_token_text_m_meta, PantryTypography.textM), new TypographyToken(R.string.pantry_token_text_s, R.string.pantry_token_text_s_meta, PantryTypography.textS), new TypographyToken(R.string.pantry_token_text_xs, R.string.pantry_token_text_xs_meta, PantryTypography.textXs), new TypographyToken(R.string.pantry_token_text_xxs, R.string.pantry_token_text_xxs_meta, PantryTypography.textXxs), new TypographyToken(R.string.pantry_token_label_emphasis, R.string.pantry_token_label_emphasis_meta, PantryTypography.labelEmphasis), new TypographyToken(R.string.pantry_token_label_regular, R.string.pantry_token_label_regular_meta, PantryTypography.labelRegular));
    }

    public static final void ScreenBackHandler(Modifier modifier, Composer composer, int n) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-660318389);
        // OR-ing in 6 fills the modifier's bits, so only the low bits of n decide skipping. For
        // example, n = 0 gives dirty = 6, and 6 & 3 = 2, so the second argument to R is false.
        int dirty = n | 6;
        if (gapComposer.R(dirty & 1, (dirty & 3) != 2)) {
            // With no owner in scope, the dispatcher is null and the lambda receives null.
            BackDispatcherOwner owner = BackDispatcherOwners.current(gapComposer);
            BackDispatcher onBackPressedDispatcher;
            if (owner != null) {
                onBackPressedDispatcher = owner.getOnBackPressedDispatcher();
            } else {
                onBackPressedDispatcher = null;
            }
            Modifier screenModifier = ComposableLambdaFactory.background(InsetModifiers.withInsets(SizeModifierFactory.fillMaxSize), PantryColors.screenBackground.color(gapComposer), LayoutFactory.rectangleShape);
            ContentPadding contentPadding = new ContentPadding(16.0F, 8.0F, 16.0F, 40.0F);
            SpacedArrangement arrangement = new SpacedArrangement(40.0F, true, new BundleArgs(11));
            // The item lambda is cached in the composer's slot and rebuilt only when the
            // dispatcher changed or the slot is empty. This keeps the same lambda instance across
            // recompositions that have the same dispatcher.
            boolean dispatcherChanged = gapComposer.h(onBackPressedDispatcher);
            Object content = gapComposer.O();
            if (dispatcherChanged || content == ComposerSentinels.EMPTY) {
                content = new ActionLambda(7, onBackPressedDispatcher);
                gapComposer.k0(content);
            }
            LazyListLayouts.lazyColumn(screenModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, gapComposer, 0, 490);
            // The body never reads the incoming modifier, so the restart lambda gets the default
            // companion modifier instead.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            gapComposer.U();
        }
        RestartScope scope = gapComposer.t();
        if (scope != null) {
            // The rerun passes the modifier, the original n and the tag 25.
            scope.updateBlock = new ComposableRestartLambda(modifier, n, 25);
        }
    }

    public static final void TypographyPreview(Modifier modifier, String string, String string2, StyledTextSpec styledTextSpec, boolean bl, Composer composer, int n) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.c0(-1890558892);
        // Each argument after the modifier adds a pair of bits chosen by a composer check. For
        // example, with n = 0 and every check false, dirty = 6+16+128+1024+8192 = 9366 (0x2496),
        // and 0x2496 & 0x2493 = 9362, so R's second argument is false. If the string changed
        // instead, 32 replaces 16, the masked value becomes 0x2482, and the argument is true.
        int dirty = n | 6 | (gapComposer.f(string) ? 32 : 16) | (gapComposer.f(string2) ? 256 : 128)
                | (gapComposer.h(styledTextSpec) ? 2048 : 1024) | (gapComposer.g(bl) ? 16384 : 8192);
        Modifier resultModifier;
        if (gapComposer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // After composing, the restart lambda gets the default modifier rather than the
            // caller's.
            resultModifier = ModifierCompanion.INSTANCE;
            Modifier outerModifier = ComposableLambdaFactory.background(SizeModifierFactory.fillMaxWidth(resultModifier, 1.0F), PantryColors.itemBackground.color(gapComposer), LayoutFactory.rectangleShape);
            VerticalArrangement top = LayoutFactory.top;
            HorizontalAlignment start = AlignmentDefaults.start;
            ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, gapComposer, 0);
            int outerKeyHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap outerLocals = gapComposer.l();
            Modifier outerMaterialized = androidx.compose.ui.b.d(gapComposer, outerModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            // The measure policy, composition locals, key hash and materialized modifier are
            // written in this order for the column that was just opened, before any of its
            // children.
            ComposeCompat.set(gapComposer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.d.e;
            ComposeCompat.set(gapComposer, outerLocals, setLocals);
            Integer outerKeyHashValue = outerKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d.g;
            ComposeCompat.set(gapComposer, outerKeyHashValue, setKeyHash);
            Function1 applyKeyHash = androidx.compose.ui.node.d.h;
            ComposeCompat.update(gapComposer, applyKeyHash);
            Function2 setModifier = androidx.compose.ui.node.d.d;
            ComposeCompat.set(gapComposer, outerMaterialized, setModifier);
            // A divider is drawn above the row only when bl is true; the false branch makes the
            // same pair of calls with a different number and no content.
            if (bl) {
                gapComposer.a0(240564366);
                MarketingPage2.GradientBackground(1.0F, 0, 1, PantryColors.divider.color(gapComposer), gapComposer, null);
                gapComposer.p(false);
            } else {
                gapComposer.a0(240706904);
                gapComposer.p(false);
            }
            // The row fills the width, takes 16 of padding on both axes, and centers its children
            // vertically.
            Modifier rowModifier = LayoutFactory.padding(SizeModifierFactory.fillMaxWidth(resultModifier, 1.0F), 16.0F, 16.0F);
            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutFactory.start, centerVertically, gapComposer, 48);
            int rowKeyHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap rowLocals = gapComposer.l();
            Modifier rowMaterialized = androidx.compose.ui.b.d(gapComposer, rowModifier);
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            ComposeCompat.set(gapComposer, rowPolicy, setMeasurePolicy);
            ComposeCompat.set(gapComposer, rowLocals, setLocals);
            HashUtils.setCompositeHash(rowKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash);
            // The text column gets weight 1.0 with fill true, so it takes the row width that the
            // sample text leaves unused.
            WeightModifier textColumnModifier = SharedHelpers.applyModifierWeight(gapComposer, rowMaterialized, setModifier, 1.0F, true);
            ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, gapComposer, 0);
            int textColumnKeyHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap textColumnLocals = gapComposer.l();
            Modifier textColumnMaterialized = androidx.compose.ui.b.d(gapComposer, textColumnModifier);
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            ComposeCompat.set(gapComposer, textColumnPolicy, setMeasurePolicy);
            ComposeCompat.set(gapComposer, textColumnLocals, setLocals);
            HashUtils.setCompositeHash(textColumnKeyHash, gapComposer, setKeyHash, gapComposer, applyKeyHash);
            ComposeCompat.set(gapComposer, textColumnMaterialized, setModifier);
            TextStyle titleStyle = RecentlyViewedCarousel.textStyle(PantryTitleStyles.rowTitle, gapComposer);
            ColorToken primary = PantryColors.contentPrimary;
            // dirty >> 3 & 0xe moves the title string's bits into Text's first-argument position;
            // for example, bit 32 of dirty becomes 4.
            ContentHost.Text(string, null, primary.color(gapComposer), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, gapComposer,
                    dirty >> 3 & 0xe, 0, 131066);
            TextStyle metaStyle = RecentlyViewedCarousel.textStyle(PantryTypography.textXxs, gapComposer);
            // dirty >> 6 & 0xe does the same for the meta string, turning bit 256 into 4.
            ContentHost.Text(string2, null, PantryColors.contentSecondary.color(gapComposer), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, metaStyle,
                    gapComposer, dirty >> 6 & 0xe, 0, 131066);
            gapComposer.p(true);
            String hello = RecentlyViewedCarousel.stringResource(R.string.tpl_playground_typography_hello, gapComposer);
            TextStyle sampleStyle = RecentlyViewedCarousel.textStyle(styledTextSpec, gapComposer);
            // The sample line passes zero flags, so Text judges changes to its own arguments.
            ContentHost.Text(hello, null, primary.color(gapComposer), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sampleStyle,
                    gapComposer, 0, 0, 131066);
            gapComposer.p(true);
            gapComposer.p(true);
        } else {
            gapComposer.U();
            // When skipped, the caller's modifier is kept for the rerun.
            resultModifier = modifier;
        }
        RestartScope scope = gapComposer.t();
        if (scope != null) {
            // The rerun receives every argument and the original n, not dirty.
            scope.updateBlock = new PantryTokenRowLambda(resultModifier, string, string2, styledTextSpec, bl, n);
        }
    }
}

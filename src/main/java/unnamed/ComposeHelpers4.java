/*
 * Groups unrelated static helpers. Four composables draw a switch thumb, a switch track, a row of
 * recipe badge chips and a see-all-results row. The rest cover remember helpers, trace wrappers,
 * SQL column lookup, Gson parsers, a compare-and-set loop and a StrictMode wrapper. Each
 * composable folds its arguments into a dirty bit set, branches on composer.R between emitting
 * content and calling composer.U, and then stores its arguments and the caller's changed value in
 * the restart block of the scope from composer.t(), when that scope is non-null. The three parsers
 * share one rule: a caught exception is logged through JsonLogger and the result is null.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;
import android.os.Trace;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.GapComposer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltador.cooking.R;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers4 implements AdLoaderProvider {
    public static final int NONE = 0;
    public static int FLAG_COUNT = 2;

    /**
     * Draws a 54 by 24 pill track, accent-colored when checked and outline-colored when not. A
     * 20-unit circular thumb in the surface color sits on it, moved by an animated offset whose
     * target is 32 when checked and 2 when not. A thumb at 32 ends at 52, which leaves the same
     * 2-unit gap before the 54-unit edge as the unchecked start offset.
     */
    public static final void ToggleThumb(Modifier2 modifier, boolean checked, ComposerHandle composerArg, int changed) {
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(-500893156);
        // Only checked is tested: it adds 32 when composer.g returns true and 16 otherwise, while
        // 6 and 0xc00 are always set. With changed = 0 and checked true, dirty is 0xc26 and dirty
        // & 0x493 is 0x402, not 1170 (0x492), so the second argument to composer.R is true. Bit
        // 0x80 of 1170 can only come from changed.
        int dirty = changed | 6 | (composer.g(checked) ? 32 : 16) | 0xc00;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            ThemeShapes shapes = ThemeValues.current(composer).shapes;
            ThemeShapes shapes2 = ThemeValues.current(composer).shapes;
            ThemeShapes shapes3 = ThemeValues.current(composer).shapes;
            ThemeShapes shapes4 = ThemeValues.current(composer).shapes;
            CloseableSource thumbOffset = androidx.compose.animation.core.b.a(checked ? 32.0f : 2.0f, null, null, composer, 0, 14);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 sized = ModifierBuilder.size(modifierCompanion, 54.0f, 24.0f);
            long trackColor;
            // Both branches call a0 with their own key and are followed by the same p(false), so
            // the calls stay paired whichever color is chosen.
            if (checked) {
                composer.a0(-321964022);
                trackColor = ((AppColors) composer.j(ColorsLocal.KEY)).accent;
            } else {
                composer.a0(-321962779);
                trackColor = ((AppColors) composer.j(ColorsLocal.KEY)).outline;
            }
            composer.p(false);
            Modifier2 background = ComposableLambdaFactory.background(sized, trackColor, RoundShapes.pill()).then(modifierCompanion);
            composer.a0(-1390297290);
            composer.p(false);
            Modifier2 boxModifier = background.then(modifierCompanion);
            LayoutPolicy policy = BoxMeasurePolicyFactory.boxPolicy(AlignmentDefaults.CENTER, false);
            // The row or box node is set up in a fixed order that recurs in each composable here.
            // The composite key, locals and materialized modifier are read first. After e0,
            // nodeFactory goes to k when composer.S is true, otherwise n0 runs. Then the policy,
            // locals, key, update and modifier are written through ComposeCompat, and a closing
            // p(true) ends the content.
            int compositeKey = Long.hashCode(composer.T);
            LocalValuesMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, boxModifier);
            ComposeInternals.NODE_FACTORY.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeCompat.setNodeValue(composer, policy, androidx.compose.ui.node.d.f);
            ComposeCompat.setNodeValue(composer, locals, androidx.compose.ui.node.d.e);
            ComposeCompat.setNodeValue(composer, compositeKey, androidx.compose.ui.node.d.g);
            ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d);
            Modifier2 thumbPadding = LayoutFactory.paddingXY(modifierCompanion, 0.0f, 2.0f, 1);
            // offsetBlock is rebuilt only when offsetChanged is true or the value read back from
            // composer.O() is the EMPTY sentinel, and the new StateLambda is passed to k0.
            // Otherwise the earlier block is reused.
            boolean offsetChanged = composer.f(thumbOffset);
            Object offsetBlock = composer.O();
            if (offsetChanged || offsetBlock == ComposeDefaults2.EMPTY) {
                offsetBlock = new StateLambda(thumbOffset, 5);
                composer.k0(offsetBlock);
            }
            // The thumb is a 20-unit square, padded by 2 on the y axis inside the 24-unit track
            // (24 − 2 − 2 = 20), shifted by offsetBlock and clipped to a circle through its
            // background shape.
            BoxMeasurePolicyFactory.emptyBox(ComposableLambdaFactory.background(ModifierBuilder.squareSize(ModifierOps.offsetBy(thumbPadding, (Function1) offsetBlock), 20.0f), ((AppColors) composer.j(ColorsLocal.KEY)).surface, RoundShapes.CIRCLE), composer, 0);
            composer.p(true);
            modifier = modifierCompanion;
        } else {
            composer.U();
        }
        Disposable scope = composer.t();
        if (scope != null) {
            scope.restartBlock = new BooleanArgRestart(modifier, checked, changed, 1);
        }
    }

    /**
     * Draws the track on a canvas with an animated color and an animated inset. The inset target
     * is 6 when checked and 0 otherwise and uses the FastSpatial motion spec.
     */
    public static final void ToggleTrack(boolean checked, Modifier2 modifier, boolean enabled, Option colors, ComposerHandle composerArg, int changed) {
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(408580840);
        // checked adds 4 or 2, enabled adds 2048 or 1024 and colors adds 16384 or 8192, while
        // 0x180 and 0x30000 are always set. With changed = 0 and all three checks true, dirty is
        // 0x34984 and dirty & 0x12493 is 0x10080, which differs from 74898 (0x12492).
        int dirty = changed | (composer.g(checked) ? 4 : 2) | 0x180 | (composer.g(enabled) ? 2048 : 1024)
                | (composer.f(colors) ? 16384 : 8192) | 0x30000;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.W();
            Modifier2 modifierCompanion = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                modifier = modifierCompanion;
            }
            composer.q();
            CloseableSource animatedInset = androidx.compose.animation.core.b.a(checked ? 6.0f : 0.0f, CommonUtils.motionSpec(MotionSchemeKeyTokens.FastSpatial, composer), null, composer, 0, 12);
            long color;
            // The four color fields cover each enabled and checked pair. For example, enabled and
            // unchecked picks uncheckedEnabled, and disabled and checked picks checkedDisabled.
            if (enabled && checked) {
                color = colors.checkedEnabled;
            } else if (enabled && !checked) {
                color = colors.uncheckedEnabled;
            } else if (!enabled && checked) {
                color = colors.checkedDisabled;
            } else {
                color = colors.uncheckedDisabled;
            }
            CloseableSource animatedColor;
            // Only an enabled track animates its color, with the DefaultEffects motion spec. A
            // disabled track wraps the chosen color in ColorValue and passes it to
            // androidx.compose.runtime.e.n without any motion spec.
            if (enabled) {
                composer.a0(1194696477);
                animatedColor = androidx.compose.animation.k.a(color, CommonUtils.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer), composer, 0, 12);
                composer.p(false);
            } else {
                composer.a0(1194874138);
                animatedColor = androidx.compose.runtime.e.n(new ColorValue(color), composer);
                composer.p(false);
            }
            // The track wraps its content at center-start, is padded by 2 and is clipped to
            // TrackShapes.TRACK before the canvas draws inside it.
            Modifier2 trackModifier = ModifierBuilder.clipTo(LayoutFactory.padding(ModifierBuilder.wrapContentSize(modifier.then(modifierCompanion).then(modifierCompanion), AlignmentDefaults.CENTER_START, 2), 2.0f), TrackShapes.TRACK);
            // Bitwise | instead of || makes both composer.f calls run on every pass, so the check
            // on animatedInset still happens when the one on animatedColor already returned true.
            // The ActionDispatcher draw block is rebuilt if either returned true or the EMPTY
            // sentinel is read back.
            boolean stateChanged = composer.f(animatedColor) | composer.f(animatedInset);
            Object drawBlock = composer.O();
            if (stateChanged || drawBlock == ComposeDefaults2.EMPTY) {
                drawBlock = new ActionDispatcher(14, animatedColor, animatedInset);
                composer.k0(drawBlock);
            }
            CoroutineUtils.canvas(trackModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.U();
        }
        Modifier2 restartModifier = modifier;
        Disposable scope = composer.t();
        if (scope != null) {
            scope.restartBlock = new ToggleTrackRestart(checked, restartModifier, enabled, colors, changed);
        }
    }

    /**
     * Lays out a 24-high row with 8-unit spacing that holds up to three chips, each shown only
     * when its data is present: a cooked chip, a star chip with the rating and a notes chip with
     * the count. Each chip wraps its own callback with a ClickRole, so every chip is clickable on
     * its own.
     */
    public static final void RecipeBadges(Modifier2 modifier, RecipeBadgeState state, Function0 onCookedClick, Function0 onRatingClick, Function0 onNotesClick, ComposerHandle composerArg, int changed) {
        // getClass() throws NullPointerException on null, so state and the three callbacks are
        // checked before any composer work. modifier is not checked.
        state.getClass();
        onCookedClick.getClass();
        onRatingClick.getClass();
        onNotesClick.getClass();
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(1297772587);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(state) ? 32 : 16) | (composer.h(onCookedClick) ? 256 : 128)
                | (composer.h(onRatingClick) ? 2048 : 1024) | (composer.h(onNotesClick) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ThemeShapes shapes = ThemeValues.current(composer).shapes;
            Modifier2 rowModifier = ModifierBuilder.height(modifier, 24.0f);
            DimensionsAccessor.current(composer).getClass();
            BoxPolicy rowPolicy = MeasurePolicyFactory.rowPolicy(new SpacedArrangement(8.0f, true, new BundleArgs(11)), AlignmentDefaults.TOP, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            LocalValuesMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, rowModifier);
            ComposeInternals.NODE_FACTORY.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeCompat.setNodeValue(composer, rowPolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.setNodeValue(composer, locals, androidx.compose.ui.node.d.e);
            ComposeCompat.setNodeValue(composer, compositeKey, androidx.compose.ui.node.d.g);
            ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d);
            // The three values are read once after the row node is set up. Each drives an
            // independent chip, so any combination from none to all three can appear.
            boolean cooked = state.cooked;
            int noteCount = state.noteCount;
            Integer rating = state.rating;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (cooked) {
                composer.a0(-1440070783);
                Modifier2 chipBase = ModifierBuilder.fillMaxHeight(modifierCompanion, 1.0f);
                ClickRole role = new ClickRole(0);
                Modifier2 chipModifier = androidx.compose.ui.b.b(chipBase, new ComposeBlockWrapper(role, onCookedClick, 8));
                // Locale.ROOT keeps the uppercasing independent of the device locale, so a Turkish
                // locale, for instance, does not turn i into a dotted capital I.
                String upperCase = RecentlyViewedCarousel.string(R.string.cooked, composer).toUpperCase(Locale.ROOT);
                upperCase.getClass();
                AppHelpers.ContentCard(chipModifier, upperCase, R.drawable.ic_rdp_chip_cooked, null, composer, 0, 8);
                composer.p(false);
            } else {
                composer.a0(-1439715213);
                composer.p(false);
            }
            // A null rating hides the chip. Any non-null value, 0 included, shows as its decimal
            // text, so a rating of 4 reads 4.
            if (rating != null) {
                composer.a0(-1439654112);
                Modifier2 chipBase = ModifierBuilder.fillMaxHeight(modifierCompanion, 1.0f);
                ClickRole role = new ClickRole(0);
                Modifier2 chipModifier = androidx.compose.ui.b.b(chipBase, new ComposeBlockWrapper(role, onRatingClick, 9));
                DimensionsAccessor.current(composer).getClass();
                Modifier2 iconModifier = LayoutFactory.paddingEdges(modifierCompanion, 0.0f, 0.0f, 0.0f, 2.0f, 7);
                AppHelpers.ContentCard(chipModifier, String.valueOf(rating.intValue()), R.drawable.ic_star_filled, iconModifier, composer, 0, 0);
                composer.p(false);
            } else {
                composer.a0(-1439256909);
                composer.p(false);
            }
            // Only a positive count shows the notes chip; 0 or a negative count hides it. Three
            // notes display as 3.
            if (noteCount > 0) {
                composer.a0(-1439189236);
                Modifier2 chipBase = ModifierBuilder.fillMaxHeight(modifierCompanion, 1.0f);
                ClickRole role = new ClickRole(0);
                Modifier2 chipModifier = androidx.compose.ui.b.b(chipBase, new ComposeBlockWrapper(role, onNotesClick, 10));
                DimensionsAccessor.current(composer).getClass();
                Modifier2 iconModifier = LayoutFactory.paddingEdges(modifierCompanion, 0.0f, 0.0f, 0.0f, 1.0f, 7);
                AppHelpers.ContentCard(chipModifier, String.valueOf(noteCount), R.drawable.ic_rdp_chip_notes, iconModifier, composer, 0, 0);
                composer.p(false);
            } else {
                composer.a0(-1438772813);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        Disposable scope = composer.t();
        if (scope != null) {
            scope.restartBlock = new MultiArgRestart(modifier, (Object) state, (Object) onCookedClick, (Object) onRatingClick, (Object) onNotesClick, changed, 12);
        }
    }

    /**
     * Builds a full-width row 48 high, tagged Autocomplete.SeeAllResults and clickable through
     * onClick. The text, formatted with query, carries a weight of 1 and is followed by an 8-unit
     * spacer and a 20-unit chevron. A second string formatted with the same query becomes the
     * row's semantics description.
     */
    public static final void SeeAllResultsRow(int changed, ComposerHandle composerArg, Modifier2 modifier, String query, Function0 onClick) {
        query.getClass();
        onClick.getClass();
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(-56617842);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(query) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            String description = RecentlyViewedCarousel.formattedString(R.string.search_see_all_results_description, new Object[]{query}, composer);
            Modifier2 taggedModifier = ModifierBuilder.fillMaxWidth(ComposableLambdaFactory.testTag(modifier, "Autocomplete.SeeAllResults"), 1.0f);
            ThemeSpacing spacing = ThemeValues.current(composer).spacing;
            Modifier2 clickableModifier = ModifierOps.clickable(ModifierBuilder.height(taggedModifier, 48.0f), false, null, new ClickRole(0), onClick, 11);
            // semanticsBlock is rebuilt from description when descriptionChanged is true or the
            // EMPTY sentinel is read back. Otherwise the block stored through k0 is reused.
            boolean descriptionChanged = composer.f(description);
            Object semanticsBlock = composer.O();
            if (descriptionChanged || semanticsBlock == ComposeDefaults2.EMPTY) {
                semanticsBlock = new DaoQueryFunction(description, 4);
                composer.k0(semanticsBlock);
            }
            Modifier2 semanticsModifier = ClickableHelper.semantics(clickableModifier, true, (Function1) semanticsBlock);
            Preconditions.verify(composer, composer);
            // Padding of 32 and 10 is applied after the click and semantics modifiers, so the
            // padded area is still part of the click target.
            Modifier2 paddedModifier = LayoutFactory.paddingEdges(semanticsModifier, 32.0f, 0.0f, 10.0f, 0.0f, 10);
            Placement centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
            BoxPolicy rowPolicy = MeasurePolicyFactory.rowPolicy(LayoutFactory.ARRANGE_START, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            LocalValuesMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, paddedModifier);
            ComposeInternals.NODE_FACTORY.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeCompat.setNodeValue(composer, rowPolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.setNodeValue(composer, locals, androidx.compose.ui.node.d.e);
            ComposeCompat.setNodeValue(composer, compositeKey, androidx.compose.ui.node.d.g);
            ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.setNodeValue(composer, materialized, androidx.compose.ui.node.d.d);
            LayoutWeight weight = new LayoutWeight(1.0f, true);
            ContentHost.text(RecentlyViewedCarousel.formattedString(R.string.search_see_all_results, new Object[]{query}, composer), weight, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyling.copyWith(AppTheme.typography(composer).body, AppTheme.colors(composer).primaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 24960, 110588);
            DimensionsAccessor.current(composer).getClass();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            AppComposeUtils.spacer(composer, ModifierBuilder.width(modifierCompanion, 8.0f));
            PainterRef chevron = ContentInvalidator.painter(R.drawable.ic_chevron_right_24, 0, composer);
            ThemeSpacing spacing2 = ThemeValues.current(composer).spacing;
            SortIcon.icon(chevron, null, ModifierBuilder.squareSize(modifierCompanion, 20.0f), 0L, composer, 56, 8);
            composer.p(true);
        } else {
            composer.U();
        }
        Disposable scope = composer.t();
        if (scope != null) {
            scope.restartBlock = new StringArgRestart(modifier, query, onClick, changed, 2);
        }
    }

    /**
     * Returns c in title case as a String. When the Locale.ROOT uppercase form is longer than one
     * char, its first char is kept and the rest is lowercased, so 'ß' uppercases to SS and comes
     * back as Ss. A single-char result uses Character.toTitleCase instead, which differs from
     * uppercase for digraphs: 'ǆ' gives 'ǅ', while plain 'a' gives A.
     */
    public static final String capitalizeChar(char c) {
        String s = String.valueOf(c);
        s.getClass();
        Locale locale = Locale.ROOT;
        String upper = s.toUpperCase(locale);
        upper.getClass();
        if (upper.length() > 1) {
            // U+0149 expands to two characters when uppercased and is returned as is
            if (c == '\u0149') {
                return upper;
            }
            char first = upper.charAt(0);
            String rest = upper.substring(1).toLowerCase(locale);
            rest.getClass();
            return first + rest;
        }
        return String.valueOf(Character.toTitleCase(c));
    }

    /**
     * Looks in TypeCache.ENTRIES first and calls TypeResolver.resolve only on a miss. This method
     * itself does not write the resolved value back to the cache. A null key throws through
     * getClass().
     */
    public static final CachedType lookupTypeInfo(TypeKey key) {
        key.getClass();
        CachedType cached = (CachedType) TypeCache.ENTRIES.get(key);
        return cached == null ? TypeResolver.resolve(key) : cached;
    }

    /**
     * Reads the Context through composer.j and builds a ContextComponent only when changed is true
     * or the EMPTY sentinel is read back. configure runs on the new instance before k0 stores it,
     * so a reused instance is not configured again. composer.f is given null, not context.
     */
    public static final ContextComponent rememberViewInitialized(ComposerHandle composerArg, Function1 configure) {
        configure.getClass();
        ProvidableLocal localContext = androidx.compose.ui.platform.g.b;
        Context context = (Context) ((GapComposer) composerArg).j(localContext);
        GapComposer composer = (GapComposer) composerArg;
        boolean changed = composer.f(null);
        Object remembered = composer.O();
        if (changed || remembered == ComposeDefaults2.EMPTY) {
            remembered = new ContextComponent(context);
            configure.invoke(remembered);
            composer.k0(remembered);
        }
        return (ContextComponent) remembered;
    }

    /**
     * Follows the same pattern as rememberViewInitialized without a configure step. The new value
     * is made by passing null to androidx.compose.runtime.e.k.
     */
    public static final MutableValue rememberMutableState(ComposerHandle composerArg) {
        GapComposer composer = (GapComposer) composerArg;
        boolean changed = composer.f(null);
        Object remembered = composer.O();
        if (changed || remembered == ComposeDefaults2.EMPTY) {
            remembered = androidx.compose.runtime.e.k(null);
            composer.k0(remembered);
        }
        return (MutableValue) remembered;
    }

    public static boolean isEnabled() {
        return FeatureGate.enabled();
    }

    /**
     * The name is cut to at most 127 characters before Trace.beginSection. Each call needs a
     * matching endTrace on the same thread, because Trace sections nest per thread.
     */
    public static void beginTrace(String str) {
        Trace.beginSection(truncateTraceName(str));
    }

    public static void endTrace() {
        Trace.endSection();
    }

    /**
     * A 200-character name keeps its first 127 characters, and names of 127 or fewer pass through
     * unchanged. A null str throws NullPointerException at length().
     */
    public static String truncateTraceName(String str) {
        return str.length() <= 127 ? str : str.substring(0, 127);
    }

    /**
     * Accepts only 0 through 255, since value >> 8 is zero only there and a negative value keeps
     * its sign bits after the shift (-1 >> 8 is -1). So 255 passes and is returned as byte -1,
     * while 256 (256 >> 8 = 1) fails the check with the value in the message.
     */
    public static byte toByteExact(long value) {
        Id3Utils.checkStateLong("out of range: %s", value, (value >> 8) == 0);
        return (byte) value;
    }

    /**
     * The first DiscriminatorAnnotation in the descriptor's annotation list wins. With none, the
     * format-wide classDiscriminator from its configuration is used.
     */
    public static final String getDiscriminatorName(JsonFormat format, TypeDescriptor descriptor) {
        descriptor.getClass();
        format.getClass();
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof DiscriminatorAnnotation) {
                return ((DiscriminatorAnnotation) annotation).discriminator();
            }
        }
        return (String) format.configuration.classDiscriminator;
    }

    /**
     * Tries an exact, case-sensitive name match first. Only when no column matches does a second
     * pass compare against str wrapped by HashUtils.wrap with backticks. The lowest matching index
     * wins when names repeat, and -1 means neither pass matched. A null str throws at str.equals.
     */
    public static final int findColumnIndex(SqlStatement sqlStatement, String str) {
        sqlStatement.getClass();
        int columnCount = sqlStatement.getColumnCount();
        int i = 0;
        while (true) {
            if (i >= columnCount) {
                i = -1;
                break;
            }
            if (str.equals(sqlStatement.getColumnName(i))) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            return i;
        }
        String quoted = HashUtils.wrap('`', "`", str);
        int columnCount2 = sqlStatement.getColumnCount();
        for (int i2 = 0; i2 < columnCount2; i2++) {
            if (quoted.equals(sqlStatement.getColumnName(i2))) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Unlike findColumnIndex, a miss is not returned as -1. Every column name is collected in
     * column order and passed with str to BundleArgs.failWith to build the error message. A found
     * index, 0 included, is returned directly.
     */
    public static final int requireColumnIndex(SqlStatement sqlStatement, String str) {
        sqlStatement.getClass();
        int index = findColumnIndex(sqlStatement, str);
        if (index >= 0) {
            return index;
        }
        int columnCount = sqlStatement.getColumnCount();
        ArrayList columnNames = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columnNames.add(sqlStatement.getColumnName(i));
        }
        BundleArgs.failWith(93, str, "' does not exist. Available columns: [", CollectionsKt.Q(columnNames, null, null, null, null, 63), "Column '");
        return 0;
    }

    /**
     * Returns -1 when neither the plain nor the backtick-wrapped video_id name is among the
     * columns.
     */
    public static final int getVideoIdColumn(SqlStatement sqlStatement) {
        sqlStatement.getClass();
        return findColumnIndex(sqlStatement, "video_id");
    }

    /**
     * build, name and version are each optional, and a missing key leaves that value null. A
     * caught IllegalStateException, NumberFormatException or NullPointerException is logged and
     * makes the whole result null, never a partial OsInfo.
     */
    public static OsInfo parseBuildInfo(JsonObject jsonObject) {
        try {
            JsonElement buildElement = jsonObject.get("build");
            String build = buildElement != null ? buildElement.getAsString() : null;
            JsonElement nameElement = jsonObject.get("name");
            String name = nameElement != null ? nameElement.getAsString() : null;
            JsonElement versionElement = jsonObject.get("version");
            String version = versionElement != null ? versionElement.getAsString() : null;
            return new OsInfo(build, name, version);
        } catch (IllegalStateException e) {
            JsonLogger.logParseError("Unable to parse json into type Os", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonLogger.logParseError("Unable to parse json into type Os", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonLogger.logParseError("Unable to parse json into type Os", e3);
            return null;
        }
    }

    /**
     * count is required. Without it, get returns null and getAsLong throws NullPointerException,
     * which is logged and yields null. A string such as abc fails with NumberFormatException and
     * also yields null.
     */
    public static RumCounter parseCrashCount(JsonObject jsonObject) {
        try {
            return new RumCounter(jsonObject.get("count").getAsLong());
        } catch (IllegalStateException e) {
            JsonLogger.logParseError("Unable to parse json into type Crash", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonLogger.logParseError("Unable to parse json into type Crash", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonLogger.logParseError("Unable to parse json into type Crash", e3);
            return null;
        }
    }

    /**
     * test_id and result_id are required, while injected is optional. Every other key not in
     * SyntheticsInfo.RESERVED_KEYS is copied with its raw JsonElement into a LinkedHashMap, which
     * keeps the JSON entry order.
     */
    public static SyntheticsInfo parseSyntheticsTest(JsonObject jsonObject) {
        try {
            String testId = jsonObject.get("test_id").getAsString();
            String resultId = jsonObject.get("result_id").getAsString();
            JsonElement injectedElement = jsonObject.get("injected");
            Boolean injected = injectedElement != null ? Boolean.valueOf(injectedElement.getAsBoolean()) : null;
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                if (!ArrayHelpers.contains(SyntheticsInfo.RESERVED_KEYS, entry.getKey())) {
                    String key = entry.getKey();
                    key.getClass();
                    linkedHashMap.put(key, entry.getValue());
                }
            }
            return new SyntheticsInfo(Objects.requireNonNull(testId), Objects.requireNonNull(resultId), injected, linkedHashMap);
        } catch (IllegalStateException e) {
            JsonLogger.logParseError("Unable to parse json into type Synthetics", e);
            return null;
        } catch (NumberFormatException e2) {
            JsonLogger.logParseError("Unable to parse json into type Synthetics", e2);
            return null;
        } catch (NullPointerException e3) {
            JsonLogger.logParseError("Unable to parse json into type Synthetics", e3);
            return null;
        }
    }

    /**
     * compareAndSet compares by reference. The method returns true once the swap succeeds and
     * returns false as soon as the field holds a reference other than expected.
     */
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicHolder holder, Object expected, Object update) {
        // Retries while the field still holds the expected value
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(holder) == expected || atomicReferenceFieldUpdater.get(holder) == expected);
        return false;
    }

    /**
     * Installs a copy of the current thread policy that also permits disk reads and writes, runs
     * callable, and restores the saved policy in finally, so the relaxed policy ends with the call
     * even when callable throws. Any Throwable is logged and reported with context through
     * CrashReporter, then turned into null. A null result can therefore mean either failure or a
     * callable that returned null.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            AdLogger.logError("Unexpected exception.", th);
            CrashReporter.from(context).report("StrictModeUtil.runWithLaxStrictMode", th);
            return null;
        }
    }
}

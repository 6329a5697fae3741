/*
 * Emits one of nineteen Compose UI blocks, chosen by the caseIndex given at construction, and
 * wires each block to the same onClick callback. The blocks are: an error layout with a reload
 * button, a message row with an action label, several action icons and text actions, account
 * dialogs, a top bar, a full-width styled button and an onboarding dialog. invoke always receives
 * the composer and a changed-flags Integer, and every branch returns Unit.INSTANCE. Most branches
 * first pass the low flag bits to R and call U when it returns false. Cases 5, 9, 11, 12, 14 and
 * 15 skip that test: they cast to ComposerHandle instead and pass
 * ComposeCompat.updateChangedFlags(1) onward. Case 6 nests a new instance built with case 7, so
 * the one onClick reaches both levels.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.node.d;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.ui.dialogs.DeleteAccountDialogsKt;
import com.peltador.subauth.ui.ui.screens.ScreensKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content blocks sharing one callback; caseIndex selects which block is emitted.
 */
public final class ComposableContent implements Function2 {
    /**
     * Callback handed to every branch. Some branches pass it through unchanged; cases 2, 3, 4, 7
     * and 17 first wrap it in a cached LambdaWrapper or ActionWrapper, and case 1 wraps it in a
     * ComposeBlockWrapper.
     */
    public final Function0 onClick;
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own case labels, and any other
     * value, including negatives and the one-argument default of 18, runs the default
     * onboarding-dialog branch.
     */
    public final int caseIndex;

    /**
     * Neither argument is checked; an out-of-range caseIndex is accepted here and later handled by
     * the default branch.
     */
    public ComposableContent(int caseIndex, Function0 onClick) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    // The first index is ignored; only the second selects the block.
    public ComposableContent(int ignoredIndex, int caseIndex, Function0 onClick) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    /**
     * Defaults caseIndex to 18. No case label matches 18, so new ComposableContent(cb) routes
     * invoke to the default branch, where cb backs both the close and the got-it buttons.
     */
    public ComposableContent(Function0 onClick) {
        this(18, onClick);
    }

    /**
     * Each branch casts its arguments. A composer that is not the GapComposer or ComposerHandle a
     * branch expects throws ClassCastException, and a null changed throws NullPointerException on
     * unboxing or on getClass.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseIndex = this.caseIndex;
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Sentinel compared by identity with the result of O in the cached-wrapper branches; the
        // default branch uses the same comparison for its title callback.
        ComposerEmptyMarker emptyMarker = ComposeDefaults2.EMPTY;
        Function0 onClick = this.onClick;
        // Each case ends in its own return, so no case falls through into the next.
        switch (caseIndex) {
            case 0: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                // The second argument is false only when the two low bits of flags equal 2. For
                // example, flags = 2 gives R(0, false), flags = 3 gives R(1, true) and flags = 0
                // gives R(0, true). When R returns false, the branch calls U and emits nothing
                // else.
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The box holds the gradient and the message column. Its policy and modifier
                    // are computed before e0 and written in by the set calls that follow it.
                    final BoxLayoutPolicy boxPolicy = BoxMeasurePolicyFactory.create(
                        AlignmentDefaults.boxContent, false);
                    // Long.hashCode folds the long T into an int as (int)(T ^ (T >>> 32)); for T =
                    // 0x100000002 that gives 1 ^ 2 = 3. The int is written through d.g below.
                    final int hash = Long.hashCode(compose.T);
                    final LocalValuesMap localMap = compose.l();
                    ModifierBase boxContent = androidx.compose.ui.b.d(compose, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    final Function0 factory = d.b;
                    compose.e0();
                    // The test on S decides whether k receives the factory d.b or n0 is called.
                    // Every layout in this class repeats the same sequence: e0, then the S test,
                    // then the set calls.
                    if (compose.S) {
                        compose.k(factory);
                    } else {
                        compose.n0();
                    }
                    // The writes follow a fixed order: the policy to d.f, the local map to d.e,
                    // the hash to d.g, the setBlock call with d.h, and then the modifier to d.d.
                    ComposeCompat.set(compose, boxPolicy, d.f);
                    ComposeCompat.set(compose, localMap, d.e);
                    ComposeCompat.set(compose, Integer.valueOf(hash), d.g);
                    ComposeCompat.setBlock(compose, d.h);
                    ComposeCompat.set(compose, boxContent, d.d);

                    // The full-width modifier (fraction 1.0) is passed to fixedSize with 148 and
                    // aligned by AlignmentDefaults.gradient before reaching GradientBackground.
                    final ModifierBase contentModifier = ModifierBuilder.fillFraction(modifier, 1.0f);
                    ThemeMetrics.current(compose).getClass();
                    ComposeHelpers2.GradientBackground(
                        modifierFactory.align(
                            ModifierBuilder.fixedSize(contentModifier, 148.0f),
                            AlignmentDefaults.gradient
                        ),
                        compose, 0);

                    SizeFillModifier spacer = ModifierBuilder.FILL;
                    SpacingTheme.current(compose).getClass();
                    // The column modifier starts from FILL with padding 20; its arrangement is
                    // PaddingSpec.errorArrangement.
                    final ModifierBase columnModifier = PaddingSpec.paddingMasked(spacer, 20.0f, 0.0f, 2);
                    final ArrangementSpec arrangement = PaddingSpec.errorArrangement;
                    LinearPolicy rowPolicy = RowColumnPolicy.create(
                        arrangement, AlignmentDefaults.contentColumn, compose, 54);
                    final int hash1 = Long.hashCode(compose.T);
                    LocalValuesMap localMap1 = compose.l();
                    final ModifierBase columnContent = androidx.compose.ui.b.d(compose, columnModifier);
                    compose.e0();
                    if (compose.S) {
                        compose.k(factory);
                    } else {
                        compose.n0();
                    }
                    ComposeCompat.set(compose, rowPolicy, d.f);
                    ComposeCompat.set(compose, localMap1, d.e);
                    // For the inner column, ComposeHelpers5.composeUpdate handles the hash and the
                    // d.h step that the outer box did with separate set and setBlock calls; the
                    // d.d write still comes after it.
                    ComposeHelpers5.composeUpdate(hash1, compose, d.g, compose, d.h);
                    ComposeCompat.set(compose, columnContent, d.d);

                    // The message block gets withOption(modifier, 3). Its title and body come from
                    // the error-loading-videos string resources, read through the composer.
                    ModifierBase errorModifier = ModifierExtensions.withOption(modifier, 3);
                    String title = RecentlyViewedCarousel.getString(
                        R.string.error_loading_videos_title, compose);
                    String body = RecentlyViewedCarousel.getString(
                        R.string.error_loading_videos_body, compose);
                    AppUtils2.MessageBlock(errorModifier, title, body, compose, 0, 0);
                    // A vertical space of 16 separates the message from the reload button.
                    StringBuilderHelper.verticalSpacer(compose, modifier, 16.0f, compose);

                    String reloadText = RecentlyViewedCarousel.getString(
                        R.string.reload_page, compose);
                    // Tapping the reload button invokes onClick directly, with no cached wrapper;
                    // only the label and the callback are supplied among the button arguments.
                    KeyValueBase.LabeledButton(
                        null, reloadText,
                        0L, 0.0f, null, 0.0f, false, null, 0L, null, 0L, null, 0L,
                        onClick, compose, 0, 0, 8189);
                    // Two p(true) calls match the two e0 sequences above. Every branch that opens
                    // layouts keeps this count equal, so adding or removing a layout means
                    // adjusting these calls too.
                    compose.p(true);
                    compose.p(true);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The full-width wrapper is padded by 16 through PaddingHelpers, and the row
                    // below is laid out inside it.
                    ModifierBase wrapper = ModifierBuilder.fillFraction(modifier, 1.0f);
                    float padding = 16.0f;
                    ModifierBase paddedWrapper = PaddingHelpers.applyPadding(padding, wrapper, compose);

                    SpacingTheme.current(compose).getClass();
                    // A spacing of 16 with true and BundleArgs(11) forms the arrangement that
                    // MeasurePolicyFactory pairs with AlignmentDefaults.row.
                    final SpacingPolicy spacingPolicy = new SpacingPolicy(
                        16.0f, true, new BundleArgs(11));
                    BoxPolicy boxPolicy = MeasurePolicyFactory.createMeasurePolicy(
                        spacingPolicy, AlignmentDefaults.row, compose, 48);
                    final int hash = Long.hashCode(compose.T);
                    LocalValuesMap localMap = compose.l();
                    final ModifierBase boxContent = androidx.compose.ui.b.d(compose, paddedWrapper);
                    UiNodeCompanion.INSTANCE.getClass();
                    final Function0 factory = d.b;
                    compose.e0();
                    if (compose.S) {
                        compose.k(factory);
                    } else {
                        compose.n0();
                    }
                    ComposeCompat.set(compose, boxPolicy, d.f);
                    ComposeCompat.set(compose, localMap, d.e);
                    ComposeCompat.set(compose, Integer.valueOf(hash), d.g);
                    ComposeCompat.setBlock(compose, d.h);

                    // Here boxContent and d.d go to weightedModifier with 1.0 and true rather than
                    // to a separate set call. The returned modifier is the one the message text
                    // uses.
                    ModifierDelegate weightModifier = BuilderHelper.weightedModifier(
                        compose, boxContent, d.d, 1.0f, true);
                    String text = RecentlyViewedCarousel.getString(
                        R.string.recipe_screen_added_to_grocery_list_message, compose);
                    TextStyleSpec style = AppTheme.typography(compose).messageStyle;
                    long textColor = AppTheme.colors(compose).textColor;
                    ContentHost.text(
                        text, weightModifier, textColor,
                        null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style,
                        compose, 0, 0, 131064);
                    // A new ClickTracker is created on each run of this branch past R. Together
                    // with onClick, it builds the action label's clickable modifier, and unlike
                    // cases 2 to 4 it is not cached through O and k0.
                    ClickTracker clickTracker = new ClickTracker(0);
                    ModifierBase clickableModifier = androidx.compose.ui.b.b(
                        modifier,
                        new ComposeBlockWrapper(clickTracker, onClick, 1));
                    String label = RecentlyViewedCarousel.getString(
                        R.string.recipe_screen_open_grocery_list_from_snackbar, compose);
                    LabelFormats caps = LabelFormats.ACTION;
                    // Locale.ROOT makes the uppercasing independent of the device locale, so 'i'
                    // becomes 'I' even under a Turkish locale.
                    Locale locale = Locale.ROOT;
                    String upperLabel = label.toUpperCase(locale);
                    upperLabel.getClass();
                    TextStyleSpec style1 = AppTheme.typography(compose).actionStyle;
                    long textColor1 = AppTheme.colors(compose).textColor;
                    // The action label uses actionStyle and LabelFormats.ACTION, while the message
                    // text above uses messageStyle; both take textColor from AppTheme.
                    ContentHost.text(
                        upperLabel, clickableModifier,
                        textColor1,
                        null, 0L, null, null, 0L, caps, null,
                        0L, 0, false, 0, 0, null, style1,
                        compose, 805306368, 0, 130552);
                    // One p(true) for the single e0 sequence of this row.
                    compose.p(true);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The cached-callback pattern works as follows. f is given onClick, and a new
                    // LambdaWrapper(9, onClick) is built and passed to k0 only when f returns true
                    // or O returns the EMPTY marker. Otherwise the object O returned is passed on
                    // unchanged. For example, on a run where f returns false and O returns an
                    // earlier wrapper, that wrapper reaches ActionIcon as is.
                    boolean dirty = compose.f(onClick);
                    Object value = compose.O();
                    if (dirty || value == emptyMarker) {
                        // The first LambdaWrapper argument differs by branch (9, 11, 17, 26), so
                        // each branch wraps onClick in its own variant.
                        value = new LambdaWrapper(9, onClick);
                        compose.k0(value);
                    }
                    // The cast is needed because O returns Object. ActionIcon receives the wrapper
                    // and ActionIconContent.CONTENT.
                    ContentWithAlpha.ActionIcon(
                        (Function0) value, null, false, ActionIconContent.CONTENT,
                        compose, 24576, 14);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    boolean dirty = compose.f(onClick);
                    Object value = compose.O();
                    if (dirty || value == emptyMarker) {
                        // Same caching as case 2 with variant 11; the text action shows
                        // TextActionContent.LABEL.
                        value = new LambdaWrapper(11, onClick);
                        compose.k0(value);
                    }
                    SurfaceWithDefaults.TextAction(
                        (Function0) value, null, false, null,
                        null, TextActionContent.LABEL, compose, 1572864, 62);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    boolean dirty = compose.f(onClick);
                    Object value = compose.O();
                    if (dirty || value == emptyMarker) {
                        // Same as case 3 except for variant 17 and ActionContents.LABEL as the
                        // label content.
                        value = new LambdaWrapper(17, onClick);
                        compose.k0(value);
                    }
                    SurfaceWithDefaults.TextAction(
                        (Function0) value, null, false, null,
                        null, ActionContents.LABEL, compose, 1572864, 62);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // This branch is unguarded. It never calls R, checks the incoming flags only for
                // null, and passes updateChangedFlags(1) to ActionContent with onClick unwrapped.
                ComposerHandle compose = (ComposerHandle) composer;
                ((Integer) changed).getClass();
                ActionContents.ActionContent(onClick, compose, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // A column around a single bar, using PaddingSpec.columnArrangement and
                    // AlignmentDefaults.column with a changed mask of 0.
                    final ArrangementSpec arrangement = PaddingSpec.columnArrangement;
                    LinearPolicy rowPolicy = RowColumnPolicy.create(
                        arrangement, AlignmentDefaults.column, compose, 0);
                    final int hash = Long.hashCode(compose.T);
                    LocalValuesMap localMap = compose.l();
                    final ModifierBase rowContent = androidx.compose.ui.b.d(compose, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    final Function0 factory = d.b;
                    compose.e0();
                    if (compose.S) {
                        compose.k(factory);
                    } else {
                        compose.n0();
                    }
                    ComposeCompat.set(compose, rowPolicy, d.f);
                    ComposeCompat.set(compose, localMap, d.e);
                    ComposeCompat.set(compose, Integer.valueOf(hash), d.g);
                    ComposeCompat.setBlock(compose, d.h);
                    ComposeCompat.set(compose, rowContent, d.d);

                    SurfaceConfig shape = new SurfaceConfig(0);
                    float elevation = BarDefaults.elevation;
                    // The bar colors take the container and content colors from AppColors; each
                    // read calls AppColors.current again.
                    BarColors barColors = BarDefaults.colors(
                        AppColors.current(compose).containerColor, 0L,
                        AppColors.current(compose).contentColor, compose, 54);
                    // The third argument nests case 7 of this class under the given key. Content
                    // emitted there is case 7's text action, which reaches the same onClick
                    // through its cached LambdaWrapper(26, ...).
                    androidx.compose.material3.a.a(
                        MiscUtils.TITLE, null,
                        ComposableLambdaFactory.composableLambda(1212933907, compose,
                            new ComposableContent(7, onClick)),
                        null, 0.0f, shape, barColors, compose, 390, 154);
                    compose.p(true);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    boolean dirty = compose.f(onClick);
                    Object value = compose.O();
                    if (dirty || value == emptyMarker) {
                        // Variant 26 with MiscUtils.ACTION_LABEL. This is the content that case 6
                        // nests inside its bar.
                        value = new LambdaWrapper(26, onClick);
                        compose.k0(value);
                    }
                    SurfaceWithDefaults.TextAction(
                        (Function0) value, null, false, null,
                        null, MiscUtils.ACTION_LABEL, compose, 1572864, 62);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Cases 8, 10 and 13 emit the same LoadingDialog under the R guard with a
                    // changed value of 0; case 12 emits it without the guard.
                    DeleteAccountDialogsKt.LoadingDialog(onClick, compose, 0);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposerHandle compose = (ComposerHandle) composer;
                ((Integer) changed).getClass();
                // SubscriptionErrorDialog receives onClick unwrapped, and the incoming flags are
                // not forwarded.
                DeleteAccountDialogsKt.SubscriptionErrorDialog(
                    onClick, compose, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    DeleteAccountDialogsKt.LoadingDialog(onClick, compose, 0);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposerHandle compose = (ComposerHandle) composer;
                ((Integer) changed).getClass();
                // Cases 11, 12, 14 and 15 follow the same unguarded shape, using SuccessDialog,
                // LoadingDialog, GeneralErrorDialog and ScreensKt.ActionScreen.
                DeleteAccountDialogsKt.SuccessDialog(
                    onClick, compose, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerHandle compose = (ComposerHandle) composer;
                ((Integer) changed).getClass();
                DeleteAccountDialogsKt.LoadingDialog(
                    onClick, compose, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    DeleteAccountDialogsKt.LoadingDialog(onClick, compose, 0);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerHandle compose = (ComposerHandle) composer;
                ((Integer) changed).getClass();
                DeleteAccountDialogsKt.GeneralErrorDialog(
                    onClick, compose, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                ComposerHandle compose = (ComposerHandle) composer;
                ((Integer) changed).getClass();
                ScreensKt.ActionScreen(
                    onClick, compose, ComposeCompat.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    androidx.compose.runtime.internal.a appbarAction =
                        BooleanScalarTypes.ACTION_CONTENT;
                    // Unlike case 2, onClick reaches ActionIcon directly with no f, O and k0
                    // caching, and the content is BooleanScalarTypes.ACTION_CONTENT.
                    ContentWithAlpha.ActionIcon(
                        onClick, null, false, appbarAction, compose, 24576, 14);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    boolean dirty = compose.f(onClick);
                    Object value = compose.O();
                    if (dirty || value == emptyMarker) {
                        // ActionWrapper wraps onClick here instead of LambdaWrapper, under the
                        // same caching rule as case 2.
                        value = new ActionWrapper(27, onClick);
                        compose.k0(value);
                    }
                    // A full-width button (fraction 1.0) with SurfaceWithDefaults.BUTTON_CONTENT
                    // as its content.
                    StyledButtons.StyledButton(
                        (Function0) value,
                        ModifierBuilder.fillFraction(modifier, 1.0f),
                        null, false, null, null, false, null, false,
                        SurfaceWithDefaults.BUTTON_CONTENT,
                        compose, 48, 1020);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any caseIndex outside 0 to 17. It builds three nested layouts: an
                // outer column, a box holding the hero image and the close button, and a padded
                // column with the title, body and got-it button.
                GapComposer compose = (GapComposer) composer;
                int flags = ((Integer) changed);
                if (compose.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The Comments.OnboardingDialog test tag is applied first, and then
                    // wrapContent with 3.
                    ModifierBase taggedModifier = ModifierBuilder.wrapContent(
                        ComposableLambdaFactory.testTag(modifier, "Comments.OnboardingDialog"), 3);

                    final ArrangementSpec arrangement = PaddingSpec.columnArrangement;
                    LinearPolicy dialogPolicy = RowColumnPolicy.create(
                        arrangement, AlignmentDefaults.column, compose, 0);
                    final int hash1 = Long.hashCode(compose.T);
                    LocalValuesMap localMap1 = compose.l();
                    final ModifierBase dialogContent = androidx.compose.ui.b.d(compose, taggedModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // The factory is read once here and reused by all three e0 sequences in this
                    // branch.
                    final Function0 factory = d.b;
                    compose.e0();
                    if (compose.S) {
                        compose.k(factory);
                    } else {
                        compose.n0();
                    }
                    ComposeCompat.set(compose, dialogPolicy, d.f);
                    ComposeCompat.set(compose, localMap1, d.e);
                    ComposeCompat.set(compose, Integer.valueOf(hash1), d.g);
                    ComposeCompat.setBlock(compose, d.h);
                    ComposeCompat.set(compose, dialogContent, d.d);

                    // The hero box is aligned by AlignmentDefaults.heroBox and holds the image and
                    // the close button.
                    BoxLayoutPolicy boxPolicy = BoxMeasurePolicyFactory.create(
                        AlignmentDefaults.heroBox, false);
                    final int hash2 = Long.hashCode(compose.T);
                    LocalValuesMap localMap2 = compose.l();
                    final ModifierBase innerModifier = androidx.compose.ui.b.d(compose, modifier);
                    compose.e0();
                    if (compose.S) {
                        compose.k(factory);
                    } else {
                        compose.n0();
                    }
                    ComposeCompat.set(compose, boxPolicy, d.f);
                    ComposeCompat.set(compose, localMap2, d.e);
                    ComposeHelpers5.composeUpdate(hash2, compose, d.g, compose, d.h);
                    ComposeCompat.set(compose, innerModifier, d.d);

                    ContentLabel.image(
                        ContentInvalidator.loadPainter(R.drawable.onboarding_dialog_hero, 0, compose), null,
                        null, null,
                        null, 0.0f, null, compose, 56, 124);

                    // idx is 0 and is passed as CloseButton's first argument. The close button
                    // gets the same onClick as the got-it button below, so both call the same
                    // function.
                    int idx = 0;
                    OnboardingButtons.CloseButton(
                        idx, compose, modifierFactory.align(modifier, AlignmentDefaults.closeButton), onClick);
                    // This p(true) follows the hero box's e0 sequence. The two at the end follow
                    // the content column's and the outer column's, keeping three calls for three
                    // sequences.
                    compose.p(true);

                    // The content column gets the AppColors container color with
                    // PaddingSpec.backgroundShape, then padding of 32 and 20 on top of it.
                    ModifierBase heroBg = ComposableLambdaFactory.background(
                        modifier,
                        AppColors.current(compose).containerColor, PaddingSpec.backgroundShape);
                    SpacingTheme.current(compose).getClass();
                    SpacingTheme.current(compose).getClass();
                    ModifierBase paddedContent = PaddingSpec.padding(
                        heroBg, 32.0f, 20.0f);

                    // This uses the same columnArrangement as the outer column, but the alignment
                    // switches to AlignmentDefaults.contentColumn with a mask of 48.
                    LinearPolicy dialogColumnPolicy = RowColumnPolicy.create(
                        arrangement, AlignmentDefaults.contentColumn, compose, 48);
                    final int hash3 = Long.hashCode(compose.T);
                    LocalValuesMap localMap3 = compose.l();
                    final ModifierBase dialogColumnContent = androidx.compose.ui.b.d(compose, paddedContent);
                    compose.e0();
                    if (compose.S) {
                        compose.k(factory);
                    } else {
                        compose.n0();
                    }
                    ComposeCompat.set(compose, dialogColumnPolicy, d.f);
                    ComposeCompat.set(compose, localMap3, d.e);
                    ComposeHelpers5.composeUpdate(hash3, compose, d.g, compose, d.h);
                    ComposeCompat.set(compose, dialogColumnContent, d.d);

                    String text = RecentlyViewedCarousel.getString(
                        R.string.onboarding_title, compose);
                    // The font family is built from R.font.franklin on each run of this branch,
                    // and the body repeats the same call.
                    FontFamilySpec family = FontLoader.toFamily(
                        ContentRedrawer.fontOf(R.font.franklin, null, 0, 14));
                    FontWeightSpec weight = FontWeightSpec.TITLE;
                    Theme theme = ThemeAccessor.current(compose);
                    long fontSize = 0L;
                    long textColor = theme.titleSize;
                    Theme theme1 = ThemeAccessor.current(compose);
                    long backgroundColor = theme1.titleLineHeight;
                    long textDecoration = 0L;
                    int textAlign = 0;
                    // The title style takes the theme's titleSize and titleLineHeight,
                    // FontWeightSpec.TITLE and the franklin family.
                    TextStyleSpec titleStyle = new TextStyleSpec(
                        fontSize, textColor, weight, null, family, textDecoration, textAlign,
                        backgroundColor, null, 16646105);
                    SpacingTheme.current(compose).getClass();
                    ModifierBase titleModifier = ModifierBuilder.fillFraction(
                        PaddingSpec.paddingSides(
                            modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                        1.0f
                    );
                    // TitleCallback(20) captures nothing from this instance. Only the EMPTY check
                    // decides whether a new one is built and passed to k0, and onClick is not
                    // checked with f here.
                    Object callbackValue = compose.O();
                    Object targetMarker = emptyMarker;
                    if (callbackValue == targetMarker) {
                        callbackValue = new TitleCallback(20);
                        compose.k0(callbackValue);
                    }
                    // The title modifier (paddingSides with 8.0 as its fourth value, then full
                    // width) gets the callback through ClickableHelper.withCallback with false.
                    ModifierBase clickableModifier = ClickableHelper.withCallback(
                        titleModifier,
                        false,
                        (Function1) callbackValue);
                    ContentHost.text(
                        text, clickableModifier,
                        0L, null, 0L,
                        null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle,
                        compose, 0, 0, 131068);

                    String bodyText = RecentlyViewedCarousel.getString(
                        R.string.onboarding_text, compose);
                    FontFamilySpec bodyFamily = FontLoader.toFamily(
                        ContentRedrawer.fontOf(R.font.franklin, null, 0, 14));
                    FontWeightSpec bodyWeight = FontWeightSpec.BODY;
                    Theme theme2 = ThemeAccessor.current(compose);
                    long lineHeight = 0L;
                    long bodyTextColor = theme2.bodySize;
                    Theme theme3 = ThemeAccessor.current(compose);
                    long bodySpacing = theme3.bodyLineHeight;
                    long letterSpacing = AppColors.current(compose).bodyTextColor;
                    int paragraphStyle = 0;
                    // The body style draws on the theme's bodySize and bodyLineHeight, AppColors
                    // bodyTextColor and FontWeightSpec.BODY.
                    TextStyleSpec bodyStyle = new TextStyleSpec(
                        letterSpacing, bodyTextColor, bodyWeight, null, bodyFamily, lineHeight,
                        paragraphStyle, bodySpacing, null, 16646104);
                    int bodyAlignment = 0;
                    ContentHost.text(
                        bodyText, ModifierBuilder.fillFraction(modifier, 1.0f),
                        0L, null, 0L,
                        null, null, 0L, null, null, 0L, bodyAlignment,
                        false, 0, 0, null, bodyStyle,
                        compose, 48, 0, 131068);

                    // bodyAlignment (0) is also passed as GotItButton's first argument; the button
                    // invokes the same onClick as the close button.
                    OnboardingButtons.GotItButton(
                        bodyAlignment, compose, null,
                        onClick);
                    compose.p(true);
                    compose.p(true);
                } else {
                    compose.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

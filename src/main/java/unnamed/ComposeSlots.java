/*
 * Renders one of thirty composable slot bodies, picked by the index given to the constructor and
 * fixed for the life of the instance. Each call casts the receiver scope, the composer and the
 * boxed int flags. It null-checks the scope through getClass, and most cases then derive a changed
 * flag from bit masks and pass it, with the low flag bit, to the composer's R. A true result draws
 * the slot (label text, layouts, a card, placeholders, headers or a spinner box), and a false one
 * calls U. Cases 7 and 8 take a ComposerApi instead and skip that gate, and every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.search.ui.SearchResultsPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Three-argument composable body. Each instance renders the one slot chosen by caseIndex. It takes
 * the slot's scope, the composer and boxed int flags, and every path returns Unit.INSTANCE.
 */
public final class ComposeSlots implements ComposableFunction32 {

    // Selects which composable slot body this instance renders.
    public final int caseIndex;

    /**
     * Stores the slot index. Values 0 through 28 each reach their own case, and every other value,
     * including negatives, falls to the default branch, which draws the keep-exploring header
     * through CookingUtils.exploreHeader.
     */
    public ComposeSlots(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Casts each argument to the type its case expects, so a caseIndex that does not match the
     * caller's receiver or composer type throws ClassCastException. A null flags argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // Starts true and is cleared only by a case whose masked flags match its skip pattern.
        // Each call gets its own local, so nothing carries over between invocations.
        boolean changed = true;
        switch (caseIndex) {
            case 0:
                SettingsState settingsUseCase$SettingsState = (SettingsState) receiver;
                GapComposer composer2 = (GapComposer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // getClass is called only for the NullPointerException it throws on a null
                // receiver; its result is discarded, as in every other case.
                settingsUseCase$SettingsState.getClass();
                // Masks bits 16 and 1. Flags 16 give 16 and clear changed, while flags 17 or 0
                // give 17 or 0 and leave it true.
                if ((intValue & 17) == 16) {
                    changed = false;
                }
                // R receives the low flag bit and the changed flag. When it returns true the fixed
                // Description label is drawn, and otherwise U is called.
                if (composer2.R(intValue & 1, changed)) {
                    ContentHost.text("Description", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 1:
                SlotScope slotScope = (SlotScope) receiver;
                GapComposer composer3 = (GapComposer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                slotScope.getClass();
                // The scope status is filled in only when both bits 2 and 4 are clear: 4 when the
                // composer's f returns true for the scope, 2 otherwise. Bits the caller already
                // set are kept as they are.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.f(slotScope) ? 4 : 2;
                }
                // Mask 19 adds bit 2 to the check. For example, flags 16 with f false become 18,
                // and 18 & 19 == 18 clears changed; with f true the flags become 20, and 20 & 19
                // == 16 keeps it true.
                if ((intValue2 & 19) == 18) {
                    changed = false;
                }
                if (composer3.R(intValue2 & 1, changed)) {
                    // Forwards only the scope bits (flags & 14), OR'd with the constant 3504,
                    // along with the three shared SlotLambdas contents.
                    KeyValueBase.slotLayout(slotScope, SlotLambdas.primaryContent, SlotLambdas.secondaryContent, SlotLambdas.tertiaryContent, composer3, (intValue2 & 14) | 3504, 0);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 2:
                SettingsState settingsUseCase$SettingsState2 = (SettingsState) receiver;
                GapComposer composer4 = (GapComposer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                settingsUseCase$SettingsState2.getClass();
                // Same gate as case 0; only the label text differs, and cases 3 and 4 repeat the
                // pattern with their own text.
                if ((intValue3 & 17) == 16) {
                    changed = false;
                }
                if (composer4.R(intValue3 & 1, changed)) {
                    ContentHost.text("NEW FEATURE", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 3:
                SettingsState settingsUseCase$SettingsState3 = (SettingsState) receiver;
                GapComposer composer5 = (GapComposer) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                settingsUseCase$SettingsState3.getClass();
                if ((intValue4 & 17) == 16) {
                    changed = false;
                }
                if (composer5.R(intValue4 & 1, changed)) {
                    ContentHost.text("Stay notified on our reporting of the historic moon landing.", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 4:
                SettingsState settingsUseCase$SettingsState4 = (SettingsState) receiver;
                GapComposer composer6 = (GapComposer) composerArg;
                int intValue5 = ((Integer) flagsArg).intValue();
                settingsUseCase$SettingsState4.getClass();
                if ((intValue5 & 17) == 16) {
                    changed = false;
                }
                if (composer6.R(intValue5 & 1, changed)) {
                    ContentHost.text("Get live updates", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 5:
                ButtonContentScope buttonScope = (ButtonContentScope) receiver;
                GapComposer composer7 = (GapComposer) composerArg;
                int intValue6 = ((Integer) flagsArg).intValue();
                buttonScope.getClass();
                if ((intValue6 & 6) == 0) {
                    // Same scope-status step as case 1, filled from f applied to the button scope.
                    intValue6 |= composer7.f(buttonScope) ? 4 : 2;
                }
                if ((intValue6 & 19) == 18) {
                    changed = false;
                }
                if (composer7.R(intValue6 & 1, changed)) {
                    // Passes 0.0f between the leading and trailing lambdas, and the constant 24960
                    // OR'd with the scope bits.
                    ComposeHelpers.slotRow(buttonScope, SlotLambdas.leadingContent, 0.0f, SlotLambdas.trailingContent, composer7, (intValue6 & 14) | 24960);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 6:
                SettingsState settingsUseCase$SettingsState5 = (SettingsState) receiver;
                GapComposer composer8 = (GapComposer) composerArg;
                int intValue7 = ((Integer) flagsArg).intValue();
                settingsUseCase$SettingsState5.getClass();
                if ((intValue7 & 17) == 16) {
                    changed = false;
                }
                // Nothing is drawn when R returns true; only a false result leads to a call, to U,
                // so this slot emits no content of its own.
                if (!composer8.R(intValue7 & 1, changed)) {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 7:
                // Case 7 unboxes the flags and returns without using the scope or the composer, so
                // this slot draws nothing.
                PlaceholderScope placeholderScope = (PlaceholderScope) receiver;
                ComposerApi composer9 = (ComposerApi) composerArg;
                ((Integer) flagsArg).intValue();
                return Unit.INSTANCE;
            case 8:
                BoxContentScope boxScope = (BoxContentScope) receiver;
                ComposerApi composer10 = (ComposerApi) composerArg;
                ((Integer) flagsArg).getClass();
                // No R gate here: every call builds the modifier and draws the box.
                boxScope.getClass();
                DimensionsAccessor.of(composer10).getClass();
                // Height 40 is applied first and width 60 on top of it. The DimensionsAccessor
                // lookups on either side are discarded after getClass.
                UiModifier heightModifier = ModifierBuilder.withHeight(EmptyModifier.INSTANCE, 40.0f);
                DimensionsAccessor.of(composer10).getClass();
                UiModifier sizedModifier = ModifierBuilder.withWidth(heightModifier, 60.0f);
                // The first gradient stop is the palette's overlayColor at alpha 0.8, with the
                // palette read through the composer's j with ThemeLocals.colors. The second stop
                // is the fixed FADE_END.
                long fadeStart = ColorBlack.withAlpha(0.8f, ((ColorPalette) ((GapComposer) composer10).j(ThemeLocals.colors)).overlayColor);
                long fadeEnd = ColorBlack.FADE_END;
                // Wraps both stops as ColorBlack values in that order, lists them, turns them into
                // a gradient and lays it as background on the sized modifier; emptyBox then draws
                // it with flags 0.
                BoxMeasurePolicyFactory.emptyBox(ComposableLambdaFactory.withBackground(sizedModifier, ComposerEmptyMarker.gradientOf(ListUtils.listOf(new ColorBlack[]{new ColorBlack(fadeStart), new ColorBlack(fadeEnd)})), null, 6), composer10, 0);
                return Unit.INSTANCE;
            case 9:
                RenderItem renderItem = (RenderItem) receiver;
                GapComposer composer11 = (GapComposer) composerArg;
                int intValue8 = ((Integer) flagsArg).intValue();
                renderItem.getClass();
                if ((intValue8 & 6) == 0) {
                    // Same status step as case 1 with the test inverted: f false yields 2 and f
                    // true yields 4.
                    intValue8 |= !composer11.f(renderItem) ? 2 : 4;
                }
                if ((intValue8 & 19) == 18) {
                    changed = false;
                }
                if (composer11.R(intValue8 & 1, changed)) {
                    // Pads the empty modifier by 8 and nests a lambda keyed -1785503906 that draws
                    // the item through RenderItemContent variant 0; case 20 uses the same content
                    // class with variant 1.
                    ComposeUtils.card(HashUtils.pad(composer11, EmptyModifier.INSTANCE, 8.0f, 0.0f, 2), null, null, null, 0L, 0L, 0L, 0L, ComposableLambdaFactory.lambda(-1785503906, composer11, new RenderItemContent(renderItem, 0)), composer11, 805306368, 510);
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            case 10:
                ButtonContentScope buttonScope2 = (ButtonContentScope) receiver;
                GapComposer composer12 = (GapComposer) composerArg;
                int intValue9 = ((Integer) flagsArg).intValue();
                buttonScope2.getClass();
                if ((intValue9 & 17) == 16) {
                    changed = false;
                }
                if (composer12.R(intValue9 & 1, changed)) {
                    // Literal button labels pass 6 after the composer and 131070 as the last mask;
                    // cases 11 and 12 differ from this one only in their text.
                    LabelText.text("Clear", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
            case 11:
                ButtonContentScope buttonScope3 = (ButtonContentScope) receiver;
                GapComposer composer13 = (GapComposer) composerArg;
                int intValue10 = ((Integer) flagsArg).intValue();
                buttonScope3.getClass();
                if ((intValue10 & 17) == 16) {
                    changed = false;
                }
                if (composer13.R(intValue10 & 1, changed)) {
                    LabelText.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            case 12:
                ButtonContentScope buttonScope4 = (ButtonContentScope) receiver;
                GapComposer composer14 = (GapComposer) composerArg;
                int intValue11 = ((Integer) flagsArg).intValue();
                buttonScope4.getClass();
                if ((intValue11 & 17) == 16) {
                    changed = false;
                }
                if (composer14.R(intValue11 & 1, changed)) {
                    LabelText.text("Update", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                } else {
                    composer14.U();
                }
                return Unit.INSTANCE;
            case 13:
                ButtonContentScope buttonScope5 = (ButtonContentScope) receiver;
                GapComposer composer15 = (GapComposer) composerArg;
                int intValue12 = ((Integer) flagsArg).intValue();
                buttonScope5.getClass();
                if ((intValue12 & 17) == 16) {
                    changed = false;
                }
                if (composer15.R(intValue12 & 1, changed)) {
                    // Here the label is a string resource resolved with the composer, and the
                    // argument after the composer is 0 instead of the 6 used with literal text.
                    LabelText.text(RecentlyViewedCarousel.stringOf(R.string.subauth_email_code_label, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.U();
                }
                return Unit.INSTANCE;
            case 14:
                ButtonContentScope buttonScope6 = (ButtonContentScope) receiver;
                GapComposer composer16 = (GapComposer) composerArg;
                int intValue13 = ((Integer) flagsArg).intValue();
                buttonScope6.getClass();
                if ((intValue13 & 17) == 16) {
                    changed = false;
                }
                if (composer16.R(intValue13 & 1, changed)) {
                    // Uses ContentHost.text with a resource string, keeping the 262142 last mask
                    // of the other ContentHost calls.
                    ContentHost.text(RecentlyViewedCarousel.stringOf(R.string.subauth_login_with_otc_password_instead, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.U();
                }
                return Unit.INSTANCE;
            case 15:
                SettingsState settingsUseCase$SettingsState6 = (SettingsState) receiver;
                GapComposer composer17 = (GapComposer) composerArg;
                int intValue14 = ((Integer) flagsArg).intValue();
                settingsUseCase$SettingsState6.getClass();
                if ((intValue14 & 17) == 16) {
                    changed = false;
                }
                // Like case 6, this slot draws nothing when R returns true.
                if (!composer17.R(intValue14 & 1, changed)) {
                    composer17.U();
                }
                return Unit.INSTANCE;
            case 16:
                SectionItemScope sectionScope = (SectionItemScope) receiver;
                GapComposer composer18 = (GapComposer) composerArg;
                int intValue15 = ((Integer) flagsArg).intValue();
                sectionScope.getClass();
                if ((intValue15 & 17) == 16) {
                    changed = false;
                }
                // A false result from R calls U and builds no box. Otherwise the branch emits a
                // full-width padded box that holds a loading spinner.
                if (!composer18.R(intValue15 & 1, changed)) {
                    composer18.U();
                } else {
                    // Fills the full width (fraction 1.0) and passes 16 as the padding argument.
                    UiModifier paddedModifier = HashUtils.padEdges(composer18, ModifierBuilder.fillWidthFraction(EmptyModifier.INSTANCE, 1.0f), 0.0f, 16.0f, 1);
                    LayoutPolicy measurePolicy = BoxMeasurePolicyFactory.policyFor(AlignmentDefaults.DEFAULT, false);
                    // Long.hashCode folds the composer's 64-bit T into an int by XOR of its two
                    // halves. That int is written onto the node by the third update.
                    int hashCode = Long.hashCode(composer18.T);
                    // The local map and the materialized modifier are both captured before e0
                    // runs, and are written onto the node only after k or n0 has run.
                    LocalValuesMap localMap = composer18.l();
                    UiModifier materializedModifier = androidx.compose.ui.b.d(composer18, paddedModifier);
                    LayoutNodeFactory.INSTANCE.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    // The calls run in a fixed sequence: e0, then k or n0 depending on S, then the
                    // five updates, then the spinner, then p(true). Moving the updates ahead of k
                    // or n0 would write them before a node is created or reused.
                    composer18.e0();
                    // Inserting creates a new node; otherwise the existing one is reused.
                    if (composer18.S) {
                        composer18.k(nodeFactory);
                    } else {
                        composer18.n0();
                    }
                    // Each update pairs a value with its setter from androidx.compose.ui.node.d,
                    // in this order: measure policy, local map, hash int, composite key, then
                    // modifier.
                    ComposeCompat.update(composer18, measurePolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.update(composer18, localMap, androidx.compose.ui.node.d.e);
                    ComposeCompat.update(composer18, Integer.valueOf(hashCode), androidx.compose.ui.node.d.g);
                    ComposeCompat.updateCompositeKey(composer18, androidx.compose.ui.node.d.h);
                    ComposeCompat.update(composer18, materializedModifier, androidx.compose.ui.node.d.d);
                    // The spinner carries the loading_announcement string as its description and
                    // the palette accent as its color. It is emitted before p(true), which keeps
                    // it inside the box.
                    ProgressIndicators.spinner(UiHelpers.withDescription(EmptyModifier.INSTANCE, RecentlyViewedCarousel.stringOf(R.string.loading_announcement, composer18)), ContentHelper.colors(composer18).accent, 0.0f, 0L, 0, 0.0f, composer18, 0, 60);
                    // p(true) ends the sequence begun by e0; both appear once and only on this
                    // branch.
                    composer18.p(true);
                }
                return Unit.INSTANCE;
            case 17:
                ButtonContentScope buttonScope7 = (ButtonContentScope) receiver;
                GapComposer composer19 = (GapComposer) composerArg;
                int intValue16 = ((Integer) flagsArg).intValue();
                buttonScope7.getClass();
                if ((intValue16 & 17) == 16) {
                    changed = false;
                }
                if (composer19.R(intValue16 & 1, changed)) {
                    // The retry text is tinted with the accent color, and its last mask is 262138,
                    // 4 less than the 262142 used where the color argument stays 0L.
                    ContentHost.text(RecentlyViewedCarousel.stringOf(R.string.recently_viewed_retry, composer19), null, ContentHelper.colors(composer19).accent, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262138);
                } else {
                    composer19.U();
                }
                return Unit.INSTANCE;
            case 18:
                ListItemScope listItemScope = (ListItemScope) receiver;
                GapComposer composer20 = (GapComposer) composerArg;
                int intValue17 = ((Integer) flagsArg).intValue();
                listItemScope.getClass();
                if ((intValue17 & 17) == 16) {
                    changed = false;
                }
                if (composer20.R(intValue17 & 1, changed)) {
                    // Pads by 24 through the padding argument. The divider then gets 4.0f, this
                    // padded modifier and the palette's dividerColor.
                    UiModifier paddedModifier2 = HashUtils.pad(composer20, EmptyModifier.INSTANCE, 0.0f, 24.0f, 1);
                    SpacingValues spacingValues = ThemeValues.of(composer20).spacing;
                    AppUtils2.divider(4.0f, 0, 0, ((ColorPalette) composer20.j(ThemeLocals.colors)).dividerColor, composer20, paddedModifier2);
                } else {
                    composer20.U();
                }
                return Unit.INSTANCE;
            case 19:
                ListItemScope listItemScope2 = (ListItemScope) receiver;
                GapComposer composer21 = (GapComposer) composerArg;
                int intValue18 = ((Integer) flagsArg).intValue();
                listItemScope2.getClass();
                if ((intValue18 & 17) == 16) {
                    changed = false;
                }
                if (composer21.R(intValue18 & 1, changed)) {
                    // Returns right after drawing the 24-high spacer, so the U call below runs
                    // only when R returns false.
                    StringBuilderHelper.spacer(composer21, EmptyModifier.INSTANCE, 24.0f, composer21);
                    return Unit.INSTANCE;
                }
                composer21.U();
                return Unit.INSTANCE;
            case 20:
                RenderItem renderItem2 = (RenderItem) receiver;
                GapComposer composer22 = (GapComposer) composerArg;
                int intValue19 = ((Integer) flagsArg).intValue();
                renderItem2.getClass();
                if ((intValue19 & 6) == 0) {
                    intValue19 |= composer22.f(renderItem2) ? 4 : 2;
                }
                // Computes changed inline as (flags & 19) != 18, the same rule the other
                // status-filled cases keep in the changed local.
                if (composer22.R(intValue19 & 1, (intValue19 & 19) != 18)) {
                    // Wraps a lambda keyed 1468610953 around RenderItemContent variant 1, passing
                    // 24576 and 15.
                    ContainerLayouts.container(null, null, null, null, ComposableLambdaFactory.lambda(1468610953, composer22, new RenderItemContent(renderItem2, 1)), composer22, 24576, 15);
                } else {
                    composer22.U();
                }
                return Unit.INSTANCE;
            case 21:
                SectionItemScope sectionScope2 = (SectionItemScope) receiver;
                GapComposer composer23 = (GapComposer) composerArg;
                int intValue20 = ((Integer) flagsArg).intValue();
                sectionScope2.getClass();
                if ((intValue20 & 17) == 16) {
                    changed = false;
                }
                if (composer23.R(intValue20 & 1, changed)) {
                    // Marks the header modifier with level 1 and labels it with keep_exploring;
                    // the default branch shows the same string through CookingUtils.exploreHeader.
                    SearchSectionViews.sectionHeader(0, 0, composer23, UiHelpers.withLevel(EmptyModifier.INSTANCE, 1), RecentlyViewedCarousel.stringOf(R.string.ai_search_section_keep_exploring, composer23));
                } else {
                    composer23.U();
                }
                return Unit.INSTANCE;
            case 22:
                SectionItemScope sectionScope3 = (SectionItemScope) receiver;
                GapComposer composer24 = (GapComposer) composerArg;
                int intValue21 = ((Integer) flagsArg).intValue();
                sectionScope3.getClass();
                if ((intValue21 & 17) == 16) {
                    changed = false;
                }
                if (composer24.R(intValue21 & 1, changed)) {
                    // Cases 22, 24 and 28 each draw this same loading placeholder, with 0.0f and
                    // flags 0.
                    SearchSectionViews.loadingPlaceholder(null, 0.0f, composer24, 0);
                } else {
                    composer24.U();
                }
                return Unit.INSTANCE;
            case 23:
                SectionItemScope sectionScope4 = (SectionItemScope) receiver;
                GapComposer composer25 = (GapComposer) composerArg;
                int intValue22 = ((Integer) flagsArg).intValue();
                sectionScope4.getClass();
                if ((intValue22 & 17) == 16) {
                    changed = false;
                }
                if (composer25.R(intValue22 & 1, changed)) {
                    SearchResultsPageKt.LoadingIndicator(null, composer25, 0);
                } else {
                    composer25.U();
                }
                return Unit.INSTANCE;
            case 24:
                SectionItemScope sectionScope5 = (SectionItemScope) receiver;
                GapComposer composer26 = (GapComposer) composerArg;
                int intValue23 = ((Integer) flagsArg).intValue();
                sectionScope5.getClass();
                if ((intValue23 & 17) == 16) {
                    changed = false;
                }
                if (composer26.R(intValue23 & 1, changed)) {
                    SearchSectionViews.loadingPlaceholder(null, 0.0f, composer26, 0);
                } else {
                    composer26.U();
                }
                return Unit.INSTANCE;
            case 25:
                SectionItemScope sectionScope6 = (SectionItemScope) receiver;
                GapComposer composer27 = (GapComposer) composerArg;
                int intValue24 = ((Integer) flagsArg).intValue();
                sectionScope6.getClass();
                if ((intValue24 & 17) == 16) {
                    changed = false;
                }
                if (composer27.R(intValue24 & 1, changed)) {
                    CookingUtils.loadingItem(null, composer27, 0);
                } else {
                    composer27.U();
                }
                return Unit.INSTANCE;
            case 26:
                SectionItemScope sectionScope7 = (SectionItemScope) receiver;
                GapComposer composer28 = (GapComposer) composerArg;
                int intValue25 = ((Integer) flagsArg).intValue();
                sectionScope7.getClass();
                if ((intValue25 & 17) == 16) {
                    changed = false;
                }
                if (composer28.R(intValue25 & 1, changed)) {
                    SearchPlaceholders.placeholder(null, composer28, 0);
                } else {
                    composer28.U();
                }
                return Unit.INSTANCE;
            case 27:
                SectionItemScope sectionScope8 = (SectionItemScope) receiver;
                GapComposer composer29 = (GapComposer) composerArg;
                int intValue26 = ((Integer) flagsArg).intValue();
                sectionScope8.getClass();
                if ((intValue26 & 17) == 16) {
                    changed = false;
                }
                if (composer29.R(intValue26 & 1, changed)) {
                    // Labels the suggestions header with the top_suggestions resource string,
                    // resolved with the composer.
                    CookingUtils.suggestionsHeader(0, composer29, null, RecentlyViewedCarousel.stringOf(R.string.ai_search_section_top_suggestions, composer29));
                } else {
                    composer29.U();
                }
                return Unit.INSTANCE;
            case 28:
                SectionItemScope sectionScope9 = (SectionItemScope) receiver;
                GapComposer composer30 = (GapComposer) composerArg;
                int intValue27 = ((Integer) flagsArg).intValue();
                sectionScope9.getClass();
                if ((intValue27 & 17) == 16) {
                    changed = false;
                }
                if (composer30.R(intValue27 & 1, changed)) {
                    SearchSectionViews.loadingPlaceholder(null, 0.0f, composer30, 0);
                } else {
                    composer30.U();
                }
                return Unit.INSTANCE;
            // Catches caseIndex 29 and any value outside 0 to 28.
            default:
                SectionItemScope sectionScope10 = (SectionItemScope) receiver;
                GapComposer composer31 = (GapComposer) composerArg;
                int intValue28 = ((Integer) flagsArg).intValue();
                sectionScope10.getClass();
                if ((intValue28 & 17) == 16) {
                    changed = false;
                }
                if (composer31.R(intValue28 & 1, changed)) {
                    CookingUtils.exploreHeader(0, composer31, null, RecentlyViewedCarousel.stringOf(R.string.ai_search_section_keep_exploring, composer31));
                } else {
                    composer31.U();
                }
                return Unit.INSTANCE;
        }
    }
}

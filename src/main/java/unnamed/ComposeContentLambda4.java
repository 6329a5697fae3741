/*
 * Renders small pieces of UI, such as section titles, button and dialog text, dividers, icons,
 * item rows and column-based token lists, through one entry point that picks a body by the integer
 * stored at construction. invoke switches on classId across 29 numbered cases plus a default and
 * returns Unit.INSTANCE from each. Every body follows the same path: cast the three arguments,
 * reject a null receiver, turn the incoming change bits into a run flag, and then either call
 * layout and text helpers with string resources or call composer.U. Apart from classId, the only
 * shared inputs are static holders such as styles, token lists and prebuilt lambdas.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.navigation.fragments.TagComposablesKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable content lambdas; {@link #classId} selects which body runs.
 */
public final class ComposeContentLambda4 implements ComposableFunction32 {
    /**
     * Fixed for the life of the instance and read only by invoke. The values 0 to 28 pick their
     * matching case, and any other value, including a negative one, falls to the default body.
     */
    public final int classId;

    /**
     * Stores the selector as given with no range check, so an out-of-range id quietly selects the
     * default body rather than failing here.
     */
    public ComposeContentLambda4(int classId) {
        this.classId = classId;
    }

    /**
     * Takes the scope or item as receiver, the composer, and a boxed int of change bits. A
     * receiver or composer of the wrong type fails with ClassCastException in the cast, and a null
     * change argument fails when the Integer is unboxed. Every branch returns Unit.INSTANCE unless
     * it throws.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Fetched once before the switch and shared by the cases that build modifiers from it.
        // Cases 9 to 11 read ModifierCompanion.instance directly, which is the same static field.
        ModifierCompanion companion = ModifierCompanion.instance;
        // Every body runs only when the composer reports that it must execute, otherwise the group is skipped.
        switch (classId) {
            case 0: {
                // The static type of the receiver differs per case (ContentScope, ButtonScope,
                // ColumnContentScope, RenderItem, PromoItem, ItemKey2, String, ActionItem), so
                // each case casts it itself.
                ContentScope scope = (ContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                // Calling getClass on a null reference throws NullPointerException, so a null
                // receiver stops the body before the composer is touched. The Class object it
                // returns is discarded.
                scope.getClass();
                // Only bits 0 and 4 matter here. For example, changed = 0x10 gives 0x10 & 0x11 =
                // 16, so the flag is false. changed = 0x11 gives 17 and changed = 0 gives 0, and
                // both make it true. Any other bits in changed are ignored by this test.
                boolean shouldRun = (changed & 0x11) != 16;
                // The low bit travels separately to R beside the derived flag, so R sees both
                // values.
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                // R receives the low bit and the derived flag. On true the case emits its content,
                // and on false composer.U is the only further call on this pass.
                if (composer.R(forced, shouldRun)) {
                    // The first two arguments, both 0, and the semantics modifier built with 1 are
                    // fixed, so only the string resource varies between case 0 and case 1.
                    LayoutHelpers.sectionTitle(0, 0, composer, UiHelpers.withSemantics(companion, 1),
                            RecentlyViewedCarousel.stringResource(R.string.ai_search_section_top_pick, composer));
                } else {
                    composer.U();
                }
                // Unit.INSTANCE is returned whether the content ran or U was called, so callers
                // cannot tell the two paths apart from the result.
                return Unit.INSTANCE;
            }
            case 1: {
                ContentScope scope = (ContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Identical to case 0 apart from the top-suggestions string resource.
                    LayoutHelpers.sectionTitle(0, 0, composer, UiHelpers.withSemantics(companion, 1),
                            RecentlyViewedCarousel.stringResource(R.string.ai_search_section_top_suggestions, composer));
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope scope = (ContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Passes null and 0.0F as the spacer arguments with flags 0, so the spacer
                    // takes no size from this call site.
                    LayoutHelpers.verticalSpacer(null, 0.0F, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RenderItem item = (RenderItem) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                item.getClass();
                // Bits 1 and 2 (mask 6) are filled in only when the caller left both clear. A
                // caller that already set either bit keeps its own value and f is not called.
                if ((changed & 6) == 0) {
                    // Sets 2 when f(item) is false and 4 when it is true. For example, incoming
                    // 0x10 becomes 0x12 or 0x14.
                    changed |= !((GapComposer) composerApi).f(item) ? 2 : 4;
                }
                // Unlike the scope cases, bit 1 now joins the test. 0x12 & 0x13 = 18 gives false,
                // while 0x14 & 0x13 = 0x10 gives true, so the result of f decides whether this
                // body runs.
                boolean shouldRun = (changed & 0x13) != 18;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Forwards only bits 1 to 3 of the updated flags (mask 0xe). For example, 0x14
                    // & 0xe = 4, so the run bits 0 and 4 are not passed on to renderItem.
                    RenderItemView.renderItem(item, null, composer, changed & 0xe);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Apart from the composer and the text, every argument is null, 0 or false.
                    // The final mask 262142 is 0x3FFFE, all of bits 1 to 17 set.
                    ContentHost.text(RecentlyViewedCarousel.stringResource(R.string.sticker_promo_dialog_view_stickers_button, composer),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // The long taken from the ColorValue that composer.j returns for
                    // ColorHolder.localColor is used both in the invalidation check and inside the
                    // draw lambda.
                    long value = ((ColorValue) composer.j(ColorHolder.localColor)).value;
                    TextStyles textStyle = ThemeAccess.current(composer).textStyle;
                    TextStyles textStyle2 = ThemeAccess.current(composer).textStyle;
                    String text = RecentlyViewedCarousel.stringResource(R.string.sticker_promo_dialog_dismiss_button, composer);
                    // Java's non-short-circuit | makes all three calls run on every pass. With ||
                    // a true result from c(3.0F) would skip the calls for 1.0F and the color
                    // value.
                    boolean invalid = composer.c(3.0F) | composer.c(1.0F) | composer.e(value);
                    Object drawLambda = composer.O();
                    // A new ColorLambda is built only when one of the three calls returned true or
                    // O returned the EMPTY sentinel. Otherwise the object from O is passed on
                    // unchanged as the draw function.
                    if (invalid || drawLambda == ComposerSentinel.EMPTY) {
                        // The lambda captures the current color value with variant 2, and k0
                        // receives it before it is used below.
                        drawLambda = new ColorLambda(value, 2);
                        composer.k0(drawLambda);
                    }
                    // A modifier is passed here, unlike case 4, and the mask is 262140 (0x3FFFC)
                    // rather than 262142. The two differ only in bit value 2.
                    ContentHost.text(text, ModifierExt.onDraw(companion, (Function1) drawLambda), 0L, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Cases 6 and 7 differ only in which dialog string they show, description or
                    // title.
                    ContentHost.text(RecentlyViewedCarousel.stringResource(R.string.sticker_promo_dialog_description, composer),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    ContentHost.text(RecentlyViewedCarousel.stringResource(R.string.sticker_promo_dialog_title, composer),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                PromoItem promo = (PromoItem) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                promo.getClass();
                if ((changed & 6) == 0) {
                    // Before setting bit 2 or 4, bit 3 (value 8) chooses the composer check: f
                    // when it is clear and h when it is set. The outcome is then coded as in case
                    // 3, 2 for false and 4 for true.
                    changed |= !((changed & 8) == 0 ? ((GapComposer) composerApi).f(promo) : ((GapComposer) composerApi).h(promo)) ? 2 : 4;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Java binds & tighter than |, so this is 0xd80 | (changed & 0xe). For
                    // example, changed = 0x14 gives 0xd84. The two static lambdas are passed in
                    // the third and fourth positions.
                    KeyValueBase.render(promo, null, RecipeVideoPackage.leadingLambda, RecipeVideoPackage.trailingLambda, composer,
                            0xd80 | changed & 0xe, 1);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Cases 9 to 11 share this shape and differ only in the string resource and
                    // the style. The accept and reject buttons use primaryStyle.
                    String text = RecentlyViewedCarousel.stringResource(R.string.tcf_blocker_card_accept_all_button_text, composer);
                    ButtonTextStyle style = BlockerStyles.primaryStyle;
                    // The flags 48, 1572864 (0x180000) and 65532 (0xFFFC) are the same in all
                    // three of these button cases.
                    BasicText.text(text, ModifierCompanion.instance, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 48, 1572864, 65532);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    String text = RecentlyViewedCarousel.stringResource(R.string.tcf_blocker_card_reject_all_button_text, composer);
                    ButtonTextStyle style = BlockerStyles.primaryStyle;
                    BasicText.text(text, ModifierCompanion.instance, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 48, 1572864, 65532);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    String text = RecentlyViewedCarousel.stringResource(R.string.tcf_blocker_card_manage_prefs_button_text, composer);
                    // Only the manage-preferences button takes secondaryStyle.
                    ButtonTextStyle style = BlockerStyles.secondaryStyle;
                    BasicText.text(text, ModifierCompanion.instance, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 48, 1572864, 65532);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RenderItem item = (RenderItem) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                item.getClass();
                if ((changed & 6) == 0) {
                    // Same bit update as case 3, using f only, with no check of bit 3.
                    changed |= !((GapComposer) composerApi).f(item) ? 2 : 4;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // ItemLambda(item, 2) is wrapped under the fixed key -2084508337 and passed
                    // after four nulls. The flags are 24576 (0x6000) and 15.
                    RenderItemView.renderItemContent(null, null, null, null,
                            ComposableLambdaFactory.composableLambda(-2084508337, composer, new ItemLambda(item, 2)), composer, 24576, 15);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Cases 13 and 20 both build a column by hand. This policy comes from the
                    // default arrangement and alignment and is handed to NodeUpdater below.
                    ColumnLayoutPolicy column = LayoutFactory.columnPolicy(ArrangementDefaults.defaultArrangement,
                            AlignmentDefaults.defaultAlignment, composer, 0);
                    // Long.hashCode folds the long into an int as high half XOR low half. For
                    // example, a T of 0x1_00000002 gives 1 ^ 2 = 3, which is then set on the node.
                    int hashCode = Long.hashCode(composer.T);
                    LocalValuesMap locals = composer.l();
                    UiModifier modifier = androidx.compose.ui.b.d(composer, companion);
                    UiNode.companion.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    composer.e0();
                    // The branch depends on composer.S: when it is set, the factory from
                    // androidx.compose.ui.node.d.b goes to k, and otherwise n0 runs. In both paths
                    // e0 has already been called first.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // Policy, locals, hash and modifier each go through set with their own updater
                    // from androidx.compose.ui.node.d, with an apply call between the hash and the
                    // modifier. This sequence is the same in case 20.
                    NodeUpdater.set(composer, column, androidx.compose.ui.node.d.f);
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e);
                    NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g);
                    NodeUpdater.apply(composer, androidx.compose.ui.node.d.h);
                    NodeUpdater.set(composer, modifier, androidx.compose.ui.node.d.d);
                    // The fixed integer given to a0 here opens the loop's section, which p(false)
                    // after the loop closes. Case 20 uses -677189884 in the same place.
                    composer.a0(235527666);
                    Iterator iterator = PantryColorPreview.colorTokens.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only if more than Integer.MAX_VALUE entries are
                        // visited and the int wraps. The loop then stops through ListUtils instead
                        // of passing a negative position.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            // If throwIndexOverflow returns, throw null raises a
                            // NullPointerException, so execution never continues past this point.
                            throw null;
                        }
                        ColorTokenEntry entry = (ColorTokenEntry) next;
                        // index > 0 is false only for the first entry. With three tokens the rows
                        // get false, true, true, so the first row is the one treated differently.
                        PantryColorPreview.ColorTokenRow(null, RecentlyViewedCarousel.stringResource(entry.labelRes, composer), entry.color,
                                index > 0, composer, 0);
                        index = nextIndex;
                    }
                    // p(false) matches the a0 before the loop, and p(true) follows it in the same
                    // order as the column setup above.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ItemKey2 scope = (ItemKey2) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Cases 14 and 21 differ only in the icon lambda. Both use full width, a size
                    // of 24 dp, tooltip colors resolved through the composer, and the flags 196614
                    // (0x30006).
                    IconHelper.icon(ModifierBuilder.fillFraction(companion, 1.0F), DpFactory.dp(24.0F),
                            CookingUtils2.resolveTooltipColors(TooltipTheme.colors.resolve(composer), composer),
                            CookingUtils2.defaultSpacing(62, 0.0F), CollectionVideoPackage.iconLambda, composer, 196614);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    ContentHost.text(RecentlyViewedCarousel.stringResource(R.string.tpl_playground_dialog_description, composer),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    ContentHost.text(RecentlyViewedCarousel.stringResource(R.string.tpl_playground_dialog_title, composer),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                PromoItem promo = (PromoItem) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                promo.getClass();
                if ((changed & 6) == 0) {
                    changed |= !((changed & 8) == 0 ? ((GapComposer) composerApi).f(promo) : ((GapComposer) composerApi).h(promo)) ? 2 : 4;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    KeyValueBase.render(promo, null, ComposeUtils3.dragHandleLambda, ComposeUtils3.bannerLambda, composer,
                            0xd80 | changed & 0xe, 1);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    ContentHost.text(RecentlyViewedCarousel.stringResource(R.string.tpl_playground_dialog_show, composer),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    ContentHost.text(RecentlyViewedCarousel.stringResource(R.string.tpl_playground_toast_show, composer),
                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    ColumnLayoutPolicy column = LayoutFactory.columnPolicy(ArrangementDefaults.defaultArrangement,
                            AlignmentDefaults.defaultAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    LocalValuesMap locals = composer.l();
                    UiModifier modifier = androidx.compose.ui.b.d(composer, companion);
                    UiNode.companion.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    NodeUpdater.set(composer, column, androidx.compose.ui.node.d.f);
                    NodeUpdater.set(composer, locals, androidx.compose.ui.node.d.e);
                    NodeUpdater.set(composer, hashCode, androidx.compose.ui.node.d.g);
                    NodeUpdater.apply(composer, androidx.compose.ui.node.d.h);
                    NodeUpdater.set(composer, modifier, androidx.compose.ui.node.d.d);
                    // The loop key differs from case 13, and so does the source list,
                    // PantryTokens.tokens instead of the color tokens.
                    composer.a0(-677189884);
                    Iterator iterator = PantryTokens.tokens.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        TokenEntry entry = (TokenEntry) next;
                        // Each row resolves two string resources, title and subtitle, and takes
                        // entry.value. It passes 4096 (0x1000) as flags where case 13 passes 0.
                        PantryTokens.TokenRow(null, RecentlyViewedCarousel.stringResource(entry.titleRes, composer),
                                RecentlyViewedCarousel.stringResource(entry.subtitleRes, composer), entry.value, index > 0, composer,
                                4096);
                        index = nextIndex;
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ItemKey2 scope = (ItemKey2) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    IconHelper.icon(ModifierBuilder.fillFraction(companion, 1.0F), DpFactory.dp(24.0F),
                            CookingUtils2.resolveTooltipColors(TooltipTheme.colors.resolve(composer), composer),
                            CookingUtils2.defaultSpacing(62, 0.0F), IconContentHolder.iconLambda, composer, 196614);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ContentScope scope = (ContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Cases 22 and 24 each draw a full-width divider and differ only in the
                    // padding value, 32.0F here and 16.0F there.
                    ComposeUtils3.divider(PaddingHelper.padded(composer, ModifierBuilder.fillFraction(companion, 1.0F), 0.0F, 32.0F, 1),
                            composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ContentScope scope = (ContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // The empty-grid message takes 6 as its flags, together with a full-width
                    // modifier and the tag_grid_empty string.
                    TagComposablesKt.emptyMessage(6, composer, ModifierBuilder.fillFraction(companion, 1.0F),
                            RecentlyViewedCarousel.stringResource(R.string.tag_grid_empty, composer));
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ContentScope scope = (ContentScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    ComposeUtils3.divider(PaddingHelper.padded(composer, ModifierBuilder.fillFraction(companion, 1.0F), 0.0F, 16.0F, 1),
                            composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // No modifier is passed, unlike cases 9 to 11, so the first flag is 0 and the
                    // mask is 65534 rather than 65532. The style is accentStyle.
                    BasicText.text(RecentlyViewedCarousel.stringResource(R.string.terms_of_sale_blocker_card_button_text, composer), null,
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, BlockerStyles.accentStyle, composer, 0,
                            1572864, 65534);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                String it = (String) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                it.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                // The String receiver is only null-checked. When R returns true nothing is
                // emitted, and only the false path makes a composer call.
                if (!composer.R(forced, shouldRun)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ButtonScope scope = (ButtonScope) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // Takes the primaryText style from AppTheme.current and uses the mask 131070
                    // (0x1FFFE) rather than the 262142 used by the other ContentHost.text calls.
                    ContentHost.text(RecentlyViewedCarousel.stringResource(R.string.timer_picker_start, composer), null, 0L, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.current(composer).primaryText, composer, 0,
                            0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ActionItem action = (ActionItem) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                action.getClass();
                if ((changed & 6) == 0) {
                    // Same f-or-h choice on bit 3 as case 8, here for an ActionItem.
                    changed |= !((changed & 8) == 0 ? ((GapComposer) composerApi).f(action) : ((GapComposer) composerApi).h(action)) ? 2
                            : 4;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    // The shift runs before the mask and the OR. For example, changed = 4 gives 4
                    // << 12 = 0x4000, then & 0xe000 keeps 0x4000, and | 6 gives 0x4006. This moves
                    // bits 1 to 3 up to bits 13 to 15, three bits for each of the four arguments
                    // ahead of action.
                    ActionComposables.actionItem("Action", null, 0L, null, action, composer, changed << 12 & 0xe000 | 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 28, so every classId outside 0 to 27 renders an action item
            // labeled "Action".
            default: {
                ActionItem action = (ActionItem) receiver;
                ComposerApi composerApi = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                action.getClass();
                if ((changed & 6) == 0) {
                    changed |= !((changed & 8) == 0 ? ((GapComposer) composerApi).f(action) : ((GapComposer) composerApi).h(action)) ? 2
                            : 4;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forced = changed & 1;
                GapComposer composer = (GapComposer) composerApi;
                if (composer.R(forced, shouldRun)) {
                    ActionComposables.actionItem("Action", null, 0L, null, action, composer, changed << 12 & 0xe000 | 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

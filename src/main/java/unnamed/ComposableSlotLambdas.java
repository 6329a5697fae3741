/*
 * Routes a single three-argument invoke call to a body chosen by the integer fixed at
 * construction. Ids 0 through 28 each have their own case, and every other id falls to a default
 * that renders the literal Title. Most bodies follow the same steps: cast the arguments to a scope
 * object, the composer and an Integer of flag bits, null-check the scope with getClass, then let
 * the composer's R decide between emitting content and calling U. The content ranges from
 * string-resource text and dialog buttons to a hand-built row, a spacer bar, a chevron icon, a
 * restart action and a hosted fragment. Callback objects come from O and are rebuilt and passed to
 * k0 only when O yields the EMPTY marker or a change check comes back true.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.GapComposer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.peltador.android.devsettings.home.composables.DevSettingsFragmentComposableKt$AndroidDevSettingFragment$1$1;
import com.peltador.cooking.R;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

/**
 * Bodies of composable lambdas; {@code lambdaId} selects which one runs.
 */
public final class ComposableSlotLambdas implements ComposableFunction32 {
    /**
     * Set once in the constructor and read once per invoke call. Values 0 to 28 pick their own
     * case; any other value, negatives included, runs the default branch that shows Title.
     */
    public final int lambdaId;

    /**
     * Stores the id with no range check. An out-of-range id is accepted here and only takes effect
     * at invoke time, as the default branch.
     */
    public ComposableSlotLambdas(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    /**
     * Body for id 25. After the cast checks it shows the literal Action through ContentHost.text
     * when R answers true, otherwise it calls U. It returns Unit.INSTANCE on every path that does
     * not throw.
     */
    private final Object actionText(Object first, Object second, Object third) {
        // The casts throw ClassCastException if invoke was handed arguments of other types. A null
        // third argument fails on unboxing with NullPointerException.
        RowContentScope scope = (RowContentScope) first;
        ComposerApi composerApi = (ComposerApi) second;
        int intValue = (Integer) third;
        // getClass serves only as a null check: a null first argument throws NullPointerException
        // here, before the composer is touched.
        scope.getClass();
        // the body runs unless nothing changed and skipping is allowed
        boolean shouldExecute = (intValue & 0x11) != 16;
        int forced = intValue & 1;
        // The ComposerApi argument is cast to GapComposer without a check, so callers must pass
        // that concrete type or the cast fails.
        GapComposer composer = (GapComposer) composerApi;
        // Worked values: flags 16 give 16 & 0x11 = 16, so shouldExecute is false. Flags 17 give 17
        // and flags 0 give 0, and both of those make it true. R receives both the boolean and bit
        // 0, and its answer alone picks the branch.
        if (composer.R(forced, shouldExecute)) {
            ContentHost.text("Action", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
        } else {
            // Only the false branch of R reaches U; the true branch never calls it.
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 26. It follows the same steps and shows the same Action literal as actionText,
     * so a change meant for one of these ids has to be made in the matching method as well.
     */
    private final Object secondActionText(Object first, Object second, Object third) {
        RowContentScope scope = (RowContentScope) first;
        ComposerApi composerApi = (ComposerApi) second;
        int intValue = (Integer) third;
        scope.getClass();
        // For example, flags 1 give 1 & 0x11 = 1, which is not 16, so shouldExecute is true.
        boolean shouldExecute = (intValue & 0x11) != 16;
        int forced = intValue & 1;
        GapComposer composer = (GapComposer) composerApi;
        if (composer.R(forced, shouldExecute)) {
            ContentHost.text("Action", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 27, taking a SettingsState. It emits two buttons in order: the first through
     * WireCodecUtils.button with dialogButtonContent, the second through Invocable.button with
     * dialogSecondButtonContent. Each button has its own click object.
     */
    private final Object dialogButtons(Object first, Object second, Object third) {
        SettingsState state = (SettingsState) first;
        ComposerApi composerApi = (ComposerApi) second;
        int intValue = (Integer) third;
        state.getClass();
        boolean shouldExecute = (intValue & 0x11) != 16;
        int forced = intValue & 1;
        GapComposer composer = (GapComposer) composerApi;
        if (composer.R(forced, shouldExecute)) {
            // When O returns the EMPTY marker, a ProviderSeed(27) is built and passed to k0.
            // Otherwise the returned object is used as it is, so a new seed is made only on passes
            // that get EMPTY back.
            Object onFirstClick = composer.O();
            EmptyMarker empty = ComposeDefaults2.EMPTY;
            if (onFirstClick == empty) {
                onFirstClick = new ProviderSeed(27);
                composer.k0(onFirstClick);
            }
            // The object is cast to Function0 without a check, so whatever O returned here must be
            // a Function0 or a ClassCastException follows.
            WireCodecUtils.button((Function0) onFirstClick, null, null, false, null, null, false, null, false,
                    SlotContents.dialogButtonContent, composer, 6, 1022);
            // Same check-and-build step as the first handler, with ProviderSeed(28) in place of
            // 27. It runs only after the first button call has returned.
            Object onSecondClick = composer.O();
            if (onSecondClick == empty) {
                onSecondClick = new ProviderSeed(28);
                composer.k0(onSecondClick);
            }
            Invocable.button((Function0) onSecondClick, null, null, false, null, null, null,
                    SlotContents.dialogSecondButtonContent, composer, 100663302, 254);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for id 28. It shows the literal Label under the same R gate, and takes a SettingsState
     * as its first argument instead of a row scope.
     */
    private final Object labelText(Object first, Object second, Object third) {
        SettingsState state = (SettingsState) first;
        ComposerApi composerApi = (ComposerApi) second;
        int intValue = (Integer) third;
        state.getClass();
        boolean shouldExecute = (intValue & 0x11) != 16;
        int forced = intValue & 1;
        GapComposer composer = (GapComposer) composerApi;
        if (composer.R(forced, shouldExecute)) {
            ContentHost.text("Label", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects a body by lambdaId and hands the three arguments to it unchanged. The locals
     * declared before the switch are shared by the cases and are never reassigned.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int id = lambdaId;
        EmptyMarker empty = ComposeDefaults2.EMPTY;
        // This is the value ORed into the flags by cases 6, 13 and 22 when their f or h check is
        // false; a true result ORs in 4 instead.
        int sameBits = 2;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // These are the ternary results in the gate checks. Case 2, for instance, yields true for
        // flags 0 and flagFalse for flags 16.
        boolean flagTrue = true;
        boolean flagFalse = false;
        switch (id) {
            case 0:
                {
                    // Ids 0 and 1 null-check all three arguments and return whatever
                    // UiHelpers2.buildTreeItem gives back. They are the only cases whose result is
                    // not Unit.INSTANCE.
                    ResultHolder2 resultHolder = (ResultHolder2) first;
                    LayoutDirectionArg layoutDirectionArg = (LayoutDirectionArg) second;
                    ComposeHolderArg holderArg = (ComposeHolderArg) third;
                    // The three getClass calls reject a null in any position with
                    // NullPointerException, checked in first, second, third order, before
                    // buildTreeItem is reached.
                    resultHolder.getClass();
                    layoutDirectionArg.getClass();
                    holderArg.getClass();
                    return UiHelpers2.buildTreeItem(resultHolder, layoutDirectionArg, holderArg);
                }
            case 1:
                {
                    // Same path as case 0: same argument types, same checks and the same helper
                    // call.
                    ResultHolder2 resultHolder = (ResultHolder2) first;
                    LayoutDirectionArg layoutDirectionArg = (LayoutDirectionArg) second;
                    ComposeHolderArg holderArg = (ComposeHolderArg) third;
                    resultHolder.getClass();
                    layoutDirectionArg.getClass();
                    holderArg.getClass();
                    return UiHelpers2.buildTreeItem(resultHolder, layoutDirectionArg, holderArg);
                }
            case 2:
                {
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    // The ternary with flagFalse gives the same result as the plain comparison in
                    // the private helpers. Flags 16 map to false; a set low bit or a clear bit 4
                    // maps to true.
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // The label is read from the voice_search_settings_button resource through
                        // RecentlyViewedCarousel.getString, which takes the composer as its last
                        // argument.
                        ContentHost.text(RecentlyViewedCarousel.getString(R.string.voice_search_settings_button, composer),
                                null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // The color is read by passing ColorHolder.localColor to j and casting the
                        // result to ColorValue. Its long value both feeds the change check and is
                        // captured by the ColorLambda.
                        long color = ((ColorValue) composer.j(ColorHolder.localColor)).value;
                        TypographyStyle style = SizeModifierFactory.current(composer).labelStyle;
                        TypographyStyle secondStyle = SizeModifierFactory.current(composer).labelStyle;
                        // The cancel label comes from the voice_search_cancel_button resource.
                        String label = RecentlyViewedCarousel.getString(R.string.voice_search_cancel_button, composer);
                        // The single bar operator evaluates all three calls on every pass, unlike
                        // ||. Each of c(3.0F), c(1.0F) and e(color) therefore runs even when an
                        // earlier one has already returned true.
                        boolean changed = composer.c(3.0F) | composer.c(1.0F) | composer.e(color);
                        Object remembered = composer.O();
                        // A new ColorLambda(color, 1) is built and passed to k0 when changed is
                        // true or O returned the EMPTY marker. Otherwise the object O returned is
                        // used as the draw callback.
                        if (changed || remembered == empty) {
                            remembered = new ColorLambda(color, 1);
                            composer.k0(remembered);
                        }
                        // The lambda is attached through DrawModifiers.withDrawing on the base
                        // modifier. This is the only ContentHost.text call here that passes a
                        // modifier rather than null as its second argument.
                        ContentHost.text(label, DrawModifiers.withDrawing(modifier, (Function1) remembered), 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Ids 4 and 5 show the voice_search_mic_disabled_message and
                    // voice_search_mic_disabled_title resources. Each takes a SettingsState that
                    // is only null-checked and never read.
                    SettingsState state = (SettingsState) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    state.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        ContentHost.text(
                                RecentlyViewedCarousel.getString(R.string.voice_search_mic_disabled_message, composer),
                                null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Shows the title resource with the same gate, argument order and trailing
                    // values as case 4.
                    SettingsState state = (SettingsState) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    state.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        ContentHost.text(
                                RecentlyViewedCarousel.getString(R.string.voice_search_mic_disabled_title, composer),
                                null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Unlike the fixed-mask cases, this body fills in bits 1 and 2 of the flags
                    // itself when the caller left both clear. It then gates on mask 0x13 instead
                    // of 0x11.
                    SectionScope section = (SectionScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    section.getClass();
                    // (intValue & 6) == 0 means neither 2 nor 4 is set; bit 3 then picks h over f
                    // for the check. Worked example: flags 16 have bit 3 clear, so f(section)
                    // decides. A true result gives 16 | 4 = 20 and a false one gives 16 | 2 = 18.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((GapComposer) composerApi).f(section)
                                : ((GapComposer) composerApi).h(section)) ? 4 : sameBits;
                    }
                    // With mask 0x13 = 19, flags 18 give 18 & 19 = 18 and shouldExecute is false.
                    // Flags 20 give 16 and flags 17 give 17, both of which make it true.
                    boolean shouldExecute = (intValue & 0x13) == 18 ? false : flagTrue;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // Because & binds tighter than |, the last flag word keeps bits 1 to 3 of
                        // intValue through 0xe and ORs them onto 0xd80. For intValue 20 that is 4
                        // | 0xd80 = 0xd84. The section receives composableLambda2 and
                        // composableLambda3 as its two content arguments.
                        KeyValueBase.section(section, null, AppUtils4.composableLambda2, AppUtils4.composableLambda3,
                                composer, 0xd80 | 0xe & intValue, 1);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Id 7 null-checks a BalloonAnchor and runs the gate, but emits nothing on the
                    // true branch.
                    BalloonAnchor anchor = (BalloonAnchor) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    anchor.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    // The negated test folds the usual if/else into one branch: U runs exactly
                    // when R returns false.
                    if (!composer.R(forced, shouldExecute)) {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Same one-branch shape as case 7, with a row scope as the first argument.
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (!composer.R(forced, shouldExecute)) {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Id 9 receives a String as its first argument. The string is only
                    // null-checked, and the icon drawn does not depend on its value.
                    String it = (String) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    it.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // The chevron painter is loaded from ic_chevron_right_12. The icon is set
                        // to 12 by 12 through ModifierBuilder.size on the base modifier.
                        PainterHandle chevron = UpFlag3.loadPainter(R.drawable.ic_chevron_right_12, 0, composer);
                        // The view_all_items resource text is passed to AppUtils.icon as its
                        // description argument rather than drawn as a label.
                        String description = RecentlyViewedCarousel.getString(R.string.view_all_items, composer);
                        // Calling getClass on the current SizeModifierFactory value throws
                        // NullPointerException if current returns null. None of its fields are
                        // read here.
                        SizeModifierFactory.current(composer).getClass();
                        // The tint is read through j with ContentColorLocals.localContentColor and
                        // cast to ColorBlack, so the icon takes whatever value that lookup gives
                        // on this pass.
                        AppUtils.icon(chevron, description, ModifierBuilder.size(modifier, 12.0F),
                                ((ColorBlack) composer.j(ContentColorLocals.localContentColor)).value, composer, 8, 0);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // Builds a row by hand with start arrangement and vertical centering, then
                        // places a single styled text child inside it.
                        ColumnMeasurePolicy measurePolicy = MeasurePolicyFactory.rowPolicy(LayoutFactory.horizontalStart,
                                AlignmentDefaults.centerVertically, composer, 0);
                        // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32));
                        // for T = 1L << 32 the result is 1.
                        int hashCode = Long.hashCode(composer.T);
                        LocalValuesMap localValues = composer.l();
                        // The base modifier is turned into the materialized value before e0 runs,
                        // and that value is the last property set on the node.
                        UiModifier materialized = androidx.compose.ui.b.d(composer, modifier);
                        UiNodeDefaults.companion.getClass();
                        // factory is read from androidx.compose.ui.node.d.b and is only used on
                        // the S path.
                        Function0 factory = androidx.compose.ui.node.d.b;
                        composer.e0();
                        // S picks between passing factory to k and calling n0. Both paths lead to
                        // the same property writes below.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        // The writes run in this order: measure policy, local values, hash code,
                        // the applyUpdate step, then the modifier. All of them sit after e0 and
                        // before the text call and p(true).
                        ComposeCompat.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        ComposeCompat.set(composer, localValues, androidx.compose.ui.node.d.e);
                        ComposeCompat.set(composer, hashCode, androidx.compose.ui.node.d.g);
                        ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
                        ComposeCompat.set(composer, materialized, androidx.compose.ui.node.d.d);
                        String replies = RecentlyViewedCarousel.getString(R.string.view_replies, composer);
                        long fontSize = SizeUnits.sp(16);
                        long lineHeight = SizeUnits.sp(16);
                        // The franklin font resource is wrapped by FontSpecs.font and then
                        // FontFamilies.of. It is paired with semi-bold weight, 16 sp for both size
                        // and line height, and the foreground color from ContentHelper.colors.
                        FontFamilyHolder fontFamily = FontFamilies.of(FontSpecs.font(R.font.franklin, null, 0, 14));
                        FontWeightSpec weight = FontWeightSpec.semiBold;
                        long color = ContentHelper.colors(composer).foreground;
                        StyledText.text(replies, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                new TextStyleSpec(color, fontSize, weight, null, fontFamily, 0L, 0, lineHeight, null,
                                        16646104),
                                composer, 0, 3072, 57342);
                        // Reached only on the true branch, after the text child. The false branch
                        // calls U instead and runs none of the node steps above.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Ids 11 and 12 only validate their arguments: the Integer cast and unboxing,
                    // then a null check on the list. They return Unit.INSTANCE without touching
                    // the composer.
                    List list = (List) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    ((Integer) third).intValue();
                    list.getClass();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Same checks as case 11, in the same order.
                    List list = (List) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    ((Integer) third).intValue();
                    list.getClass();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Id 13 has no getClass step on its item. The item is first used by the
                    // f(item) check, and item.color is read only on the true branch of R.
                    ComposeLambdaSwitch item = (ComposeLambdaSwitch) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    if ((intValue & 6) == 0) {
                        // Same fill-in as case 6 but without the bit 3 choice, since only f is
                        // used. Flags 0 become 4 or 2.
                        intValue |= ((GapComposer) composerApi).f(item) ? 4 : sameBits;
                    }
                    // Written as != 18 rather than a ternary, with the same outcome as case 6:
                    // flags 2 give 2 & 0x13 = 2 and run, while flags 18 do not.
                    boolean shouldExecute = (intValue & 0x13) != 18;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // Each builder wraps the result of the call inside it. The chain is
                        // padding with 0.0F and Dimensions.verticalPadding, then full width at
                        // fraction 1.0, then height Dimensions.rowHeight, then a background in
                        // item.color with LayoutFactory.defaultShape. The result goes to
                        // SpacerBox.show.
                        SpacerBox.show(ComposableLambdaFactory.withBackground(ModifierBuilder.height(
                                ModifierBuilder.fillWidth(
                                        LayoutFactory.padding(modifier, 0.0F, Dimensions.verticalPadding, 1), 1.0F),
                                Dimensions.rowHeight), item.color, LayoutFactory.defaultShape), composer, 0);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // Ids 14, 15 and 16 share one shape. Each upper-cases a string resource
                        // with Locale.ROOT, builds a set of TextStyleSpec values from the theme
                        // colors, and makes a single StyledText.text call with buttonStyle.
                        String text = RecentlyViewedCarousel
                                .getString(R.string.subauth_account_delete_cta_nevermind, composer)
                                .toUpperCase(Locale.ROOT);
                        text.getClass();
                        // The theme colors come from j with ThemeLocals.colors. A null result
                        // throws at colors.getClass, before any field is read.
                        ThemeColors colors = (ThemeColors) composer.j(ThemeLocals.colors);
                        colors.getClass();
                        long foreground = colors.foreground;
                        // foreground and backgroundDay are read once here and reused by several of
                        // the specs below. Every color goes through ColorUtils.toColor before it
                        // reaches a TextStyleSpec.
                        long background = colors.backgroundDay;
                        long titleSize = SizeUnits.sp(16);
                        long titleHeight = SizeUnits.spDecimal(20.8);
                        FontFamilyHolder family = AppFonts.defaultFamily;
                        FontWeightSpec boldWeight = FontWeightSpec.bold;
                        long titleColor = ColorUtils.toColor(background);
                        FontWeightSpec boldAlias;
                        new TextStyleSpec(titleColor, titleSize, boldAlias = boldWeight, null, family, 0L, 0,
                                titleHeight, null, 16646104);
                        long subtitleSize = SizeUnits.sp(16);
                        long subtitleHeight = SizeUnits.spDecimal(20.8);
                        long subtitleColor = ColorUtils.toColor(foreground);
                        new TextStyleSpec(subtitleColor, subtitleSize, boldWeight, null, family, 0L, 0,
                                subtitleHeight, null, 16646104);
                        long bodySize = SizeUnits.sp(14);
                        long bodyHeight = SizeUnits.spDecimal(18.2);
                        FontWeightSpec normalWeight = FontWeightSpec.normal;
                        long bodyColor = ColorUtils.toColor(colors.accent);
                        new TextStyleSpec(bodyColor, bodySize, normalWeight, null, family, 0L, 0, bodyHeight, null,
                                16646104);
                        long buttonSize = SizeUnits.sp(14);
                        long buttonHeight = SizeUnits.spDecimal(18.2);
                        long buttonColor = ColorUtils.toColor(colors.secondary);
                        // buttonStyle uses the secondary theme color, 14 sp text, 18.2 sp line
                        // height and the bold weight carried through boldAlias.
                        TextStyleSpec buttonStyle = new TextStyleSpec(buttonColor, buttonSize, boldAlias, null, family,
                                0L, 0, buttonHeight, null, 16646104);
                        long hintSize = SizeUnits.sp(14);
                        long hintHeight = SizeUnits.spDecimal(18.2);
                        long hintColor = ColorUtils.toColor(colors.tertiary);
                        FontWeightSpec normalAlias;
                        new TextStyleSpec(hintColor, hintSize, normalAlias = normalWeight, null, family, 0L, 0,
                                hintHeight, null, 16646104);
                        long calloutSize = SizeUnits.sp(16);
                        long calloutHeight = SizeUnits.spDecimal(20.8);
                        long calloutColor = ColorUtils.toColor(foreground);
                        new TextStyleSpec(calloutColor, calloutSize, normalAlias, null, family, 0L, 0, calloutHeight,
                                null, 16646104);
                        long headlineSize = SizeUnits.sp(18);
                        long headlineHeight = SizeUnits.spDecimal(23.4);
                        long headlineColor = ColorUtils.toColor(background);
                        FontWeightSpec boldAliasAgain;
                        new TextStyleSpec(headlineColor, headlineSize, boldAliasAgain = boldAlias, null, family, 0L, 0,
                                headlineHeight, null, 16646104);
                        long displaySize = SizeUnits.sp(20);
                        long displayHeight = SizeUnits.sp(24);
                        long displayColor = ColorUtils.toColor(background);
                        new TextStyleSpec(displayColor, displaySize, boldAliasAgain, null, family, 0L, 3,
                                displayHeight, null, 16613336);
                        FontWeightSpec mediumWeight = FontWeightSpec.medium;
                        long labelSize = SizeUnits.sp(16);
                        long labelHeight = SizeUnits.spDecimal(20.8);
                        TextStyleSpec.copyOf(new TextStyleSpec(0L, labelSize, mediumWeight, new FontStyleSpec(0),
                                family, 0L, 0, labelHeight, null, 16646097), 0L, 0L, null, null,
                                SizeUnits.spDecimal(0.1), 0, SizeUnits.spDecimal(17.5), null, null, 16646015);
                        FontWeightSpec regularWeight = FontWeightSpec.regular;
                        long captionSize = SizeUnits.sp(14);
                        long captionSpacing = SizeUnits.spDecimal(0.02);
                        long captionHeight = SizeUnits.sp(18);
                        new TextStyleSpec(0L, captionSize, regularWeight, new FontStyleSpec(0), null, captionSpacing,
                                0, captionHeight, null, 16646001);
                        long overlineSize = SizeUnits.sp(14);
                        long overlineHeight = SizeUnits.sp(16);
                        long overlineSpacing = SizeUnits.spDecimal(1.25);
                        new TextStyleSpec(0L, overlineSize, mediumWeight, new FontStyleSpec(0), null, overlineSpacing,
                                0, overlineHeight, null, 16646001);
                        long smallSize = SizeUnits.sp(12);
                        long smallHeight = SizeUnits.sp(16);
                        long smallSpacing = SizeUnits.spDecimal(0.4);
                        new TextStyleSpec(0L, smallSize, regularWeight, new FontStyleSpec(0), null, smallSpacing, 0,
                                smallHeight, null, 16646001);
                        long tinySize = SizeUnits.sp(12);
                        long tinySpacing = SizeUnits.spDecimal(0.01);
                        FontWeightSpec lightWeight = FontWeightSpec.light;
                        new TextStyleSpec(0L, tinySize, lightWeight, null, null, tinySpacing, 3, 0L, null, 16744313);
                        long largeSize = SizeUnits.sp(20);
                        long largeHeight = SizeUnits.sp(24);
                        new TextStyleSpec(0L, largeSize, mediumWeight, null, family, 0L, 3, largeHeight, null,
                                16613337);
                        // The upper-cased label is drawn with buttonStyle and a null modifier
                        // argument.
                        StyledText.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                buttonStyle, composer, 0, 0, 65534);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // Same steps as case 14 with the subauth_account_delete_cta_delete_account
                        // resource as the label. A style change in one of cases 14, 15 and 16 has
                        // to be repeated in the other two to keep the three labels alike.
                        String text = RecentlyViewedCarousel
                                .getString(R.string.subauth_account_delete_cta_delete_account, composer)
                                .toUpperCase(Locale.ROOT);
                        text.getClass();
                        ThemeColors colors = (ThemeColors) composer.j(ThemeLocals.colors);
                        colors.getClass();
                        long foreground = colors.foreground;
                        long background = colors.backgroundDay;
                        long titleSize = SizeUnits.sp(16);
                        long titleHeight = SizeUnits.spDecimal(20.8);
                        FontFamilyHolder family = AppFonts.defaultFamily;
                        FontWeightSpec boldWeight = FontWeightSpec.bold;
                        long titleColor = ColorUtils.toColor(background);
                        FontWeightSpec boldAlias;
                        new TextStyleSpec(titleColor, titleSize, boldAlias = boldWeight, null, family, 0L, 0,
                                titleHeight, null, 16646104);
                        long subtitleSize = SizeUnits.sp(16);
                        long subtitleHeight = SizeUnits.spDecimal(20.8);
                        long subtitleColor = ColorUtils.toColor(foreground);
                        new TextStyleSpec(subtitleColor, subtitleSize, boldWeight, null, family, 0L, 0,
                                subtitleHeight, null, 16646104);
                        long bodySize = SizeUnits.sp(14);
                        long bodyHeight = SizeUnits.spDecimal(18.2);
                        FontWeightSpec normalWeight = FontWeightSpec.normal;
                        long bodyColor = ColorUtils.toColor(colors.accent);
                        new TextStyleSpec(bodyColor, bodySize, normalWeight, null, family, 0L, 0, bodyHeight, null,
                                16646104);
                        long buttonSize = SizeUnits.sp(14);
                        long buttonHeight = SizeUnits.spDecimal(18.2);
                        long buttonColor = ColorUtils.toColor(colors.secondary);
                        // As in case 14, this secondary-color bold spec is the one handed to the
                        // text call at the end.
                        TextStyleSpec buttonStyle = new TextStyleSpec(buttonColor, buttonSize, boldAlias, null, family,
                                0L, 0, buttonHeight, null, 16646104);
                        long hintSize = SizeUnits.sp(14);
                        long hintHeight = SizeUnits.spDecimal(18.2);
                        long hintColor = ColorUtils.toColor(colors.tertiary);
                        FontWeightSpec normalAlias;
                        new TextStyleSpec(hintColor, hintSize, normalAlias = normalWeight, null, family, 0L, 0,
                                hintHeight, null, 16646104);
                        long calloutSize = SizeUnits.sp(16);
                        long calloutHeight = SizeUnits.spDecimal(20.8);
                        long calloutColor = ColorUtils.toColor(foreground);
                        new TextStyleSpec(calloutColor, calloutSize, normalAlias, null, family, 0L, 0, calloutHeight,
                                null, 16646104);
                        long headlineSize = SizeUnits.sp(18);
                        long headlineHeight = SizeUnits.spDecimal(23.4);
                        long headlineColor = ColorUtils.toColor(background);
                        FontWeightSpec boldAliasAgain;
                        new TextStyleSpec(headlineColor, headlineSize, boldAliasAgain = boldAlias, null, family, 0L, 0,
                                headlineHeight, null, 16646104);
                        long displaySize = SizeUnits.sp(20);
                        long displayHeight = SizeUnits.sp(24);
                        long displayColor = ColorUtils.toColor(background);
                        new TextStyleSpec(displayColor, displaySize, boldAliasAgain, null, family, 0L, 3,
                                displayHeight, null, 16613336);
                        FontWeightSpec mediumWeight = FontWeightSpec.medium;
                        long labelSize = SizeUnits.sp(16);
                        long labelHeight = SizeUnits.spDecimal(20.8);
                        TextStyleSpec.copyOf(new TextStyleSpec(0L, labelSize, mediumWeight, new FontStyleSpec(0),
                                family, 0L, 0, labelHeight, null, 16646097), 0L, 0L, null, null,
                                SizeUnits.spDecimal(0.1), 0, SizeUnits.spDecimal(17.5), null, null, 16646015);
                        FontWeightSpec regularWeight = FontWeightSpec.regular;
                        long captionSize = SizeUnits.sp(14);
                        long captionSpacing = SizeUnits.spDecimal(0.02);
                        long captionHeight = SizeUnits.sp(18);
                        new TextStyleSpec(0L, captionSize, regularWeight, new FontStyleSpec(0), null, captionSpacing,
                                0, captionHeight, null, 16646001);
                        long overlineSize = SizeUnits.sp(14);
                        long overlineHeight = SizeUnits.sp(16);
                        long overlineSpacing = SizeUnits.spDecimal(1.25);
                        new TextStyleSpec(0L, overlineSize, mediumWeight, new FontStyleSpec(0), null, overlineSpacing,
                                0, overlineHeight, null, 16646001);
                        long smallSize = SizeUnits.sp(12);
                        long smallHeight = SizeUnits.sp(16);
                        long smallSpacing = SizeUnits.spDecimal(0.4);
                        new TextStyleSpec(0L, smallSize, regularWeight, new FontStyleSpec(0), null, smallSpacing, 0,
                                smallHeight, null, 16646001);
                        long tinySize = SizeUnits.sp(12);
                        long tinySpacing = SizeUnits.spDecimal(0.01);
                        FontWeightSpec lightWeight = FontWeightSpec.light;
                        new TextStyleSpec(0L, tinySize, lightWeight, null, null, tinySpacing, 3, 0L, null, 16744313);
                        long largeSize = SizeUnits.sp(20);
                        long largeHeight = SizeUnits.sp(24);
                        new TextStyleSpec(0L, largeSize, mediumWeight, null, family, 0L, 3, largeHeight, null,
                                16613337);
                        StyledText.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                buttonStyle, composer, 0, 0, 65534);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // Same steps again, with the subauth_error_dialog_dismiss_label resource
                        // as the label.
                        String text = RecentlyViewedCarousel
                                .getString(R.string.subauth_error_dialog_dismiss_label, composer)
                                .toUpperCase(Locale.ROOT);
                        text.getClass();
                        ThemeColors colors = (ThemeColors) composer.j(ThemeLocals.colors);
                        colors.getClass();
                        long foreground = colors.foreground;
                        long background = colors.backgroundDay;
                        long titleSize = SizeUnits.sp(16);
                        long titleHeight = SizeUnits.spDecimal(20.8);
                        FontFamilyHolder family = AppFonts.defaultFamily;
                        FontWeightSpec boldWeight = FontWeightSpec.bold;
                        long titleColor = ColorUtils.toColor(background);
                        FontWeightSpec boldAlias;
                        new TextStyleSpec(titleColor, titleSize, boldAlias = boldWeight, null, family, 0L, 0,
                                titleHeight, null, 16646104);
                        long subtitleSize = SizeUnits.sp(16);
                        long subtitleHeight = SizeUnits.spDecimal(20.8);
                        long subtitleColor = ColorUtils.toColor(foreground);
                        new TextStyleSpec(subtitleColor, subtitleSize, boldWeight, null, family, 0L, 0,
                                subtitleHeight, null, 16646104);
                        long bodySize = SizeUnits.sp(14);
                        long bodyHeight = SizeUnits.spDecimal(18.2);
                        FontWeightSpec normalWeight = FontWeightSpec.normal;
                        long bodyColor = ColorUtils.toColor(colors.accent);
                        new TextStyleSpec(bodyColor, bodySize, normalWeight, null, family, 0L, 0, bodyHeight, null,
                                16646104);
                        long buttonSize = SizeUnits.sp(14);
                        long buttonHeight = SizeUnits.spDecimal(18.2);
                        long buttonColor = ColorUtils.toColor(colors.secondary);
                        // buttonStyle is built from colors.secondary here too, so all three labels
                        // share one color source.
                        TextStyleSpec buttonStyle = new TextStyleSpec(buttonColor, buttonSize, boldAlias, null, family,
                                0L, 0, buttonHeight, null, 16646104);
                        long hintSize = SizeUnits.sp(14);
                        long hintHeight = SizeUnits.spDecimal(18.2);
                        long hintColor = ColorUtils.toColor(colors.tertiary);
                        FontWeightSpec normalAlias;
                        new TextStyleSpec(hintColor, hintSize, normalAlias = normalWeight, null, family, 0L, 0,
                                hintHeight, null, 16646104);
                        long calloutSize = SizeUnits.sp(16);
                        long calloutHeight = SizeUnits.spDecimal(20.8);
                        long calloutColor = ColorUtils.toColor(foreground);
                        new TextStyleSpec(calloutColor, calloutSize, normalAlias, null, family, 0L, 0, calloutHeight,
                                null, 16646104);
                        long headlineSize = SizeUnits.sp(18);
                        long headlineHeight = SizeUnits.spDecimal(23.4);
                        long headlineColor = ColorUtils.toColor(background);
                        FontWeightSpec boldAliasAgain;
                        new TextStyleSpec(headlineColor, headlineSize, boldAliasAgain = boldAlias, null, family, 0L, 0,
                                headlineHeight, null, 16646104);
                        long displaySize = SizeUnits.sp(20);
                        long displayHeight = SizeUnits.sp(24);
                        long displayColor = ColorUtils.toColor(background);
                        new TextStyleSpec(displayColor, displaySize, boldAliasAgain, null, family, 0L, 3,
                                displayHeight, null, 16613336);
                        FontWeightSpec mediumWeight = FontWeightSpec.medium;
                        long labelSize = SizeUnits.sp(16);
                        long labelHeight = SizeUnits.spDecimal(20.8);
                        TextStyleSpec.copyOf(new TextStyleSpec(0L, labelSize, mediumWeight, new FontStyleSpec(0),
                                family, 0L, 0, labelHeight, null, 16646097), 0L, 0L, null, null,
                                SizeUnits.spDecimal(0.1), 0, SizeUnits.spDecimal(17.5), null, null, 16646015);
                        FontWeightSpec regularWeight = FontWeightSpec.regular;
                        long captionSize = SizeUnits.sp(14);
                        long captionSpacing = SizeUnits.spDecimal(0.02);
                        long captionHeight = SizeUnits.sp(18);
                        new TextStyleSpec(0L, captionSize, regularWeight, new FontStyleSpec(0), null, captionSpacing,
                                0, captionHeight, null, 16646001);
                        long overlineSize = SizeUnits.sp(14);
                        long overlineHeight = SizeUnits.sp(16);
                        long overlineSpacing = SizeUnits.spDecimal(1.25);
                        new TextStyleSpec(0L, overlineSize, mediumWeight, new FontStyleSpec(0), null, overlineSpacing,
                                0, overlineHeight, null, 16646001);
                        long smallSize = SizeUnits.sp(12);
                        long smallHeight = SizeUnits.sp(16);
                        long smallSpacing = SizeUnits.spDecimal(0.4);
                        new TextStyleSpec(0L, smallSize, regularWeight, new FontStyleSpec(0), null, smallSpacing, 0,
                                smallHeight, null, 16646001);
                        long tinySize = SizeUnits.sp(12);
                        long tinySpacing = SizeUnits.spDecimal(0.01);
                        FontWeightSpec lightWeight = FontWeightSpec.light;
                        new TextStyleSpec(0L, tinySize, lightWeight, null, null, tinySpacing, 3, 0L, null, 16744313);
                        long largeSize = SizeUnits.sp(20);
                        long largeHeight = SizeUnits.sp(24);
                        new TextStyleSpec(0L, largeSize, mediumWeight, null, family, 0L, 3, largeHeight, null,
                                16613337);
                        StyledText.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                buttonStyle, composer, 0, 0, 65534);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Another body with nothing on the true branch of R, taking a row scope like
                    // case 8.
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (!composer.R(forced, shouldExecute)) {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Id 18 has no gate. After the Integer and receiver checks it hands 0 and the
                    // composer to PlaceholderContent.render.
                    ComposeScopeReceiver receiver = (ComposeScopeReceiver) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    ((Integer) third).intValue();
                    receiver.getClass();
                    PlaceholderContent.render(0, composerApi);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ComposeScopeReceiver receiver = (ComposeScopeReceiver) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    ((Integer) third).getClass();
                    receiver.getClass();
                    ComposeStateHolder contextLocal = androidx.compose.ui.platform.g.b;
                    GapComposer composer = (GapComposer) composerApi;
                    // The context is read through j with androidx.compose.ui.platform.g.b and cast
                    // to Context; a value of any other type fails the cast.
                    Context context = (Context) composer.j(contextLocal);
                    // When h(context) is true, a new RestartAction(context, 0) is built even if O
                    // returned a stored object. When h is false and O returned something other
                    // than EMPTY, that object is reused.
                    boolean contextChanged = composer.h(context);
                    Object onRestart = composer.O();
                    if (contextChanged || onRestart == empty) {
                        onRestart = new RestartAction(context, 0);
                        composer.k0(onRestart);
                    }
                    // The item shows the Restart the app title and the No data will be cleared
                    // subtitle. onRestart is passed as its Function0 argument.
                    SerializedMap.actionItem("Restart the app", null, "No data will be cleared", (Function0) onRestart,
                            null, null, composer, 390, 50);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ContentHolder2 contentHolder = (ContentHolder2) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    contentHolder.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // The fragment's simple class name serves as the tag both for the manager
                        // lookup and for the launch object, so the two always use the same string.
                        String simpleName = DevSettingsFragment.class.getSimpleName();
                        // The activity is found from the View read through j with
                        // androidx.compose.ui.platform.g.f. The cast to FragmentActivity throws
                        // ClassCastException if findActivity returns another type.
                        FragmentManager supportFragmentManager = ((FragmentActivity) DataHelpers
                                .findActivity((View) composer.j(androidx.compose.ui.platform.g.f)))
                                .getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        // KeyValueBase.prepare runs with two null arguments before the fragment
                        // lookup below.
                        KeyValueBase.prepare(null, null, composer, 0);
                        boolean tagChanged = composer.f(simpleName);
                        Object remembered = composer.O();
                        // findFragmentByTag returns the fragment already registered under this
                        // tag, or null. Reusing it avoids creating a second DevSettingsFragment
                        // while the manager already holds one.
                        if (tagChanged || remembered == empty) {
                            Fragment existing = supportFragmentManager.findFragmentByTag(simpleName);
                            remembered = existing == null ? new DevSettingsFragment() : existing;
                            composer.k0(remembered);
                        }
                        Fragment fragment = (Fragment) remembered;
                        // Because of the bar operator, all four change checks run. Any true
                        // result, or EMPTY from O, rebuilds the launch object with the manager,
                        // the fragment, fragment_container and the tag.
                        boolean changed = composer.h(supportFragmentManager) | composer.h(fragment)
                                | composer.d(R.id.fragment_container) | composer.f(simpleName);
                        Object effect = composer.O();
                        if (changed || effect == empty) {
                            DevSettingsFragmentComposableKt$AndroidDevSettingFragment$1$1 launch = new DevSettingsFragmentComposableKt$AndroidDevSettingFragment$1$1(supportFragmentManager,
                                    fragment, R.id.fragment_container, simpleName, null);
                            composer.k0(launch);
                            effect = launch;
                        }
                        // launchEffect receives the fragment as its key, together with the launch
                        // object cast to Function2.
                        ComposeUtilsKt.launchEffect(composer, fragment, (Function2) effect);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Emits nothing on the true branch and takes a SettingsState, like cases 23
                    // and 24.
                    SettingsState state = (SettingsState) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    state.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (!composer.R(forced, shouldExecute)) {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Fills in the flag bits from f(scope) as case 13 does. It then lays the scope
                    // out through SlotRow.layout with rowStartContent, 0.0F and rowEndContent.
                    RowContentScope scope = (RowContentScope) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((GapComposer) composerApi).f(scope) ? 4 : sameBits;
                    }
                    boolean shouldExecute = (intValue & 0x13) == 18 ? false : flagTrue;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        // (intValue & 0xe) | 0x6180 keeps bits 1 to 3 of the flags; flags 20 give
                        // 4 | 0x6180 = 0x6184.
                        SlotRow.layout(scope, SlotContents.rowStartContent, 0.0F, SlotContents.rowEndContent, composer,
                                intValue & 0xe | 0x6180);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Same one-branch shape as case 21.
                    SettingsState state = (SettingsState) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    state.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (!composer.R(forced, shouldExecute)) {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Same one-branch shape as case 21.
                    SettingsState state = (SettingsState) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    state.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (!composer.R(forced, shouldExecute)) {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                // Ids 25 to 28 are handled by the private helpers above, each returning
                // Unit.INSTANCE like the inline cases.
                return actionText(first, second, third);
            case 26:
                return secondActionText(first, second, third);
            case 27:
                return dialogButtons(first, second, third);
            case 28:
                return labelText(first, second, third);
            default:
                {
                    // Any id outside 0 to 28 lands here and shows the literal Title. Because the
                    // constructor does not check the range, a mistyped id is not reported and
                    // simply renders this text.
                    SettingsState state = (SettingsState) first;
                    ComposerApi composerApi = (ComposerApi) second;
                    int intValue = (Integer) third;
                    state.getClass();
                    boolean shouldExecute = (intValue & 0x11) != 16 ? true : flagFalse;
                    int forced = intValue & 1;
                    GapComposer composer = (GapComposer) composerApi;
                    if (composer.R(forced, shouldExecute)) {
                        ContentHost.text("Title", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 262142);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

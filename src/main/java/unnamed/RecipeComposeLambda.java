/*
 * Bundles fourteen composable bodies behind one ComposeAction. The caseIndex set at construction
 * picks a branch of invoke, and the four captured fields carry that branch's inputs, cast back to
 * their real types on entry. Most branches take a layout scope, a composer and an Integer flag
 * word, run their work either unconditionally or behind R, and return Unit. Case 9 instead
 * receives a measure context, a child and packed constraints, and returns the result of
 * MeasureContext.layout. Lambdas made inside a branch are reused through the O and k0 pair, and
 * are rebuilt only when a change check reports true or O yields the EMPTY marker.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.android.devsettings.common.DevSettingClickLambda;
import com.peltador.cooking.R;
import com.peltador.cooking.features.comments.ui.CommentsUi;
import com.peltador.cooking.features.filters.ui.util.PillStatus;
import com.peltador.cooking.features.filters.ui.util.PillTag;
import com.peltador.cooking.features.filters.ui.util.SortOption;
import com.peltador.cooking.navigation.fragments.RecipeDetailContentLambda;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;
import com.peltador.cooking.recipeDetail.models.CookModeTextSize;
import com.peltador.cooking.recipebox.domain.mvi.SharedFolderError;
import com.peltador.cooking.schema.domain.model.SearchResultsSort;
import com.peltador.cooking.search.landing.ui.SearchLandingTabsKt;
import com.peltador.cooking.search.ui.SearchResultsPageKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Does nothing besides dispatch. An instance serves one case for its whole life, because caseIndex
 * and the captured values are final.
 */
public final class RecipeComposeLambda implements ComposeAction {

    /**
     * Selects the switch branch in invoke. Values 0 through 12 have their own branch, and any
     * other value falls to the default sort-menu branch, which casts captured0 to ArrayList.
     */
    public final int caseIndex;
    /**
     * The four captured slots are untyped and each branch casts them. A value of the wrong type
     * for a case therefore raises ClassCastException only when invoke runs, not at construction.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Arguments map in order to captured0 through captured3, and the final int becomes caseIndex.
     * When the first argument's static type is Function0, Java overload resolution picks the next
     * constructor instead, which stores the first two arguments in swapped slots.
     */
    public RecipeComposeLambda(Object originate, Object bigInteger, Object boolean2, Object listElement, int i) {
        this.caseIndex = i;
        this.captured0 = originate;
        this.captured1 = bigInteger;
        this.captured2 = boolean2;
        this.captured3 = listElement;
    }

    /**
     * Stores its first argument in captured1 and its second in captured0, the reverse of the
     * general constructor. For case 5, a call (onClose, sizes, currentSize, onSizeSelected, 5)
     * puts onClose in captured1 and sizes in captured0, which is where that branch reads them.
     */
    public RecipeComposeLambda(Function0 outerBlockExit, Object iterator, Object jobItem, Object importedExportedInBundle, int i) {
        this.caseIndex = i;
        this.captured1 = outerBlockExit;
        this.captured0 = iterator;
        this.captured2 = jobItem;
        this.captured3 = importedExportedInBundle;
    }

    /**
     * Fixed to case 4. Slots match that branch's unpacking: labelProvider in captured0, onClick in
     * captured1, labelState in captured2 and content in captured3.
     */
    public RecipeComposeLambda(Function2 labelProvider, LabelState labelState, ComposeAction content, Function0 onClick) {
        this.caseIndex = 4;
        this.captured0 = labelProvider;
        this.captured2 = labelState;
        this.captured3 = content;
        this.captured1 = onClick;
    }

    /**
     * Fixed to case 0, with controller, onEffect, onAccept and onDecline stored in slot order.
     */
    public RecipeComposeLambda(UpsellController controller, Function0 onEffect, Function0 onAccept, Function0 onDecline) {
        this.caseIndex = 0;
        this.captured0 = controller;
        this.captured1 = onEffect;
        this.captured2 = onAccept;
        this.captured3 = onDecline;
    }

    /**
     * Parameter names don't fit every branch. In case 9 the three arguments are a measure context,
     * a measurable child and layout constraints, and the return value is a layout result rather
     * than Unit.
     */
    @Override
    public final Object invoke(Object boxScopeInstance, Object composerI, Object intProgressionArg) {
        int i = this.caseIndex;
        BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Each caching block below compares what O returned against this marker, and equality
        // sends it down its build path.
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object fourth = this.captured3;
        Object third = this.captured2;
        Object second = this.captured1;
        Object first = this.captured0;
        // Serves as the int 0 fallback in case 8's flag and in case 9's height maximum.
        int zero = 0;
        // Each branch ends in its own return, so no case falls through into the next.
        switch (i) {
            case 0:
                {
                    UpsellController controller = (UpsellController) first;
                    Function0 onEffect = (Function0) second;
                    Function0 onAccept = (Function0) third;
                    Function0 onDecline = (Function0) fourth;
                    ContentScope scope = (ContentScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    ((Integer) intProgressionArg).getClass();
                    // These getClass calls, and the ones in other branches, throw
                    // NullPointerException on null. The flag Integer and the scope must therefore
                    // be non-null even where nothing else reads them. This branch has no R gate,
                    // so its content is built on every call.
                    scope.getClass();
                    GapComposer composer = (GapComposer) composerRef;
                    // Uses the non-short-circuit | so f(onEffect) and h(controller) both run on
                    // every call. With || the h call would be skipped whenever f returned true,
                    // which changes the calls made on the composer.
                    boolean changed = composer.f(onEffect) | composer.h(controller);
                    Object effect = composer.O();
                    // A fresh EffectLambda with tag 2 is built only when a check reported true or
                    // O returned EMPTY. Otherwise the object O returned is passed on as is.
                    if (changed || effect == empty) {
                        effect = new EffectLambda(controller, onEffect, 2);
                        composer.k0(effect);
                    }
                    // Runs before the box below is opened, so the effect call sits outside the
                    // box's content.
                    ComposeSupport.effect(controller, (Function1) effect, composer);
                    // Box modifier: fill the whole size, then apply the screen background colour
                    // with the rectangle shape.
                    UiModifier background = ComposableLambdaFactory.background(SizeModifierFactory.FILL_MAX_SIZE,
                            BrandColors.current(composer).screenBackground, PaddingSpec.RECTANGLE);
                    BoxAlignment topCenter = AlignmentDefaults.TOP_CENTER;
                    // topCenter feeds the box policy and is reused later to align the header.
                    LayoutPolicy boxPolicy = BoxMeasurePolicyFactory.policy(topCenter, false);
                    int hashCode = Long.hashCode(composer.T);
                    LocalsMap locals = composer.l();
                    UiModifier materialized = androidx.compose.ui.b.d(composer, background);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    // Opens the box: e0 is called, then k receives the node constructor when S is
                    // set, or n0 runs otherwise. The setters below follow, and the column, row and
                    // filter containers later repeat this exact sequence.
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    // Setter order is policy, locals, hash, update hook, then modifier. Every
                    // container in this class keeps that order, so copy the whole sequence when
                    // adding another container.
                    Function2 setPolicy = androidx.compose.ui.node.d.f;
                    ComposerSetter.set(composer, boxPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.d.e;
                    ComposerSetter.set(composer, locals, setLocals);
                    Integer boxedHash = hashCode;
                    Function2 setHash = androidx.compose.ui.node.d.g;
                    ComposerSetter.set(composer, boxedHash, setHash);
                    Function1 onUpdate = androidx.compose.ui.node.d.h;
                    ComposerSetter.update(composer, onUpdate);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposerSetter.set(composer, materialized, setModifier);
                    // The header style takes its size and metrics from AppTypography, its font
                    // from the extra-light font resource and its colour from the primary text
                    // colour.
                    String header = StringResources.get(R.string.notification_upsell_header, composer);
                    long headerSize = AppTypography.current(composer).headlineSize;
                    long headerLineHeight = AppTypography.current(composer).headlineMetrics.lineHeight;
                    FontFamilyRef headerFamily = FontFamilies.familyOf(Fonts.resource(R.font.cheltenham_extra_light, null, 0, 14));
                    long headerColor = BrandColors.current(composer).primaryText;
                    long headerSpacing = AppTypography.current(composer).headlineMetrics.letterSpacing;
                    TextStyleSpec headerStyle = new TextStyleSpec(headerColor, headerSize, null, null, headerFamily,
                            headerSpacing, 0, headerLineHeight, null, 16645980);
                    Spacing.current(composer).getClass();
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    // The header is aligned to top center with 80 of top padding and then passed
                    // through the screen padding helper with 24. The bottom column uses 80 of
                    // bottom padding in the same way.
                    TextLabel.text(header, boxScope.align(LayoutUtils.screenPadding(composer,
                            PaddingSpec.paddingWithDefaults(emptyModifier, 0.0F, 80.0F, 0.0F, 0.0F, 13), 24.0F, 0.0F, 2),
                            topCenter), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle,
                            composer, 0, 0, 131068);
                    // The phone image fills the width inside 24 of screen padding, is centred in
                    // the box and is scaled with FILL_WIDTH.
                    ImageComposables.image(Painters.fromResource(R.drawable.phone_asset_light, 0, composer), null,
                            boxScope.align(LayoutUtils.screenPadding(composer,
                                    SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 0.0F, 2),
                                    AlignmentDefaults.CENTER), null, ContentScales.FILL_WIDTH, 0.0F, null,
                            composer, 24632, 104);
                    // The bottom column is aligned to BOTTOM_CENTER before padding, so its 80 of
                    // bottom padding lifts the button and text away from the lower edge.
                    UiModifier bottom = boxScope.align(emptyModifier, AlignmentDefaults.BOTTOM_CENTER);
                    Spacing.current(composer).getClass();
                    UiModifier columnModifier = LayoutUtils.screenPadding(composer,
                            PaddingSpec.paddingWithDefaults(bottom, 0.0F, 0.0F, 0.0F, 80.0F, 7), 24.0F, 0.0F, 2);
                    // The column uses the TOP arrangement and START alignment, so the button and
                    // the decline text stack in the order they are added.
                    ColumnPolicy columnPolicy = ColumnPolicies.policy(PaddingSpec.TOP, AlignmentDefaults.START, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    LocalsMap columnLocals = composer.l();
                    UiModifier columnMaterialized = androidx.compose.ui.b.d(composer, columnModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    ComposerSetter.set(composer, columnPolicy, setPolicy);
                    ComposerSetter.set(composer, columnLocals, setLocals);
                    // Receives the hash, setHash and onUpdate that the outer box applied with two
                    // separate calls.
                    LayoutUtils.setCompositeKeyHash(columnHash, composer, setHash, composer, onUpdate);
                    ComposerSetter.set(composer, columnMaterialized, setModifier);
                    UiModifier fullWidth = SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0F);
                    String affirmative = StringResources.get(R.string.upsell_affirmative, composer);
                    // The accept click depends only on onAccept. A new InvokeLambda with tag 16
                    // wraps it when the check is true or O returns EMPTY.
                    boolean acceptChanged = composer.f(onAccept);
                    Object acceptClick = composer.O();
                    if (acceptChanged || acceptClick == empty) {
                        acceptClick = new InvokeLambda(16, onAccept);
                        composer.k0(acceptClick);
                    }
                    // The button spans the full column width, takes its label from
                    // upsell_affirmative and is given the cached accept lambda as its click.
                    Buttons.primaryButton(fullWidth, null, null, null, affirmative, false, 0, 0, (Function0) acceptClick,
                            composer, 6, 238);
                    String decline = StringResources.get(R.string.notification_upsell_decline, composer);
                    long labelSize = AppTypography.current(composer).labelSize;
                    long labelLineHeight = AppTypography.current(composer).labelLineHeight;
                    // The decline style uses the label size and line height from the typography,
                    // medium weight, the secondary text colour and a fixed letter spacing of 0.24
                    // sp.
                    FontFamilyRef labelFamily = FontFamilies.familyOf(Fonts.resource(R.font.franklin, null, 0, 14));
                    FontWeightSpec labelWeight = FontWeightSpec.MEDIUM;
                    long declineColor = BrandColors.current(composer).secondaryText;
                    long letterSpacing = Units.sp(0.24);
                    TextStyleSpec declineStyle = new TextStyleSpec(declineColor, labelSize, labelWeight, null, labelFamily,
                            letterSpacing, 3, labelLineHeight, null, 16609112);
                    UiModifier declineWidth = SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0F);
                    Spacing.current(composer).getClass();
                    // 24 of top padding separates the decline text from the button above it.
                    UiModifier declineModifier = PaddingSpec.paddingWithDefaults(declineWidth, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                    ClickOptions clickOptions = new ClickOptions(0);
                    boolean declineChanged = composer.f(onDecline);
                    Object declineClick = composer.O();
                    if (declineChanged || declineClick == empty) {
                        // The decline click is built the same way as the accept click, with tag 17
                        // and onDecline. It is attached to the full-width padded text through
                        // Clickables.clickable.
                        declineClick = new InvokeLambda(17, onDecline);
                        composer.k0(declineClick);
                    }
                    TextLabel.text(decline, Clickables.clickable(declineModifier, false, null, clickOptions,
                            (Function0) declineClick, 11), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, declineStyle, composer, 0, 0, 131068);
                    // The two p(true) calls balance the column's e0 and then the box's e0,
                    // innermost first.
                    composer.p(true);
                    composer.p(true);
                    return Unit.INSTANCE;
                }
            // Recipe detail body: pads by the top inset and hosts a RecipeDetailContentLambda
            // inside a surface.
            case 1:
                {
                    RecipeDetailFragment fragment = (RecipeDetailFragment) first;
                    MutableValue firstState = (MutableValue) second;
                    DetailScreenModel model = (DetailScreenModel) third;
                    MutableValue secondState = (MutableValue) fourth;
                    InsetValues insets = (InsetValues) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    // This branch unboxes the third argument as an int flag word, so a null
                    // Integer throws here.
                    int intValue = (Integer) intProgressionArg;
                    insets.getClass();
                    // When the bits with values 2 and 4 are both clear, value 4 is ORed in if
                    // f(insets) is true and value 2 otherwise. For example, a flag of 0 becomes 4
                    // or 2.
                    if ((intValue & 6) == 0) {
                        intValue |= ((GapComposer) composerRef).f(insets) ? 4 : 2;
                    }
                    // shouldRun is false only when the bits with values 1, 2 and 16 read 0, 1 and
                    // 1. A flag of 18 gives 18 & 0x13 = 18, so shouldRun is false; a flag of 20
                    // gives 16, so it is true.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    GapComposer composer = (GapComposer) composerRef;
                    // R receives bit 0 and shouldRun. When R returns false, the branch only calls
                    // U.
                    if (composer.R(intValue & 1, shouldRun)) {
                        // Only the top inset is applied as padding, before fill-max-size, so the
                        // background starts below that inset and the other edges get no inset
                        // padding.
                        float top = insets.top();
                        // The background colour is read from ThemeLocals.COLORS through j. The
                        // content is a composable lambda holding the fragment, both states and the
                        // model.
                        Surfaces.surface(ComposableLambdaFactory.background(
                                PaddingSpec.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0F, top, 0.0F, 0.0F, 13)
                                        .then(SizeModifierFactory.FILL_MAX_SIZE),
                                ((ThemeColors) composer.j(ThemeLocals.COLORS)).background, PaddingSpec.RECTANGLE),
                                null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaFactory.composableLambda(-1122048678, composer,
                                        new RecipeDetailContentLambda(fragment, firstState, model, secondState)),
                                composer, 12582912, 126);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Comments entry: the entry composable gets a clickable modifier whose action is
            // cached against onClick and viewModel.
            case 2:
                {
                    Function0 onClick = (Function0) second;
                    CommentsViewModel viewModel = (CommentsViewModel) first;
                    MutableValue firstState = (MutableValue) third;
                    MutableValue secondState = (MutableValue) fourth;
                    ContentScope scope = (ContentScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    ((Integer) intProgressionArg).getClass();
                    scope.getClass();
                    ClickOptions clickOptions = new ClickOptions(0);
                    GapComposer composer = (GapComposer) composerRef;
                    // firstState and secondState are not passed to any check here, although the
                    // ActionLambda below captures them.
                    boolean changed = composer.f(onClick) | composer.h(viewModel);
                    Object remembered = composer.O();
                    if (changed || remembered == empty) {
                        // ActionLambda with tag 0 receives onClick, viewModel, firstState and
                        // secondState in that order. Case 11 uses the same class with tag 8 and a
                        // different argument order.
                        ActionLambda action = new ActionLambda((Object) onClick, (Object) viewModel, (Object) firstState,
                                (Object) secondState, 0);
                        composer.k0(action);
                        remembered = action;
                    }
                    Function0 clickAction = (Function0) remembered;
                    CommentsUi.commentsEntry(Clickables.clickable(ModifierCompanion.INSTANCE, false, null, clickOptions,
                            clickAction, 11), composer, 0);
                    return Unit.INSTANCE;
                }
            // Comment sorting menu: one menu item per SortingOption in the list, each marked
            // against the selected option.
            case 3:
                {
                    Iterable options = (List) first;
                    SortingOption selected = (SortingOption) second;
                    Function1 onSelect = (Function1) third;
                    MutableValue menuState = (MutableValue) fourth;
                    ColumnLayoutScope scope = (ColumnLayoutScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    scope.getClass();
                    // Here the mask is 0x11 compared with 16. A flag of 16 gives false, and 17
                    // gives 17 & 0x11 = 17, so true. There is no f-based bit setup because the
                    // scope is only null-checked.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(intValue & 1, shouldRun)) {
                        // An empty options list produces no items but still returns Unit normally.
                        for (SortingOption option : (Iterable<SortingOption>) options) {
                            String label = StringResources.get(option.labelRes(), composer);
                            // The semantics check uses the ordinals of selected and option, so
                            // selected must be non-null; calling ordinal on null throws
                            // NullPointerException.
                            boolean semanticsChanged = composer.d(selected.ordinal()) | composer.d(option.ordinal());
                            Object semantics = composer.O();
                            if (semanticsChanged || semantics == empty) {
                                semantics = new PairLambda(8, selected, option);
                                composer.k0(semantics);
                            }
                            UiModifier itemModifier = SemanticsModifiers.semantics(modifierCompanion, false, (Function1) semantics);
                            // The click check uses onSelect and the option's ordinal. SelectLambda
                            // with tag 2 also captures menuState, which is not part of the check.
                            boolean clickChanged = composer.f(onSelect) | composer.d(option.ordinal());
                            Object click = composer.O();
                            if (clickChanged || click == empty) {
                                click = new SelectLambda(onSelect, option, menuState, 2);
                                composer.k0(click);
                            }
                            // The label is resolved here for each option and passed, with selected
                            // and option, into the MenuItemContent composable lambda.
                            MenuItems.item((Function0) click, itemModifier, false, null,
                                    ComposableLambdaFactory.composableLambda(1794289611, composer,
                                            new MenuItemContent(1, label, selected, option, false)),
                                    composer, 196608);
                        }
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Labelled field: resolves the label text, rejects blank labels, then renders through
            // ComposeSupport.LABEL.
            case 4:
                {
                    Function2 labelProvider = (Function2) first;
                    LabelState labelState = (LabelState) third;
                    ComposeAction content = (ComposeAction) fourth;
                    Function0 onClick = (Function0) second;
                    FieldScope fieldScope = (FieldScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    // Same bit setup as case 1, applied to the field scope: when the values 2 and
                    // 4 are both clear, 4 or 2 is ORed in depending on f(fieldScope).
                    if ((intValue & 6) == 0) {
                        intValue |= ((GapComposer) composerRef).f(fieldScope) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int skipBit = intValue & 1;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(skipBit, shouldRun)) {
                        // The label is produced on each run by calling labelProvider with the
                        // composer and 0, and is cast to String.
                        String label = (String) labelProvider.invoke(composer, 0);
                        // isBlank is true for empty or whitespace-only text, so "" and "   " both
                        // reach throwIllegalArgument, while " a " passes.
                        if (StringsKt.isBlank(label)) {
                            ArgumentChecks.throwIllegalArgument("Label must not be blank");
                        }
                        // labelState is only null-checked through getClass; render does not
                        // receive it.
                        labelState.getClass();
                        // The flag is shifted left by 9 and masked to bits 10 through 12. A flag
                        // of 6 gives 3072 & 0x1c00 = 3072 (0xC00), and 4 gives 2048; bit 0 moves
                        // to bit 9 and the mask drops it.
                        ComposeSupport.LABEL.render(label, Boolean.TRUE, fieldScope, content, onClick, composer,
                                intValue << 9 & 0x1c00);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Cook-mode text size sheet: a box holding a padded column with a label and a row of
            // size options, plus a close button aligned to the top end.
            case 5:
                {
                    Function0 onClose = (Function0) second;
                    Iterable sizes = (List) first;
                    CookModeTextSize currentSize = (CookModeTextSize) third;
                    Function1 onSizeSelected = (Function1) fourth;
                    ColumnLayoutScope scope = (ColumnLayoutScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(intValue & 1, shouldRun)) {
                        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                        // The box fills the width with TOP_CENTER in its policy, and the close
                        // button overrides this with its own TOP_END alignment.
                        UiModifier boxModifier = SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0F);
                        LayoutPolicy boxPolicy = BoxMeasurePolicyFactory.policy(AlignmentDefaults.TOP_CENTER, false);
                        int hashCode = Long.hashCode(composer.T);
                        LocalsMap locals = composer.l();
                        UiModifier materialized = androidx.compose.ui.b.d(composer, boxModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        Function2 setPolicy = androidx.compose.ui.node.d.f;
                        ComposerSetter.set(composer, boxPolicy, setPolicy);
                        Function2 setLocals = androidx.compose.ui.node.d.e;
                        ComposerSetter.set(composer, locals, setLocals);
                        Integer boxedHash = hashCode;
                        Function2 setHash = androidx.compose.ui.node.d.g;
                        ComposerSetter.set(composer, boxedHash, setHash);
                        Function1 onUpdate = androidx.compose.ui.node.d.h;
                        ComposerSetter.update(composer, onUpdate);
                        Function2 setModifier = androidx.compose.ui.node.d.d;
                        ComposerSetter.set(composer, materialized, setModifier);
                        UiModifier columnWidth = SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0F);
                        Spacing.current(composer).getClass();
                        Spacing.current(composer).getClass();
                        Spacing.current(composer).getClass();
                        Spacing.current(composer).getClass();
                        // The column fills the width and gets the paddings 20, 24, 20 and 24 in
                        // PaddingSpec.padding's argument order.
                        UiModifier columnModifier = PaddingSpec.padding(columnWidth, 20.0F, 24.0F, 20.0F, 24.0F);
                        Spacing.current(composer).getClass();
                        // Column children are spaced 12 apart with START alignment.
                        ColumnPolicy columnPolicy = ColumnPolicies.policy(
                                new SpacedArrangement(12.0F, true, new AlignLambda(11)), AlignmentDefaults.START, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        LocalsMap columnLocals = composer.l();
                        UiModifier columnMaterialized = androidx.compose.ui.b.d(composer, columnModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        ComposerSetter.set(composer, columnPolicy, setPolicy);
                        ComposerSetter.set(composer, columnLocals, setLocals);
                        LayoutUtils.setCompositeKeyHash(columnHash, composer, setHash, composer, onUpdate);
                        ComposerSetter.set(composer, columnMaterialized, setModifier);
                        // The label uses the body style and primary colour from CookModeTheme, not
                        // the AppTypography and BrandColors used in case 0.
                        String label = StringResources.get(R.string.cook_mode_text_size_label, composer);
                        TextStyleSpec bodyStyle = CookModeTheme.typography(composer).bodyStyle;
                        TextLabel.text(label, null, CookModeTheme.colors(composer).primaryText, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                        // The row is marked as a selectable group and fills the width. Its options
                        // are spaced 12 apart, centred horizontally and centred vertically.
                        UiModifier rowModifier = GroupModifiers.selectableGroup(SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0F));
                        VerticalAlignment centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
                        Spacing.current(composer).getClass();
                        HorizontalAlignment centerHorizontally = AlignmentDefaults.CENTER_HORIZONTALLY;
                        RowPolicy rowPolicy = RowPolicies.policy(
                                new SpacedArrangement(12.0F, true, new OffsetProvider2(centerHorizontally)), centerVertically,
                                composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        LocalsMap rowLocals = composer.l();
                        UiModifier rowMaterialized = androidx.compose.ui.b.d(composer, rowModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        ComposerSetter.set(composer, rowPolicy, setPolicy);
                        ComposerSetter.set(composer, rowLocals, setLocals);
                        LayoutUtils.setCompositeKeyHash(rowHash, composer, setHash, composer, onUpdate);
                        ComposerSetter.set(composer, rowMaterialized, setModifier);
                        // This a0 wraps the loop over sizes and is balanced by the p(false) right
                        // after it.
                        composer.a0(-437922011);
                        for (CookModeTextSize size : (Iterable<CookModeTextSize>) sizes) {
                            // An option counts as selected when it is the very same object as
                            // currentSize, because == compares identity. A null currentSize
                            // selects none. Each option gets onSizeSelected.
                            TextSizeOptions.option(null, size, size == currentSize, onSizeSelected, composer, 0);
                        }
                        // p(false) balances the a0 above, then the two p(true) calls balance the
                        // row's and the column's e0, in that order.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                        Spacing.current(composer).getClass();
                        // The close button sits in the box, not the column, with 8 of top padding
                        // and 8 of end padding, at size 44.
                        UiModifier topPadded = PaddingSpec.paddingWithDefaults(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        Spacing.current(composer).getClass();
                        // boxScope.align is applied while the box is still open. The final p(true)
                        // after the button balances the box's e0.
                        UiModifier closeModifier = boxScope.align(
                                PaddingSpec.paddingWithDefaults(topPadded, 0.0F, 0.0F, 8.0F, 0.0F, 11), AlignmentDefaults.TOP_END);
                        IconSpec closeIcon = IconTheme.current(composer).closeIcon;
                        // onClose is passed directly as the click, with
                        // CookModeSheetContent.CLOSE_BUTTON as the content.
                        IconButtons.button(onClose, SizeModifierFactory.size(closeModifier, 44.0F), false, null, null,
                                CookModeSheetContent.CLOSE_BUTTON, composer, 1572864, 60);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Developer setting row: a click lambda built from the setting, settings scope,
            // context and state, passed on with a padded modifier and label content.
            case 6:
                {
                    DevSetting setting = (DevSetting) first;
                    SettingsScope settingsScope = (SettingsScope) second;
                    Context context = (Context) third;
                    MutableValue state = (MutableValue) fourth;
                    ColumnLayoutScope scope = (ColumnLayoutScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(intValue & 1, shouldRun)) {
                        // Three h checks are joined with |. state is not checked, yet
                        // DevSettingClickLambda with tag 0 captures it.
                        boolean changed = composer.h(setting) | composer.h(settingsScope) | composer.h(context);
                        Object click = composer.O();
                        if (changed || click == empty) {
                            click = new DevSettingClickLambda(setting, settingsScope, context, state, 0);
                            composer.k0(click);
                        }
                        // androidx.compose.material.b.a receives the cached click, a modifier
                        // padded with 16, 8, 16, 0 as passed, and a composable label from
                        // SettingLabelLambda with tag 3.
                        androidx.compose.material.b.a((Function0) click,
                                PaddingSpec.paddingWithDefaults(ModifierCompanion.INSTANCE, 16.0F, 8.0F, 16.0F, 0.0F, 8), false,
                                null, null, null, null, null, null,
                                ComposableLambdaFactory.composableLambda(-1360541084, composer, new SettingLabelLambda(3, setting)),
                                composer, 805306368, 508);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Filter section column: either one pill per line led by an "any" pill, or rows taken
            // from CollectionsKt.E(tags, 2) with weighted pills. A 16-high spacer closes the
            // section in both cases.
            case 7:
                {
                    FilterSection section = (FilterSection) first;
                    ArrayList tags = (ArrayList) second;
                    Function1 onToggle = (Function1) third;
                    Function1 onClick = (Function1) fourth;
                    ContentScope scope = (ContentScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    ((Integer) intProgressionArg).getClass();
                    scope.getClass();
                    // This branch reads the flag word only for a null check and has no R gate, so
                    // its content is built on every call.
                    UiModifier columnModifier = SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
                    // composerRef and nodeComposer refer to the same object, and the branch mixes
                    // the two references.
                    ColumnPolicy columnPolicy = ColumnPolicies.policy(PaddingSpec.TOP, AlignmentDefaults.START, composerRef, 0);
                    GapComposer composer = (GapComposer) composerRef;
                    int hashCode = Long.hashCode(composer.T);
                    LocalsMap locals = composer.l();
                    UiModifier materialized = androidx.compose.ui.b.d(composerRef, columnModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    GapComposer nodeComposer = (GapComposer) composerRef;
                    nodeComposer.e0();
                    if (nodeComposer.S) {
                        nodeComposer.k(constructor);
                    } else {
                        nodeComposer.n0();
                    }
                    ComposerSetter.set(composerRef, columnPolicy, androidx.compose.ui.node.d.f);
                    ComposerSetter.set(composerRef, locals, androidx.compose.ui.node.d.e);
                    ComposerSetter.set(composerRef, hashCode, androidx.compose.ui.node.d.g);
                    ComposerSetter.update(composerRef, androidx.compose.ui.node.d.h);
                    ComposerSetter.set(composerRef, materialized, androidx.compose.ui.node.d.d);
                    // singleColumn picks the layout. It is also passed to each pill in the row
                    // path, where it is false.
                    if (section.singleColumn) {
                        nodeComposer.a0(445800910);
                        Iterator iterator = tags.iterator();
                        Object next;
                        Object found;
                        // Finds the first tag whose status is SELECTED; if there is none, found
                        // ends as null. For tags [UNSELECTED, SELECTED, SELECTED] it yields the
                        // second tag.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = next = iterator.next();
                        } while (((PillTag) next).status() != PillStatus.SELECTED);
                        PillTag selectedTag = (PillTag) found;
                        // The "any" pill is SELECTED only when no real tag is. It reuses the
                        // section's category and tracking label and takes its text from
                        // filter_cook_time_any.
                        PillTag anyTag = new PillTag(section.category, "any",
                                StringResources.get(R.string.filter_cook_time_any, composerRef), "any",
                                selectedTag == null ? PillStatus.SELECTED : PillStatus.UNSELECTED, false,
                                section.trackingLabel, null, true, 160);
                        UiModifier anyModifier = SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
                        // selectedTag and onToggle are passed to the checks, and the AnyPillLambda
                        // built here captures both.
                        boolean changed = nodeComposer.h(selectedTag) | nodeComposer.f(onToggle);
                        Object anyToggle = nodeComposer.O();
                        if (changed || anyToggle == empty) {
                            anyToggle = new AnyPillLambda(selectedTag, onToggle);
                            nodeComposer.k0(anyToggle);
                        }
                        Function1 anyToggleAction = (Function1) anyToggle;
                        // The no-op lambda with tag 7 has no change check; it is built only when O
                        // returns EMPTY.
                        Object noOp = nodeComposer.O();
                        if (noOp == empty) {
                            noOp = new NoOpLambda(7);
                            nodeComposer.k0(noOp);
                        }
                        // For the "any" pill, the toggle lambda goes in the slot where the other
                        // pills take onClick, and the no-op goes in their onToggle slot.
                        FilterPill.pill(anyModifier, anyTag, true, anyToggleAction, (Function1) noOp, composerRef, 24966);
                        // A 14-high spacer precedes each real pill, so a gap also sits between the
                        // "any" pill and the first tag.
                        for (PillTag tag : (ArrayList<PillTag>) tags) {
                            Spacing.current(composerRef).getClass();
                            Spacers.spacer(composerRef, SizeModifierFactory.height(modifierCompanion, 14.0F));
                            FilterPill.pill(SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F), tag, true, onClick,
                                    onToggle, composerRef, 390);
                        }
                        nodeComposer.p(false);
                    } else {
                        // Row path, opened with its own a0 key and balanced by the p(false) after
                        // the row loop.
                        nodeComposer.a0(447622470);
                        ArrayList rows = CollectionsKt.E(tags, 2);
                        int index = 0;
                        for (Object row : rows) {
                            // index counts rows so that the last row can skip the trailing spacer.
                            // nextIndex is computed before the overflow check.
                            int nextIndex = index + 1;
                            // index turns negative only after int overflow past Integer.MAX_VALUE.
                            // Then throwIndexOverflow is called, and the throw null after it
                            // raises NullPointerException if that call returns.
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            // Each element of rows is cast to List; any other element type throws
                            // ClassCastException here.
                            List rowTags = (List) row;
                            UiModifier rowModifier = SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F);
                            Spacing.current(composerRef).getClass();
                            // Each row spaces its pills 12 apart and aligns them to TOP, so pills
                            // of different heights line up by their top edges.
                            RowPolicy rowPolicy = RowPolicies.policy(new SpacedArrangement(12.0F, true, new AlignLambda(11)),
                                    AlignmentDefaults.TOP, composerRef, 0);
                            int rowHash = Long.hashCode(nodeComposer.T);
                            LocalsMap rowLocals = nodeComposer.l();
                            UiModifier rowMaterialized = androidx.compose.ui.b.d(composerRef, rowModifier);
                            ComposeNodeCompanion.INSTANCE.getClass();
                            Function0 rowConstructor = androidx.compose.ui.node.d.b;
                            nodeComposer.e0();
                            if (nodeComposer.S) {
                                nodeComposer.k(rowConstructor);
                            } else {
                                nodeComposer.n0();
                            }
                            ComposerSetter.set(composerRef, rowPolicy, androidx.compose.ui.node.d.f);
                            ComposerSetter.set(composerRef, rowLocals, androidx.compose.ui.node.d.e);
                            ComposerSetter.set(composerRef, rowHash, androidx.compose.ui.node.d.g);
                            ComposerSetter.update(composerRef, androidx.compose.ui.node.d.h);
                            ComposerSetter.set(composerRef, rowMaterialized, androidx.compose.ui.node.d.d);
                            // This per-row a0 wraps the pill loop and is balanced by the p(false)
                            // after it.
                            nodeComposer.a0(804584960);
                            Iterator iterator = rowTags.iterator();
                            float weight;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // weight is reset to Float.MAX_VALUE on each pass and acts as the
                                // upper cap in the weight expressions below.
                                weight = Float.MAX_VALUE;
                                if (!hasNext) {
                                    break;
                                }
                                PillTag tag = (PillTag) iterator.next();
                                // The guard compares the constant 1 with 0, so it passes for every
                                // pill.
                                if (!(1.0F > 0.0)) {
                                    WeightChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                                }
                                // Each pill's weight is 1 unless 1 exceeds the cap, so every pill
                                // gets weight 1 and a row's pills share its width evenly.
                                FilterPill.pill(new WeightModifier(weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight, true), tag,
                                        section.singleColumn, onClick, onToggle, composerRef, 0);
                            }
                            nodeComposer.p(false);
                            // A row with fewer than 2 tags gets a filler box weighted by the
                            // shortfall. A row of one pill gets filler weight 1, so the pill takes
                            // half the width.
                            if (rowTags.size() < 2) {
                                nodeComposer.a0(-827085664);
                                // remaining is 2 minus the row size: a size of 1 gives 1.0 and a
                                // size of 0 gives 2.0, and both pass the > 0 check below.
                                float remaining = 2 - rowTags.size();
                                if (!(remaining > 0.0)) {
                                    WeightChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                                }
                                // The filler weight is remaining, capped at Float.MAX_VALUE, which
                                // weight still holds from the loop exit.
                                BoxMeasurePolicyFactory.box(
                                        new WeightModifier(weight = !(remaining > Float.MAX_VALUE) ? remaining : weight, true),
                                        composerRef, 0);
                                nodeComposer.p(false);
                            } else {
                                // Full rows also open an a0 and balance it with p(false), using a
                                // different key, so both paths leave a matched pair.
                                nodeComposer.a0(-826958812);
                                nodeComposer.p(false);
                            }
                            // p(true) balances the row's e0 before the spacer below, so the spacer
                            // sits in the column, not in the row.
                            nodeComposer.p(true);
                            // A 14-high spacer follows every row except the last. With three rows,
                            // rows 0 and 1 get one and row 2 does not.
                            if (index < rows.size() - 1) {
                                nodeComposer.a0(-1565087859);
                                Spacing.current(composerRef).getClass();
                                Spacers.spacer(composerRef, SizeModifierFactory.height(modifierCompanion, 14.0F));
                                nodeComposer.p(false);
                            } else {
                                nodeComposer.a0(-1564977344);
                                nodeComposer.p(false);
                            }
                            index = nextIndex;
                        }
                        nodeComposer.p(false);
                    }
                    // A 16-high spacer ends the section in both layouts, followed by the p(true)
                    // that balances the column's e0.
                    Spacing.current(composerRef).getClass();
                    Spacers.spacer(composerRef, SizeModifierFactory.height(modifierCompanion, 16.0F));
                    nodeComposer.p(true);
                    return Unit.INSTANCE;
                }
            // Search landing page content: passes the items, pager state, list state and click
            // handler to landingTabs when R returns true.
            case 8:
                {
                    List items = (List) first;
                    androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) second;
                    androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) third;
                    Function1 onItemClick = (Function1) fourth;
                    PageScope pageScope = (PageScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    pageScope.getClass();
                    // shouldRun is built as 1 or zero and then tested with != 0, which gives the
                    // same result as the boolean form in the other branches: a flag of 16 gives 0
                    // and 17 gives 1.
                    int shouldRun = (intValue & 0x11) != 16 ? 1 : zero;
                    int skipBit = intValue & 1;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(skipBit, shouldRun != 0)) {
                        SearchLandingTabsKt.landingTabs(null, items, pagerState, listState, onItemClick, composer, 0);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Measure policy: blends stored page heights by the pager offset, takes the largest of
            // that value and two held heights, and measures the child at that height within the
            // incoming bounds.
            case 9:
                {
                    androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) first;
                    HeightMap heights = (HeightMap) second;
                    IntHolder firstHeight = (IntHolder) third;
                    IntHolder secondHeight = (IntHolder) fourth;
                    MeasureContext measureContext = (MeasureContext) boxScopeInstance;
                    // In this branch the composer and flag parameters carry a measurable child and
                    // layout constraints.
                    MeasurableChild measurable = (MeasurableChild) composerI;
                    LayoutConstraints constraints = (LayoutConstraints) intProgressionArg;
                    measureContext.getClass();
                    measurable.getClass();
                    // offset and currentPage are both read through pagerState.d. Only the sign and
                    // the magnitude of offset are used below.
                    float offset = pagerState.d.b();
                    int currentPage = pagerState.d.a();
                    // A positive offset targets the next page and any other value the previous
                    // one. An offset of 0 targets currentPage - 1, but abs(offset) is then 0, so
                    // the fraction passed to lerp is 0.
                    int targetPage = offset > 0.0F ? currentPage + 1 : currentPage - 1;
                    // heights may have no entry for a page. A missing current page makes
                    // interpolated null, which counts as zero in the maximum below.
                    Integer currentHeight = (Integer) heights.get(currentPage);
                    Integer interpolated;
                    if (currentHeight != null) {
                        int intValue = currentHeight;
                        // A missing target page falls back to the current height, so lerp gets the
                        // same value at both ends. For example, page 2 at 400 with target page 3
                        // at 600 and offset 0.25 gives lerp the arguments 400, 600 and 0.25.
                        Integer targetHeight = (Integer) heights.get(targetPage);
                        interpolated = Boxing.box(Interpolation.lerp(intValue,
                                targetHeight != null ? targetHeight.intValue() : intValue, Math.abs(offset)));
                    } else {
                        interpolated = null;
                    }
                    // The result is the largest of the interpolated height and both held heights;
                    // for example, 450, 300 and 500 give 500. Both IntHolder values must be
                    // MutableIntHolder instances, or the casts throw.
                    int max = Math.max(interpolated != null ? interpolated.intValue() : zero,
                            Math.max(((MutableIntHolder) firstHeight).current(), ((MutableIntHolder) secondHeight).current()));
                    long packed;
                    // When max is 0 or less, the incoming constraints are used unchanged.
                    if (max > 0) {
                        // The height is clamped into the incoming minimum and maximum height, so
                        // 500 with bounds 0 to 420 becomes 420.
                        int height = Ranges.coerceIn(max, LayoutConstraints.minHeight(constraints.packed),
                                LayoutConstraints.maxHeight(constraints.packed));
                        // copy receives the clamped height twice, plus the zeros and 3 as passed,
                        // and returns a new packed value.
                        packed = LayoutConstraints.copy(constraints.packed, 0, 0, height, height, 3);
                    } else {
                        packed = constraints.packed;
                    }
                    // The child is measured once with the chosen constraints. The layout takes the
                    // child's width and height and places it through PlaceLambda with tag 2.
                    PlacedChild placeable = measurable.measure(packed);
                    return MeasureContext.layout(measureContext, placeable.width, placeable.height, new PlaceLambda(placeable, 2));
                }
            // Search results header: the total count, a flag for whether a selection or filters
            // apply, the current sort and its change handler.
            case 10:
                {
                    SearchResultState resultState = (SearchResultState) first;
                    SearchParams params = (SearchParams) second;
                    SearchResultsSort sort = (SearchResultsSort) third;
                    Function1 onSortSelected = (Function1) fourth;
                    HeaderScope headerScope = (HeaderScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    headerScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(skipBit, shouldRun)) {
                        // The flag is true when the selection is anything other than NoSelection
                        // or any filter is set; NoSelection with empty filters gives false.
                        // resultState must be a SearchHolder, and selection() must be non-null for
                        // equals.
                        SearchResultsPageKt.resultsHeader(((SearchHolder) resultState).results.total,
                                !params.selection().equals(NoSelection.INSTANCE) || !params.filters.isEmpty(), sort,
                                onSortSelected, null, false, composer, 0, 48);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Shared folder header action: shows a share button only when there is a usable link.
            case 11:
                {
                    SharedFolderError error = (SharedFolderError) first;
                    SharedFolderFragment fragment = (SharedFolderFragment) second;
                    MutableValue uiState = (MutableValue) third;
                    ShareHandler shareHandler = (ShareHandler) fourth;
                    RowLayoutScope rowScope = (RowLayoutScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    rowScope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(skipBit, shouldRun)) {
                        // uiState is read on each run, so the button appears once the state holds
                        // a share link.
                        String shareLink = ((SharedFolderState) uiState.getValue()).shareLink;
                        // An EXPIRED error hides the button even when a link exists, and a null
                        // link hides it for any error value. A null error still shows the button
                        // when a link is present.
                        if (error != SharedFolderError.EXPIRED && shareLink != null) {
                            composer.a0(-323818589);
                            // Four checks are joined with |, with f for shareLink and uiState and
                            // h for fragment and shareHandler, and all four run every time.
                            boolean changed = composer.h(fragment) | composer.f(shareLink) | composer.f(uiState)
                                    | composer.h(shareHandler);
                            Object click = composer.O();
                            if (changed || click == empty) {
                                // ActionLambda with tag 8 captures fragment, shareLink,
                                // shareHandler and uiState, in a different order from the comments
                                // case.
                                click = new ActionLambda(fragment, shareLink, shareHandler, uiState, 8);
                                composer.k0(click);
                            }
                            IconButtons.button((Function0) click, null, false, null, null, FolderHeaderContent.SHARE_BUTTON,
                                    composer, 1572864, 62);
                            composer.p(false);
                        } else {
                            // The hidden path still opens an a0 group with its own key and
                            // balances it, so both paths leave a matched pair.
                            composer.a0(-322522200);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Sort menu: one item per SortOption with a background, semantics, text, click and
            // trailing content, all built with variant 0 of the helper classes.
            case 12:
                {
                    Iterable options = (List) first;
                    SortOption selected = (SortOption) second;
                    Function1 onSelect = (Function1) third;
                    MutableValue menuState = (MutableValue) fourth;
                    ColumnLayoutScope scope = (ColumnLayoutScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(skipBit, shouldRun)) {
                        // Each item fills the width on the theme's surface colour, read through j
                        // on every iteration.
                        for (SortOption option : (Iterable<SortOption>) options) {
                            UiModifier background = ComposableLambdaFactory.background(
                                    SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F),
                                    ((ThemeColors) composer.j(ThemeLocals.COLORS)).surface, PaddingSpec.RECTANGLE);
                            // The semantics check passes option and selected to h directly, unlike
                            // case 3, which checks ordinals.
                            boolean semanticsChanged = composer.h(option) | composer.h(selected);
                            Object semantics = composer.O();
                            if (semanticsChanged || semantics == empty) {
                                // SortOptionAction, SortOptionContent, SortOptionClick and
                                // SortOptionTrailing all get 0 here and 1 in the default branch.
                                // Keep the variant numbers in step when editing either branch.
                                semantics = new SortOptionAction(option, selected, 0);
                                composer.k0(semantics);
                            }
                            UiModifier itemModifier = SemanticsModifiers.semantics(background, false, (Function1) semantics);
                            androidx.compose.runtime.internal.a text = ComposableLambdaFactory.composableLambda(705700073,
                                    composer, new SortOptionContent(option, 0));
                            // SortOptionClick captures menuState, but menuState is not part of its
                            // check.
                            boolean clickChanged = composer.f(onSelect) | composer.h(option);
                            Object click = composer.O();
                            if (clickChanged || click == empty) {
                                click = new SortOptionClick(onSelect, option, menuState, 0);
                                composer.k0(click);
                            }
                            // The text and trailing parts are composable lambdas created for each
                            // option, and the trailing part receives both option and selected.
                            SortOptionItem.render(text, (Function0) click, itemModifier,
                                    ComposableLambdaFactory.composableLambda(-632175635, composer,
                                            new SortOptionTrailing(option, selected, 0)),
                                    false, null, null, composer, 24582, 488);
                        }
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for any caseIndex outside 0 to 12. It mirrors case 12 but expects an
            // ArrayList and uses variant 1 and different lambda keys.
            default:
                {
                    // The cast needs an ArrayList or a subclass; any other List implementation
                    // throws ClassCastException here.
                    ArrayList options = (ArrayList) first;
                    SortOption selected = (SortOption) second;
                    Function1 onSelect = (Function1) third;
                    MutableValue menuState = (MutableValue) fourth;
                    ColumnLayoutScope scope = (ColumnLayoutScope) boxScopeInstance;
                    UiComposer composerRef = (UiComposer) composerI;
                    int intValue = (Integer) intProgressionArg;
                    scope.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    GapComposer composer = (GapComposer) composerRef;
                    if (composer.R(skipBit, shouldRun)) {
                        for (SortOption option : (ArrayList<SortOption>) options) {
                            UiModifier background = ComposableLambdaFactory.background(
                                    SizeModifierFactory.fillMaxWidth(modifierCompanion, 1.0F),
                                    ((ThemeColors) composer.j(ThemeLocals.COLORS)).surface, PaddingSpec.RECTANGLE);
                            boolean semanticsChanged = composer.h(option) | composer.h(selected);
                            Object semantics = composer.O();
                            if (semanticsChanged || semantics == empty) {
                                // Variant 1 of each helper is used from here through the trailing
                                // content.
                                semantics = new SortOptionAction(option, selected, 1);
                                composer.k0(semantics);
                            }
                            UiModifier itemModifier = SemanticsModifiers.semantics(background, false, (Function1) semantics);
                            androidx.compose.runtime.internal.a text = ComposableLambdaFactory.composableLambda(-1973323078,
                                    composer, new SortOptionContent(option, 1));
                            boolean clickChanged = composer.f(onSelect) | composer.h(option);
                            Object click = composer.O();
                            if (clickChanged || click == empty) {
                                click = new SortOptionClick(onSelect, option, menuState, 1);
                                composer.k0(click);
                            }
                            SortOptionItem.render(text, (Function0) click, itemModifier,
                                    ComposableLambdaFactory.composableLambda(964804662, composer,
                                            new SortOptionTrailing(option, selected, 1)),
                                    false, null, null, composer, 24582, 488);
                        }
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

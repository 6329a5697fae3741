/*
 * Routes every call of one Function2 to one of many calls, chosen by kind and fed by three
 * captured objects and an int fixed at construction. For kinds 0 to 25, invoke gets a composer in
 * p1 and an Integer of changed flags in p2. Most of those cases cast the captures and forward them
 * to one composable, passing updateChangedFlags(number | 1) as its flags. Kinds 4 and 21 build
 * their content directly: they test p2 to decide whether to compose or skip, and they remember
 * callback lambdas in composer slots. Any other kind is not a composable call: p1 is a card and p2
 * its position, used to dispatch an event.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.composeui.notice.ShowSnackbarKt;
import com.peltador.cooking.features.comments.ui.CommentsComposables;
import com.peltador.cooking.features.comments.ui.NoteEditorType;
import com.peltador.cooking.features.filters.repository.DefaultTagsType;
import com.peltador.cooking.features.filters.ui.component.FilterComponentsKt;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.recipeDetail.models.RecipeFeedbackOption;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;
import com.peltador.cooking.schema.domain.model.SearchResultsSort;
import com.peltador.cooking.search.ui.SearchResultsPageKt;
import com.peltador.subauth.ui.login.LoginCallbacks;
import com.peltador.subauth.ui.ui.screens.ScreenComposables;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; "kind" selects which call it performs with the captured values.
public final class ComposeLambda4 implements Function2
{
    /**
     * Fixed for the object's life. The constructors taking a TooltipHostState, a List and a
     * SavedRecipesFragment pin it to 2, 4 and 21; the rest take it from the caller.
     */
    public final int         kind;
    public final Object      first;
    public final Object      second;
    public final Object      third;
    /**
     * Its meaning depends on kind. Most cases forward it as changed flags with bit 0 OR-ed in. In
     * kind 4 it is the selected tab position, in kinds 5, 12, 16, 18, 21 and 22 a separate
     * argument, and in the default case the last field of the dispatched event.
     */
    public final int         number;

    /**
     * Stores a modifier, a second value and a callback under a kind chosen by the caller, which
     * must match a case in invoke that reads first as a modifier.
     */
    public ComposeLambda4(final UiModifier first, final Object second, final CallbackFunction third, final int flags, final int number, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    public ComposeLambda4(final TooltipHostState first, final MutableStateHolder second, final androidx.compose.runtime.internal.a third, final int number) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * General form: the captures passed must match the casts in the case for the given kind, or
     * invoke throws ClassCastException when called.
     */
    public ComposeLambda4(final int number, final int kind, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    public ComposeLambda4(final Object first, final Object second, final int number, final CallbackFunction third, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }

    public ComposeLambda4(final List first, final int number, final UiModifier second, final Function1 third) {
        this.kind = 4;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
    }

    public ComposeLambda4(final SavedRecipesFragment first, final androidx.compose.foundation.lazy.grid.b second, final int number, final MutableStateHolder third) {
        this.kind = 21;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }

    /**
     * Returns Unit for every kind; all type checks on the captures and on p1 and p2 happen here,
     * at call time, not at construction.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        // The remembered-slot reads in kinds 4 and 21 compare against this sentinel to detect that
        // no lambda has been stored yet.
        final ComposerEmptyMarker empty = ComposeDefaults.EMPTY;
        final int number = this.number;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final PanelState panelState = (PanelState)first;
                final PanelStyle panelStyle = (PanelStyle)second;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                // updateChangedFlags(number | 1) forwards the captured flags with bit 0 set, the
                // same bit that kinds 4 and 21 read from p2 as the force flag.
                PanelComponents.Panel(panelState, panelStyle, content, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final UiModifier modifier = (UiModifier)first;
                final androidx.compose.runtime.f value = (androidx.compose.runtime.f)second;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                CoroutineUtils.ProvideContent(modifier, value, content, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final TooltipHostState tooltipState = (TooltipHostState)first;
                final MutableStateHolder state = (MutableStateHolder)second;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                // Kind 2 is the case built by the TooltipHostState constructor, which fixes the
                // capture types to match these casts.
                TooltipComposables.ComposeTooltipBox(tooltipState, state, content, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                final UiModifier modifier = (UiModifier)first;
                final PerfMetricsReporter perfMetricsReporter = (PerfMetricsReporter)second;
                final Function0 onClick = (Function0)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                RecipeHeaderComponents.RecipeCountHeader(modifier, perfMetricsReporter, onClick, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            // Draws one chip per tab; number is the index of the selected tab, and each chip's
            // click lambda captures onTabSelected together with that chip's index.
            case 4: {
                final Iterable tabs = (List)first;
                final UiModifier modifier = (UiModifier)second;
                final Function1 onTabSelected = (Function1)third;
                final ComposerApi composerApi = (ComposerApi)p1;
                final int changed = (Integer)p2;
                // shouldRun is false only when the low two bits equal 2, e.g. changed 6 (binary
                // 110) gives false and changed 3 gives true; R weighs it with bit 0 to choose
                // between composing the body and skipping via U.
                final boolean shouldRun = (changed & 0x3) != 0x2;
                final int forceFlag = changed & 0x1;
                final GapComposer composer = (GapComposer)composerApi;
                if (composer.R(forceFlag, shouldRun)) {
                    int index = 0;
                    for (final Object next : tabs) {
                        final int nextIndex = index + 1;
                        // index can only go negative after incrementing past Integer.MAX_VALUE, so
                        // a tab count beyond int range fails here.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        final CommentTab tab = (CommentTab)next;
                        final int count = tab.getCount();
                        String label;
                        // A MostHelpfulTab takes its label from a fixed string resource; every
                        // other tab resolves its own title.
                        if (tab instanceof MostHelpfulTab) {
                            label = StringVector.groupedStringResource(composer, 741684224, com.peltador.cooking.R.string.most_helpful_tab, composer, false);
                        }
                        else {
                            // Each branch in this loop opens with a0 and its own integer key and
                            // closes with p(false); keep these calls paired when editing a branch.
                            composer.a0(741803636);
                            label = RecentlyViewedCarousel.resolveText(tab.title, composer);
                            composer.p(false);
                        }
                        // The count is appended in parentheses, e.g. label Recent with count 12
                        // gives Recent (12).
                        final String labelWithCount = label + " (" + count + ")";
                        final boolean selected = number == index;
                        final BaseModifier companion = BaseModifier.INSTANCE;
                        UiModifier chipModifier;
                        // The selected chip gets a shadow of 6.0 in the theme shadow color,
                        // padding of 4.0 and a surface background with corners rounded by 5.0.
                        // Other chips get padding of 4.0 on a rectangular surfaceContainer
                        // background and wrap their content.
                        if (selected) {
                            composer.a0(742062765);
                            ThemeProvider.current(composer).getClass();
                            final long shadowColor = ContentHelper.colors(composer).shadow;
                            final UiModifier shadowed = PaddingHelpers.applyPadding(4.0f, RecentlyViewedCarousel.shadow(companion, 6.0f, null, false, ContentHelper.colors(composer).shadow, shadowColor, 6), composer);
                            final long background = ContentHelper.colors(composer).surface;
                            ShapeProvider.current(composer).getClass();
                            chipModifier = modifier.then(ComposableLambdaFactory.background(shadowed, background, CornerSizes.rounded(5.0f)));
                            composer.p(false);
                        }
                        else {
                            composer.a0(742730567);
                            ThemeProvider.current(composer).getClass();
                            chipModifier = modifier.then(ModifierBuilder.wrapContent(ComposableLambdaFactory.background(LayoutFactory.padding(companion, 4.0f), ContentHelper.colors(composer).surfaceContainer, LayoutFactory.rectangleShape)));
                            composer.p(false);
                        }
                        // Every chip, selected or not, then gets a further padding of 2.0.
                        final UiModifier paddedModifier = PaddingHelpers.applyPadding(2.0f, chipModifier, composer);
                        // The click lambda is rebuilt only when onTabSelected or this chip's index
                        // changed, or the slot is still empty; otherwise the instance stored
                        // earlier and read back by O is reused. Using | rather than || makes both
                        // comparisons run every time.
                        final boolean inputsChanged = composer.f(onTabSelected) | composer.d(index);
                        Object onClick = composer.O();
                        if (inputsChanged || onClick == empty) {
                            onClick = new TabSelectLambda(onTabSelected, index, 0);
                            composer.k0(onClick);
                        }
                        TabChipComponents.TabChip(selected, (Function0)onClick, paddedModifier, false, 0L, 0L, ComposableLambdaFactory.composableLambda(-1148148767, composer, new TabLabelContent(selected, labelWithCount)), composer, 12582912);
                        index = nextIndex;
                    }
                }
                else {
                    // Skipped: U is called and no chip is composed.
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Unlike kinds 0 to 4, number is passed as its own trailing argument, and the flags
            // come from updateChangedFlags(1) alone.
            case 5: {
                final UiModifier modifier = (UiModifier)first;
                final CheckboxState checkboxState = (CheckboxState)second;
                final Function1 onCheckedChange = (Function1)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                CheckboxComponents.CheckboxRow(modifier, checkboxState, onCheckedChange, composer, ComposeCompat.updateChangedFlags(1), this.number);
                return Unit.INSTANCE;
            }
            case 6: {
                final CheckboxState checkboxState = (CheckboxState)first;
                final UiModifier modifier = (UiModifier)second;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                CheckboxComponents.CheckboxContainer(checkboxState, modifier, content, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 7: {
                final ContextMenuState menuState = (ContextMenuState)first;
                final MenuScopeImpl menuScopeImpl = (MenuScopeImpl)second;
                final Function0 onDismiss = (Function0)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).intValue();
                // Kinds 7, 9 and 13 check p2 with intValue rather than getClass; either way only a
                // null or non-Integer p2 fails.
                ContextMenuComposables.ContextMenuPopup(menuState, menuScopeImpl, onDismiss, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 8: {
                final KeyValueEntry entry = (KeyValueEntry)first;
                final Function0 onClick = (Function0)second;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                KeyValueBase.KeyValueRow(entry, onClick, content, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 9: {
                final View view = (View)first;
                final FloatReader floatReader = (FloatReader)second;
                final Function0 onUpdate = (Function0)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).intValue();
                MediaComposeUtils.BindViewToComposition(view, floatReader, onUpdate, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 10: {
                final UiModifier modifier = (UiModifier)first;
                final PlayerConfig playerConfig = (PlayerConfig)second;
                final Function1 onChange = (Function1)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                SharedComposeUtils.ParamRow(modifier, playerConfig, onChange, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 11: {
                final UiModifier modifier = (UiModifier)first;
                final List list = (List)second;
                final Function0 onClick = (Function0)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                SharedComposeUtils.IngredientsSection(modifier, list, onClick, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 12: {
                final UiModifier modifier = (UiModifier)first;
                final String text = (String)second;
                final Function0 onClick = (Function0)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                final int flags = ComposeCompat.updateChangedFlags(1);
                // number is the third argument here, between the text and the callback.
                GroceryListComponents.GroceryListButton(modifier, text, this.number, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                final LoginScreenState screenState = (LoginScreenState)first;
                final ScreenTheme screenTheme = (ScreenTheme)second;
                final LoginCallbacks loginCallbacks = (LoginCallbacks)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).intValue();
                ScreenComposables.LoginScreen(screenState, screenTheme, loginCallbacks, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 14: {
                final NoteEditorType noteEditorType = (NoteEditorType)first;
                final PolicyState policyState = (PolicyState)second;
                final UiModifier modifier = (UiModifier)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                // Here the modifier is the third capture rather than the first, so callers must
                // order the captures to match.
                CommentsComposables.NoteEditorPolicyText(noteEditorType, policyState, modifier, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 15: {
                final String text = (String)first;
                final List list = (List)second;
                final androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                NonBreakingListComposables.renderNonBreakingList(text, list, content, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 16: {
                final RecipeBoxFragment fragment = (RecipeBoxFragment)first;
                final RecipeBoxSort sort = (RecipeBoxSort)second;
                final Function1 onSortSelected = (Function1)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                final int flags = ComposeCompat.updateChangedFlags(1);
                // Calls back into the captured fragment's own RecipeBoxSortMenu, with number as
                // the second argument and flags built from 1 alone.
                fragment.RecipeBoxSortMenu(sort, this.number, onSortSelected, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                final UiModifier modifier = (UiModifier)first;
                final RecipeBoxSort recipeBoxSort = (RecipeBoxSort)second;
                final Function1 onSortSelected = (Function1)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                RecipeBoxSortComponents.RecipeBoxSortPicker(modifier, recipeBoxSort, onSortSelected, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 18: {
                final UiModifier modifier = (UiModifier)first;
                final String text = (String)second;
                final Function2 content = (Function2)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                // As in kind 5, number goes last and the flags come from 1 alone.
                StringFormatter.FormattedText(modifier, text, content, composer, ComposeCompat.updateChangedFlags(1), this.number);
                return Unit.INSTANCE;
            }
            case 19: {
                final UiModifier modifier = (UiModifier)first;
                final RecipeFeedbackOption recipeFeedbackOption = (RecipeFeedbackOption)second;
                final Function1 onSelected = (Function1)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                ComposeUtils.RecipeFeedbackText(modifier, recipeFeedbackOption, onSelected, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 20: {
                final UiModifier modifier = (UiModifier)first;
                final PaywallBarFlowProvider paywallBarFlowProvider = (PaywallBarFlowProvider)second;
                final Function0 onClick = (Function0)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                NoticeState.PaywallBar(modifier, paywallBarFlowProvider, onClick, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            // Emits a full-width column with a surface background that holds the quick filter bar
            // for the recipe box tags; number is forwarded to the bar.
            case 21: {
                final SavedRecipesFragment savedRecipesFragment = (SavedRecipesFragment)first;
                final androidx.compose.foundation.lazy.grid.b gridState = (androidx.compose.foundation.lazy.grid.b)second;
                final StateHolder tagsState = (MutableStateHolder)third;
                final ComposerApi composerApi = (ComposerApi)p1;
                final int changed = (Integer)p2;
                final boolean shouldRun = (changed & 0x3) != 0x2;
                final int forceFlag = changed & 0x1;
                final GapComposer composer = (GapComposer)composerApi;
                if (composer.R(forceFlag, shouldRun)) {
                    final UiModifier modifier = ComposableLambdaFactory.background(ModifierBuilder.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), ContentHelper.colors(composer).surface, LayoutFactory.rectangleShape);
                    final LayoutPolicy measurePolicy = LayoutComposables.columnMeasurePolicy(LayoutFactory.topArrangement, AlignmentDefaults.start, composer, 0);
                    // The hash of composer.T is written to the node through the g setter below,
                    // alongside the measure policy, locals and materialized modifier.
                    final int hashCode = Long.hashCode(composer.T);
                    final LocalsMap locals = composer.l();
                    final UiModifier materialized = androidx.compose.ui.b.d(composer, modifier);
                    UiNodeFactory.Companion.getClass();
                    final Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    // e0 opens the node and p(true) after the bar closes it, so the two must stay
                    // balanced; S decides between creating the node from the factory and calling
                    // n0.
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    // Node properties are written in this order: measure policy, locals, hash, the
                    // h update, then the materialized modifier.
                    ComposeCompat.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(composer, locals, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(composer, hashCode, androidx.compose.ui.node.d.g);
                    ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(composer, materialized, androidx.compose.ui.node.d.d);
                    // The current tags come from the holder captured as third; a value that is not
                    // RecipeBoxTags throws ClassCastException here.
                    final RecipeBoxTags recipeBoxTags = (RecipeBoxTags)tagsState.getValue();
                    final DefaultTagsType recipeBox = DefaultTagsType.RecipeBox;
                    final FilterViewModel searchViewModel = savedRecipesFragment.getSearchViewModel();
                    final boolean hasOverflow = GridOverflowHelpers.rememberHasOverflow(gridState, composer);
                    // The open-filters and tag-selected lambdas are keyed only on the fragment, so
                    // each is rebuilt when the fragment changes or its slot is empty.
                    final boolean fragmentChanged = composer.h(savedRecipesFragment);
                    Object onOpenFilters = composer.O();
                    if (fragmentChanged || onOpenFilters == empty) {
                        onOpenFilters = new SavedRecipesActionLambda(savedRecipesFragment, 0);
                        composer.k0(onOpenFilters);
                    }
                    final Function0 openFilters = (Function0)onOpenFilters;
                    final boolean fragmentChangedAgain = composer.h(savedRecipesFragment);
                    Object onTagSelected = composer.O();
                    if (fragmentChangedAgain || onTagSelected == empty) {
                        onTagSelected = new SavedRecipesTagLambda(savedRecipesFragment, 1);
                        composer.k0(onTagSelected);
                    }
                    final Function1 tagSelected = (Function1)onTagSelected;
                    // The clear lambda also captures tagsState, so it is rebuilt when either the
                    // fragment or the holder changes.
                    final boolean inputsChanged = composer.h(savedRecipesFragment) | composer.f(tagsState);
                    Object onClear = composer.O();
                    if (inputsChanged || onClear == empty) {
                        onClear = new CapturedPairLambda(19, savedRecipesFragment, tagsState);
                        composer.k0(onClear);
                    }
                    final Function0 clear = (Function0)onClear;
                    FilterComponentsKt.GroupedQuickFilterBar(null, recipeBoxTags, recipeBox, searchViewModel, false, hasOverflow, this.number, openFilters, tagSelected, null, clear, true, composer, 4544, 48, 529);
                    composer.p(true);
                }
                else {
                    // Skipped: nothing is emitted and U is called instead.
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final UiModifier modifier = (UiModifier)first;
                final FolderCardItem folderCardItem = (FolderCardItem)second;
                final Function0 onClick = (Function0)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                // As in kind 12, number sits between the item and the callback, with flags built
                // from 1.
                final int flags = ComposeCompat.updateChangedFlags(1);
                SharedUtils.renderFolderCard(modifier, folderCardItem, this.number, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                // Here the sort comes first and the modifier last, the reverse of most
                // modifier-taking cases.
                final SearchResultsSort searchResultsSort = (SearchResultsSort)first;
                final Function1 onSortSelected = (Function1)second;
                final UiModifier modifier = (UiModifier)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                SearchResultsPageKt.SortBar(searchResultsSort, onSortSelected, modifier, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 24: {
                final androidx.compose.material.k snackbarHostState = (androidx.compose.material.k)first;
                final NoticeState noticeState = (NoticeState)second;
                final Function0 onDismiss = (Function0)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                ShowSnackbarKt.ShowSnackbar(snackbarHostState, noticeState, onDismiss, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            case 25: {
                final RenderItem renderItem = (RenderItem)first;
                final UiModifier modifier = (UiModifier)second;
                final ItemContent content = (ItemContent)third;
                final ComposerApi composer = (ComposerApi)p1;
                ((Integer)p2).getClass();
                androidx.compose.material3.b.b(renderItem, modifier, content, composer, ComposeCompat.updateChangedFlags(number | 0x1));
                return Unit.INSTANCE;
            }
            // Reached by any kind above 25 or below 0; p1 is a RealCard and p2 its position, not a
            // composer and flags.
            default: {
                final Map targets = (Map)first;
                final ItemDispatcher itemDispatcher = (ItemDispatcher)second;
                final String source = (String)third;
                final RealCard realCard = (RealCard)p1;
                final int position = (Integer)p2;
                realCard.getClass();
                // Looks up the target by the card's key; an unknown key, or one mapped to null,
                // dispatches nothing.
                final DispatchTarget target = (DispatchTarget)targets.get(realCard.key);
                if (target != null) {
                    // The event carries the captured source string, the card position and number,
                    // in that order.
                    itemDispatcher.dispatch.invoke(target, new DispatchEvent(source, position, number));
                }
                return Unit.INSTANCE;
            }
        }
    }
}

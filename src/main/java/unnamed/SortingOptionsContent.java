/*
 * Composable body for a collection's sort control, with two modes picked by kind. Mode 1 draws a
 * clickable row with a sort icon and the current sort label, then shows a dropdown whose content
 * is a new mode-0 instance built from the same options, selection, callback and expanded state.
 * Mode 0 draws one option chip per sorting choice. The shared ObservableState holds the expanded
 * flag: it tints the icon and label, opens the menu, and is handed to each chip's click action and
 * to the dismiss action.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SortingOptionsContent implements ComposeAction {
    /**
     * Set only by which constructor runs: 0 for the option list, 1 for the button and menu; run()
     * treats any value other than 0 as mode 1.
     */
    public final int kind;
    /**
     * Current selection, which may be null; null maps to ordinal -1 in mode 0 and to the generic
     * sort-by label in mode 1.
     */
    public final RecipeCollectionSortingUI sorting;
    public final ObservableState expandedState;
    /**
     * Sorting choices shown as chips in list order; an empty list gives an empty menu.
     */
    public final List options;
    public final Function1 onSelect;

    /**
     * Builds mode 0; its parameter order differs from the mode-1 constructor, so the overload
     * chosen fixes kind.
     */
    public SortingOptionsContent(List list, RecipeCollectionSortingUI recipeCollectionSortingUI, Function1 function1, ObservableState observableState) {
        this.kind = 0;
        this.options = list;
        this.sorting = recipeCollectionSortingUI;
        this.onSelect = function1;
        this.expandedState = observableState;
    }

    public SortingOptionsContent(RecipeCollectionSortingUI recipeCollectionSortingUI, ObservableState observableState, List list, Function1 function1) {
        this.kind = 1;
        this.sorting = recipeCollectionSortingUI;
        this.expandedState = observableState;
        this.options = list;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both modes compare values returned by the composer's O against this marker to decide
        // when a new lambda object must be created.
        EmptyMarker empty = ComposeDefaults2.empty;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj3;
                // z is false only when bits 0x11 of the flags are exactly 16: flags 16 give false,
                // while flags 17 or 0 give true. z and bit 0 are passed to R, and a false result
                // leads to U instead of the chips.
                boolean z = (intValue & 0x11) != 16;
                GapComposer composer = (GapComposer) (ComposerHandle) obj2;
                if (composer.R(1 & intValue, z)) {
                    for (RecipeCollectionSortingUI recipeCollectionSortingUI : (List<RecipeCollectionSortingUI>) this.options) {
                        Modifier2 i7 = ComposableLambdaFactory.background(ModifierBuilder.fillMaxWidth(modifierCompanion, 1.0f), ((ThemeColors) composer.j(LocalThemeColors.local)).background, LayoutFactory.defaultShape);
                        RecipeCollectionSortingUI recipeCollectionSortingUI2 = this.sorting;
                        // The semantics action is rebuilt when either ordinal check reports true
                        // or O returns the empty marker; otherwise the stored object is reused. A
                        // null selection uses ordinal -1 as its key.
                        boolean d2 = composer.d(recipeCollectionSortingUI.ordinal()) | composer.d(recipeCollectionSortingUI2 == null ? -1 : recipeCollectionSortingUI2.ordinal());
                        Object O = composer.O();
                        if (d2 || O == empty) {
                            O = new ActionDispatcher2(5, recipeCollectionSortingUI, recipeCollectionSortingUI2);
                            composer.k0(O);
                        }
                        Modifier2 itemModifier = ClickableHelper.semantics(i7, false, (Function1) O);
                        androidx.compose.runtime.internal.a text = ComposableLambdaFactory.composableLambda(1116958416, composer, new DispatchingFunction22(2, recipeCollectionSortingUI));
                        Function1 function1 = this.onSelect;
                        // The click action is checked against onSelect and this option's ordinal
                        // only; expandedState is captured in it but is not part of the check.
                        boolean selectChanged = composer.f(function1) | composer.d(recipeCollectionSortingUI.ordinal());
                        Object O2 = composer.O();
                        if (selectChanged || O2 == empty) {
                            O2 = new DispatchingAction(function1, recipeCollectionSortingUI, this.expandedState, 0);
                            composer.k0(O2);
                        }
                        // Each chip gets the option's text lambda, its click action, the
                        // full-width background modifier and a trailing lambda built from the
                        // option and the current selection; the remaining arguments stay at null,
                        // false or zero with the given flag masks.
                        OptionChip.chip(text, (Function0) O2, itemModifier, ComposableLambdaFactory.composableLambda(464493524, composer, new ComposeLambda2(11, recipeCollectionSortingUI, recipeCollectionSortingUI2)), false, null, null, composer, 24582, 488);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                SortDropdownMenu sortDropdownMenu = (SortDropdownMenu) obj;
                ComposerHandle composerHandle = (ComposerHandle) obj2;
                int intValue2 = (Integer) obj3;
                // When bits 1 and 2 of the flags are both clear, they are filled in here. Bit 3
                // chooses between the composer's f and h checks on the menu, and a true result
                // sets 4 while a false one sets 2; e.g. flags 0 with f true become 4.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? ((GapComposer) composerHandle).f(sortDropdownMenu) : ((GapComposer) composerHandle).h(sortDropdownMenu)) ? 4 : 2;
                }
                // changed is false only when bits 0x13 equal 18, e.g. flags 18; flags 20 (menu
                // result 4) give 20 & 0x13 = 16 and so true.
                boolean changed = (intValue2 & 0x13) != 18;
                int i = intValue2 & 1;
                GapComposer composer2 = (GapComposer) composerHandle;
                if (composer2.R(i, changed)) {
                    Modifier2 modifier2Modifier2 = SortDropdownMenu.modifier(sortDropdownMenu);
                    ThemeProvider.current(composer2).getClass();
                    // The icon-and-label row is emitted as one layout node: its measure policy, a
                    // hash of composer2.T, the current local values and the resolved modifier are
                    // all gathered before the node starts.
                    BoxPolicy boxPolicyC = MeasurePolicyFactory.create(new ItemSpec(4.0f, true, new BundleArgs(11)), AlignmentDefaults.defaultAlignment, composer2, 48);
                    int iHashCode = Long.hashCode(composer2.T);
                    LocalValueMap localValueMap = composer2.l();
                    Modifier2 modifier2D = androidx.compose.ui.b.d(composer2, modifier2Modifier2);
                    UiNodeCompat.companion.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    composer2.e0();
                    // With S set, the node factory is passed to k, otherwise n0 is called. The
                    // setters below then attach policy, locals and hash, run initialize, and
                    // finally attach the modifier.
                    if (composer2.S) {
                        composer2.k(function0);
                    } else {
                        composer2.n0();
                    }
                    ComposeCompat.set(composer2, boxPolicyC, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(composer2, localValueMap, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(composer2, iHashCode, androidx.compose.ui.node.d.g);
                    ComposeCompat.initialize(composer2, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(composer2, modifier2D, androidx.compose.ui.node.d.d);
                    MaterialThemeProvider.current(composer2).getClass();
                    Modifier2 PaddingAllOuterModifier = ModifierBuilder.padding(modifierCompanion, 20.0f);
                    IconPainter painterResource = ContentInvalidator.painterResource(R.drawable.ic_sort, 0, composer2);
                    long iconColor;
                    // Icon tint follows the expanded flag: highlight while true, primary while
                    // false. Each branch opens with its own a0 key and closes with p(false).
                    if ((Boolean) this.expandedState.getValue()) {
                        composer2.a0(-254906389);
                        iconColor = ((ThemeColors) composer2.j(LocalThemeColors.local)).highlight;
                        composer2.p(false);
                    } else {
                        composer2.a0(-254831214);
                        iconColor = ((ThemeColors) composer2.j(LocalThemeColors.local)).primary;
                        composer2.p(false);
                    }
                    SortIcon.draw(painterResource, null, PaddingAllOuterModifier, iconColor, composer2, 56, 0);
                    RecipeCollectionSortingUI recipeCollectionSortingUI3 = this.sorting;
                    int mapped;
                    // mapped is -1 for a null selection; otherwise it is looked up by ordinal in
                    // the generated when-mapping table.
                    if (recipeCollectionSortingUI3 == null) {
                        mapped = -1;
                    } else {
                        mapped = SortingWhenMappings.$SwitchMap$com$nytimes$cooking$viewmodel$collectionFolder$RecipeCollectionSortingUI[recipeCollectionSortingUI3.ordinal()];
                    }
                    String label;
                    // Values -1 and 1 show the generic collection_folder_sort_by string, and any
                    // other mapped value shows the selection's own label; e.g. a null selection
                    // gives -1 and so the generic text.
                    if (mapped != -1 && mapped != 1) {
                        composer2.a0(1931453571);
                        label = RecentlyViewedCarousel.sortLabel(recipeCollectionSortingUI3.getLabel(), composer2);
                        composer2.p(false);
                    } else {
                        label = HashUtils.stringResource(composer2, 1931449462, R.string.collection_folder_sort_by, composer2, false);
                    }
                    TypographyStyle textStyle = AppTheme.current(composer2).labelStyle;
                    long j;
                    // Label color uses the same expanded rule as the icon, but reads the colors
                    // through AppTheme rather than LocalThemeColors.
                    if ((Boolean) this.expandedState.getValue()) {
                        composer2.a0(-254319125);
                        j = AppTheme.colors(composer2).highlight;
                        composer2.p(false);
                    } else {
                        composer2.a0(-254243950);
                        j = AppTheme.colors(composer2).primary;
                        composer2.p(false);
                    }
                    ContentHost.displayText(label, null, j, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
                    composer2.p(true);
                    Modifier2 modifier2I = ComposableLambdaFactory.background(modifierCompanion, AppTheme.colors(composer2).background, LayoutFactory.defaultShape);
                    ShapeSet shapes = MaterialThemeProvider.current(composer2).shapes;
                    // The menu's modifier is the themed background rotated by 180 degrees.
                    Modifier2 modifier2S = ModifierBuilder.rotate(modifier2I, 180.0f, 0.0f, 2);
                    boolean zBooleanValue = (Boolean) this.expandedState.getValue();
                    // Unlike the option lambdas, the dismiss action has no change check: it is
                    // created only when O returns the empty marker, and it wraps expandedState.
                    Object objO = composer2.O();
                    if (objO == empty) {
                        objO = new StateLambda(this.expandedState, 13);
                        composer2.k0(objO);
                    }
                    // The menu's content is a fresh mode-0 instance over the same options,
                    // selection, onSelect and state. The final flag keeps bits 4-6 of intValue2 <<
                    // 3, taken from bits 1-3, and ORs in 6; e.g. intValue2 4 gives 32, and 6 | 32
                    // = 38.
                    sortDropdownMenu.show(zBooleanValue, (Function0) objO, modifier2S, null, false, null, 0L, 0.0f,
                            ComposableLambdaFactory.composableLambda(-572412501, composer2, new SortingOptionsContent(this.options, this.sorting, this.onSelect, this.expandedState)),
                            composer2, 48, 6 | intValue2 << 3 & 0x70);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

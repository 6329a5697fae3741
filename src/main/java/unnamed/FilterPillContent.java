/*
 * Composable content with two layouts chosen by kind. Kind 0 builds a full-width box holding a
 * padded column, which contains a text-size label and a row with one option per CookModeTextSize
 * entry. A close chip sits in the box's top-end corner. Kind 1 builds a full-width column of
 * filter pills. For single-select data it stacks a synthetic any pill and then every pill.
 * Otherwise it lays out rows of weighted pills. Every node is emitted through the same sequence of
 * composer calls and changedKeyEffect setters, and each composer.z() is matched by a later
 * composer.q().
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.features.filters.ui.util.PillStatus;
import com.peltador.cooking.features.filters.ui.util.PillTag;
import com.peltador.cooking.recipeDetail.models.CookModeTextSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class FilterPillContent implements ComposableFunction3 {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke treats any value other than 0
     * as the pill layout, and its casts assume the fields came from the matching constructor.
     */
    public final int kind;
    /**
     * Holds the close callback, a Function0, for kind 0, or the PillData for kind 1.
     */
    public final Object state;
    public final List items;
    public final Function1 onSelect;
    /**
     * Holds the currently selected CookModeTextSize for kind 0. For kind 1 it holds a second
     * Function1, which the pill layout passes to FilterCriteria as onCustomize.
     */
    public final Object extra;

    /**
     * Text-size form: items must hold CookModeTextSize values, and onSelect is handed to every
     * option.
     */
    public FilterPillContent(Function0 state, List items, CookModeTextSize extra, Function1 onSelect) {
        kind = 0;
        this.state = state;
        this.items = items;
        this.extra = extra;
        this.onSelect = onSelect;
    }

    /**
     * Pill form: items must hold PillTag elements, because both pill loops cast each element to
     * PillTag.
     */
    public FilterPillContent(PillData state, ArrayList items, Function1 onSelect, Function1 extra) {
        kind = 1;
        this.state = state;
        this.items = items;
        this.onSelect = onSelect;
        this.extra = extra;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // The same start alignment is used for the text-size column and the pill column.
        BiasAlignment.Horizontal start = Alignments.Companion.Start;
        Object extra = this.extra;
        Iterable entries = items;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    Function0 onClose = (Function0) state;
                    CookModeTextSize selectedSize = (CookModeTextSize) extra;
                    SheetColumnScope scope = (SheetColumnScope) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The body runs only when composer.o returns true for these two bit tests on
                    // the Integer argument. Otherwise the else branch calls composer.C(). For
                    // example, a value of 16 gives the arguments 0 and false, and a value of 17
                    // gives 1 and true.
                    if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
                        androidx.compose.ui.b.a aVar = androidx.compose.ui.b.a.b;
                        androidx.compose.ui.b fillModifier = SizeModifiers.fillMaxWidth(aVar, 1.0F);
                        MeasurePolicy boxPolicy = ModifierLayoutUtils.boxMeasurePolicy(Alignments.Companion.TopStart, false);
                        // Each node reads the key hash and composer.m() just before it is emitted,
                        // and both are later paired with their ComposeUiNode setters.
                        int compositeKeyHash = Long.hashCode(composer.k());
                        ComposeEnvironment h2 = composer.m();
                        androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, fillModifier);
                        ComposeUiNode.D.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // A null from composer.j() ends the call: throwInvalidApplier runs, and if
                        // it returns, throw null raises NullPointerException.
                        if (composer.j() == null) {
                            LayoutModifiers.throwInvalidApplier();
                            throw null;
                        }
                        composer.z();
                        // composer.f() chooses between passing the node constructor to composer.B
                        // and calling composer.n(). The same choice is repeated for every node
                        // emitted below.
                        if (composer.f()) {
                            composer.B(constructor);
                        } else {
                            composer.n();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        // The outer box sends its values to changedKeyEffect in this order:
                        // measure policy, locals, key hash, then modifier. runNodeUpdate runs
                        // between the key hash and the modifier. Later nodes keep this order.
                        ComposeSemanticsHelpers.changedKeyEffect(composer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
                        ComposeSemanticsHelpers.changedKeyEffect(composer, h2, setLocals);
                        Integer boxedKeyHash = compositeKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        ComposeSemanticsHelpers.changedKeyEffect(composer, boxedKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
                        ComposeSemanticsHelpers.runNodeUpdate(composer, nodeUpdate);
                        Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
                        ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier, setModifier);
                        androidx.compose.ui.b f = SizeModifiers.fillMaxWidth(aVar, 1.0F);
                        SpacingTheme.current(composer).getClass();
                        SpacingTheme.current(composer).getClass();
                        SpacingTheme.current(composer).getClass();
                        SpacingTheme.current(composer).getClass();
                        // The inner column gets padding values 20, 24, 20, 24 on top of full
                        // width, inside the full-width box.
                        androidx.compose.ui.b paddedModifier = LayoutModifiers.padding(f, 20.0F, 24.0F, 20.0F, 24.0F);
                        SpacingTheme.current(composer).getClass();
                        // The column stacks its children with a spacing value of 12 and a
                        // StartSpacingAlignment, aligned to start.
                        androidx.compose.foundation.layout.c columnLayout = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(12.0F,
                                true, new StartSpacingAlignment()), start, composer, 0);
                        int compositeKeyHash2 = Long.hashCode(composer.k());
                        ComposeEnvironment h22 = composer.m();
                        androidx.compose.ui.b composedModifier2 = ComposedModifierKt.d(composer, paddedModifier);
                        if (composer.j() == null) {
                            LayoutModifiers.throwInvalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.B(constructor);
                        } else {
                            composer.n();
                        }
                        ComposeSemanticsHelpers.changedKeyEffect(composer, columnLayout, setMeasurePolicy);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, h22, setLocals);
                        // In this node and the options row, the key-hash step and the node update
                        // go through a single ErrorHelpers.emitPair call. The outer box used
                        // changedKeyEffect followed by runNodeUpdate instead.
                        ErrorHelpers.emitPair(compositeKeyHash2, composer, setKeyHash, composer, nodeUpdate);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier2, setModifier);
                        // The label text comes from the cook_mode_text_size_label string resource
                        // and is drawn with the theme's label style and content color.
                        String stringRes = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.cook_mode_text_size_label, composer);
                        TextStyle labelStyle = CookingTheme.typography(composer).label;
                        ListScaffold.Text(stringRes, null, CookingTheme.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                                composer, 0, 0, 131066);
                        androidx.compose.ui.b f2 = SizeModifiers.fillMaxWidth(aVar, 1.0F);
                        SpacingTheme.current(composer).getClass();
                        // The options row uses a spacing value of 12 with a
                        // CenterHorizontally-based alignment and centers its children vertically.
                        androidx.compose.foundation.layout.k rowLayout = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(12.0F,
                                true, new HorizontalSpacingAlignment(Alignments.Companion.CenterHorizontally)), Alignments.Companion.CenterVertically, composer, 48);
                        int compositeKeyHash3 = Long.hashCode(composer.k());
                        ComposeEnvironment h23 = composer.m();
                        androidx.compose.ui.b composedModifier3 = ComposedModifierKt.d(composer, f2);
                        if (composer.j() == null) {
                            LayoutModifiers.throwInvalidApplier();
                            throw null;
                        }
                        composer.z();
                        if (composer.f()) {
                            composer.B(constructor);
                        } else {
                            composer.n();
                        }
                        ComposeSemanticsHelpers.changedKeyEffect(composer, rowLayout, setMeasurePolicy);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, h23, setLocals);
                        ErrorHelpers.emitPair(compositeKeyHash3, composer, setKeyHash, composer, nodeUpdate);
                        ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier3, setModifier);
                        // composer.J with this key is paired with the composer.D() right after the
                        // option loop.
                        composer.J(-437922011);
                        for (CookModeTextSize cookModeTextSize : (Iterable<CookModeTextSize>) entries) {
                            // An option is marked selected only when it is the same reference as
                            // selectedSize, because == compares references. At most one option is
                            // selected unless entries repeats that value.
                            CookModeTextSizeComponents.TextSizeOption(null, cookModeTextSize, cookModeTextSize == selectedSize, onSelect, composer, 0);
                        }
                        composer.D();
                        // These two q() calls match the z() calls of the row and then the column,
                        // in reverse order of opening. The q() at the end of this branch matches
                        // the box.
                        composer.q();
                        composer.q();
                        SpacingTheme.current(composer).getClass();
                        // The close chip's modifier: 8 passed as the second value and then 8 as
                        // the third value of paddingDefault, then top-end alignment inside the
                        // box, then size 44.
                        androidx.compose.ui.b topPadded = LayoutModifiers.paddingDefault(aVar, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        SpacingTheme.current(composer).getClass();
                        androidx.compose.ui.b endPadded = LayoutModifiers.paddingDefault(topPadded, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        BiasAlignment topEnd = Alignments.Companion.TopEnd;
                        androidx.compose.ui.b aligned = AlignmentModifierFactory.instance.align(endPadded, topEnd);
                        IconSet.Item closeIcon = IconTheme.current(composer).close;
                        // CropChip receives onClose and the SheetLambdas.closeIcon content.
                        CropChipKt.CropChip(onClose, SizeModifiers.size(aligned, 44.0F), false, null, null, SheetLambdas.closeIcon, composer, 1572864, 60);
                        composer.q();
                    } else {
                        // On this path no node is opened, so no q() is needed.
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PillData pillData = (PillData) state;
                    ArrayList pillItems = (ArrayList) entries;
                    Function1 onCustomize = (Function1) extra;
                    FilterSectionScope scope = (FilterSectionScope) obj;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    ((Integer) obj3).getClass();
                    scope.getClass();
                    androidx.compose.ui.b.a aVar2 = androidx.compose.ui.b.a.b;
                    androidx.compose.ui.b fillModifier2 = SizeModifiers.fillMaxWidth(aVar2, 1.0F);
                    // The outer pill column is full width, start-aligned and uses the arrangement
                    // androidx.compose.foundation.layout.a.c. It stays open until the final q().
                    androidx.compose.foundation.layout.c columnLayout = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                            start, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.k());
                    ComposeEnvironment h2 = composer.m();
                    androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, fillModifier2);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        LayoutModifiers.throwInvalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.B(constructor);
                    } else {
                        composer.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(composer, columnLayout, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, h2, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.runNodeUpdate(composer, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier, ComposeUiNode.Companion.d);
                    // singleSelect chooses between a vertical list that begins with a synthetic
                    // any pill and a grid of rows built from the pill list.
                    boolean singleSelect = pillData.singleSelect;
                    Function1 onSelect2 = onSelect;
                    if (singleSelect) {
                        composer.J(445800910);
                        Iterator it = pillItems.iterator();
                        Object next;
                        Object found;
                        // finds the first selected pill, or null when none is selected
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = next = it.next();
                        } while (((PillTag) next).getStatus() != PillStatus.SELECTED);
                        PillTag pillTag = (PillTag) found;
                        // The any pill is SELECTED exactly when no real pill is. For example, with
                        // pills A unselected and B selected, pillTag is B and the any pill is
                        // UNSELECTED. With both unselected, the any pill is SELECTED.
                        PillTag anyPill = new PillTag(pillData.filterId, "any",
                                SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.filter_cook_time_any, composer), "any",
                                pillTag == null ? PillStatus.SELECTED : PillStatus.UNSELECTED, false, pillData.groupLabel, null, true, 160);
                        androidx.compose.ui.b f3 = SizeModifiers.fillMaxWidth(aVar2, 1.0F);
                        // The single bar (|) evaluates both composer checks on every pass. The
                        // ClearSelectionCallback is rebuilt when either check returns true or the
                        // slot still holds the empty sentinel, and otherwise the cached one is
                        // reused.
                        boolean changed = composer.w(pillTag) | composer.I(onSelect2);
                        Object v = composer.v();
                        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                        if (changed || v == empty) {
                            v = new ClearSelectionCallback(1, pillTag, onSelect2);
                            composer.p(v);
                        }
                        Function1 function1 = (Function1) v;
                        Object v2 = composer.v();
                        // EmptyPillCallback takes no changing input, so it is created once when
                        // the slot is empty and reused on later passes.
                        if (v2 == empty) {
                            v2 = new EmptyPillCallback(3);
                            composer.p(v2);
                        }
                        FilterCriteriaKt.FilterCriteria(f3, anyPill, true, function1, (Function1) v2, composer, 24966);
                        // Each real pill is preceded by a 14-high spacer, so there is one spacer
                        // per pill. Real pills receive onCustomize and onSelect2 in the positions
                        // where the any pill received the two cached callbacks.
                        for (PillTag pillItem : (ArrayList<PillTag>) pillItems) {
                            SpacingTheme.current(composer).getClass();
                            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(aVar2, 14.0F));
                            FilterCriteriaKt.FilterCriteria(SizeModifiers.fillMaxWidth(aVar2, 1.0F), pillItem, true, onCustomize, onSelect2, composer, 390);
                        }
                        composer.D();
                    } else {
                        composer.J(447622470);
                        // Each element of rows is cast to a List of pills, and the code below
                        // fills any row holding fewer than two pills.
                        ArrayList rows = CollectionsKt.E(pillItems, 2);
                        int n = 0;
                        for (Object row : rows) {
                            int nextIndex = n + 1;
                            // The counter n turns negative only after int overflow, and
                            // CollectionErrors.throwIndexOverflow is called in that case.
                            if (n < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            List children = (List) row;
                            androidx.compose.ui.b f5 = SizeModifiers.fillMaxWidth(aVar2, 1.0F);
                            SpacingTheme.current(composer).getClass();
                            androidx.compose.foundation.layout.k rowLayout4 = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(12.0F,
                                    true, new StartSpacingAlignment()), Alignments.Companion.Top, composer, 0);
                            int compositeKeyHash4 = Long.hashCode(composer.k());
                            ComposeEnvironment h24 = composer.m();
                            androidx.compose.ui.b composedModifier4 = ComposedModifierKt.d(composer, f5);
                            ComposeUiNode.D.getClass();
                            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.b;
                            if (composer.j() == null) {
                                LayoutModifiers.throwInvalidApplier();
                                throw null;
                            }
                            composer.z();
                            if (composer.f()) {
                                composer.B(rowConstructor);
                            } else {
                                composer.n();
                            }
                            ComposeSemanticsHelpers.changedKeyEffect(composer, rowLayout4, ComposeUiNode.Companion.f);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, h24, ComposeUiNode.Companion.e);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash4, ComposeUiNode.Companion.g);
                            ComposeSemanticsHelpers.runNodeUpdate(composer, ComposeUiNode.Companion.h);
                            ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier4, ComposeUiNode.Companion.d);
                            composer.J(804584960);
                            Iterator it3 = children.iterator();
                            while (true) {
                                boolean hasNext = it3.hasNext();
                                float weight = Float.MAX_VALUE;
                                if (!hasNext) {
                                    break;
                                }
                                PillTag pillItem2 = (PillTag) it3.next();
                                if (!(1.0F > 0.0)) {
                                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                                }
                                // The weight expression always yields 1.0F, so every pill in a row
                                // gets an equal share. The singleSelect flag passed here is false
                                // in this branch.
                                FilterCriteriaKt.FilterCriteria(new LayoutWeightElement(weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight, true), pillItem2, pillData.singleSelect, onCustomize, onSelect2,
                                        composer, 0);
                            }
                            composer.D();
                            if (children.size() < 2) {
                                composer.J(-827085664);
                                // fills the rest of a short row so its pills keep their width
                                float fillerWeight = 2 - children.size();
                                if (!(fillerWeight > 0.0)) {
                                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                                }
                                // For example, a row with one pill gets a filler of weight 1, so
                                // the pill still takes half the row like pills in a full row. An
                                // empty row would get weight 2.
                                ModifierLayoutUtils.ModifierBox(new LayoutWeightElement(fillerWeight > Float.MAX_VALUE ? Float.MAX_VALUE : fillerWeight, true), composer, 0);
                                composer.D();
                            } else {
                                composer.J(-826958812);
                                composer.D();
                            }
                            composer.q();
                            // Spacers go only between rows. With 3 rows, spacers follow rows 0 and
                            // 1 but not row 2.
                            if (n < rows.size() - 1) {
                                composer.J(-1565087859);
                                SpacingTheme.current(composer).getClass();
                                ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(aVar2, 14.0F));
                                composer.D();
                            } else {
                                composer.J(-1564977344);
                                composer.D();
                            }
                            n = nextIndex;
                        }
                        composer.D();
                    }
                    SpacingTheme.current(composer).getClass();
                    // A 16-high spacer closes both pill layouts before the outer column is ended
                    // by the q() below.
                    ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(aVar2, 16.0F));
                    composer.q();
                    return Unit.INSTANCE;
                }
        }
    }
}

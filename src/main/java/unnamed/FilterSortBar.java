/*
 * Composes a full-width sort bar: a bordered row that shows a sort-by caption, the selected
 * option's label or a best-match default, and a sort icon. Beside the row sits a popup menu,
 * aligned to the bottom end, that lists the options. A remembered boolean holds whether the menu
 * is open; the row's ToggleLambda, the popup's callback and the rows content all capture it. The
 * change bits decide whether the body runs, and the scope returned at the end gets a router
 * holding the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;
import com.peltador.cooking.features.filters.ui.util.SortOption;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;

public final class FilterSortBar {

    public static final void filterSortBar(androidx.compose.ui.b modifier, List options, SortOption selectedOption, Function1 onSelect, androidx.compose.runtime.a parentComposer, int i) {
        // getClass() dereferences both arguments, so a null options list or a null onSelect throws
        // NullPointerException before anything is composed.
        options.getClass();
        onSelect.getClass();
        GapComposer g1 = parentComposer.h(2070777370);
        ComposeLayoutState applier = g1.a_4;
        // Each parameter adds its higher bit when its check returns true and its lower bit
        // otherwise (modifier 4/2, options 32/16, selectedOption 256/128, onSelect 2048/1024),
        // ORed onto the incoming i.
        int i2 = i | (g1.I(modifier) ? 4 : 2) | (g1.w(options) ? 32 : 16) | (g1.I(selectedOption) ? 256 : 128) | (g1.w(onSelect) ? 2048 : 1024);
        // The flag is false only when i2 masked by 1171 is exactly 1170, meaning bits 2, 16, 128
        // and 1024 are set and bit 0 is clear. With i 0 and all four checks false, i2 is 1170 and
        // the flag is false; a true options check gives 1186, which masks to 1154, so the flag is
        // true.
        if (g1.o(i2 & 1, (i2 & 1171) != 1170)) {
            Object objV = g1.v();
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            // On the empty marker a new flag starting at FALSE is built and passed to p; any other
            // value from v is reused, so expanded keeps its state from one pass to the next.
            if (objV == emptyMarker) {
                objV = androidx.compose.runtime.n.g(Boolean.FALSE);
                g1.p(objV);
            }
            final MutableValue expanded = (MutableValue) objV;
            String sortLabel;
            if (selectedOption != null) {
                sortLabel = selectedOption.getLabel();
            } else {
                sortLabel = null;
            }
            // A null selection and a null label both fall back to the filter_sort_best_match
            // string.
            if (sortLabel == null) {
                sortLabel = MessageBuilder3.groupedStringResource(g1, 1447202926, R.string.filter_sort_best_match, g1, false);
            } else {
                g1.J(1447202213);
                g1.T(false);
            }
            androidx.compose.ui.b fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            BiasAlignment alignmentTopStart = AlignmentStrategy.Alignments.TopStart;
            MeasurePolicy boxPolicy = ModifierLayoutUtils.getMeasurePolicy(alignmentTopStart, false);
            // The key hash and the locals are captured before the node is emitted, and both are
            // written onto it below.
            int compositeKeyHash = Long.hashCode(g1.T);
            ComposeLayoutInfo compositeOverride = g1.O();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.d(g1, fillModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A null applier ends composition with an exception before any node is emitted.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            g1.z();
            if (g1.S) {
                g1.B(function0);
            } else {
                g1.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2 = ComposeUiNode.Companion.f;
            // Node setters run in a fixed order: measure policy, locals, key hash with the h
            // update, then modifier. The row and the menu box repeat the same sequence.
            ComposeSemanticsHelpers.set(g1, boxPolicy, function2);
            Function2<ComposeUiNode, LocalValueMap, Unit> function22 = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.set(g1, compositeOverride, function22);
            Integer numValueOf = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> function23 = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.set(g1, numValueOf, function23);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.update(g1, function1);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> function24 = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.set(g1, composedModifier, function24);
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The bar's own chain is a test tag, full width, a border built from width 1 in the
            // adaptive border colour, and rounded corners of radius 8.
            androidx.compose.ui.b taggedModifier = SizeModifiers.fillMaxWidth(ModifierFactory2.withTag(companion, "Filters.SortBar"), 1.0f);
            DimensionsProvider.current(g1).getClass();
            BorderSpec borderSpec = CoroutineUtilsKt.createMinSizeModifier(1.0f, ComposeUtilsKt3.getAdaptiveInfo(g1).border);
            DimensionsProvider.current(g1).getClass();
            RoundedShape roundedCornerShape = ShapeDefaults.ofRadius(8.0f);
            androidx.compose.ui.b borderedModifier = BorderModifiers.border(taggedModifier, borderSpec.width, borderSpec.brush, roundedCornerShape);
            ToggleLambda toggle = new ToggleLambda(1, expanded);
            // The ToggleLambda over expanded is attached after the border and before the padding
            // of 12, so the padding sits inside the bordered area.
            androidx.compose.ui.b paddedModifier = HashCombiner.withPadding(12.0f, g1, ComposedModifierKt.a(borderedModifier, InspectableValueKt.a, toggle));
            BiasAlignment.Horizontal horizontalAlignment = AlignmentStrategy.Alignments.HorizontalCenter;
            androidx.compose.foundation.layout.k k = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, horizontalAlignment, g1, 48);
            int rowKeyHash = Long.hashCode(g1.T);
            ComposeLayoutInfo invalidator = g1.O();
            androidx.compose.ui.b rowComposedModifier = ComposedModifierKt.d(g1, paddedModifier);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            g1.z();
            if (g1.S) {
                g1.B(function0);
            } else {
                g1.n();
            }
            ComposeSemanticsHelpers.set(g1, k, function2);
            ComposeSemanticsHelpers.set(g1, invalidator, function22);
            StringUtils2.applyKeyHash(rowKeyHash, g1, function23, g1, function1);
            ComposeSemanticsHelpers.set(g1, rowComposedModifier, function24);
            String sortByLabel = SharingStartedEagerly.stringRes(R.string.filter_sort_by, g1);
            Density displayMedium = ComposeUtilsKt3.createTypography(g1).caption;
            // The caption uses the secondary content colour. The label below uses the primary
            // colour and gets 5 as the first of its four edge values.
            ListScaffold.text(sortByLabel, null, ComposeUtilsKt3.getAdaptiveInfo(g1).secondaryContent, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, displayMedium, g1, 0, 0, 131066);
            LocalJuProvider.currentJu(g1).getClass();
            androidx.compose.ui.b modifierWithFourCornersOrZero = ComposeUtils.withFourCornersOrZero(companion, 5.0f, 0.0f, 0.0f, 0.0f, 14);
            Density bodyLarge = TypographyDefaults.defaultTextStyle(g1);
            ListScaffold.text(sortLabel, modifierWithFourCornersOrZero, ComposeUtilsKt3.getAdaptiveInfo(g1).primaryContent, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, g1, 0, 0, 131064);
            ComposeUtilsKt.applyNodeUpdates(g1, new RowColumnWeight(1.0f, true));
            DimensionsProvider.current(g1).getClass();
            androidx.compose.ui.b iconModifier = SizeModifiers.size(companion, 20.0f);
            // The sort icon is 20 in size, tinted with the primary content colour and described by
            // filter_sort_icon_description.
            ImageKt.PainterImage(PainterResources.painterResource(R.drawable.ic_sort, 0, g1), SharingStartedEagerly.stringRes(R.string.filter_sort_icon_description, g1), iconModifier, ComposeUtilsKt3.getAdaptiveInfo(g1).primaryContent, g1, 8, 0);
            g1.T(true);
            BiasAlignment alignmentBottomEnd = AlignmentStrategy.Alignments.BottomEnd;
            // The menu box is aligned to the bottom end of the outer box.
            androidx.compose.ui.b alignedModifier = AlignmentModifierFactory.instance.align(companion, alignmentBottomEnd);
            MeasurePolicy menuBoxPolicy = ModifierLayoutUtils.getMeasurePolicy(alignmentTopStart, false);
            int menuKeyHash = Long.hashCode(g1.T);
            ComposeLayoutInfo invalidator2 = g1.O();
            androidx.compose.ui.b menuComposedModifier = ComposedModifierKt.d(g1, alignedModifier);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            g1.z();
            if (g1.S) {
                g1.B(function0);
            } else {
                g1.n();
            }
            ComposeSemanticsHelpers.set(g1, menuBoxPolicy, function2);
            ComposeSemanticsHelpers.set(g1, invalidator2, function22);
            StringUtils2.applyKeyHash(menuKeyHash, g1, function23, g1, function1);
            ComposeSemanticsHelpers.set(g1, menuComposedModifier, function24);
            androidx.compose.ui.b modifierBackground = BackgroundModifiers.background(companion, ComposeUtilsKt3.getAdaptiveInfo(g1).surface, androidx.compose.ui.graphics.h.a);
            Size2.Search shapes = ShapesTheme.current(g1).search;
            // The menu background is the surface colour, with 180 given to widthIn as its first
            // width bound.
            androidx.compose.ui.b menuModifier = SizeModifiers.widthIn(modifierBackground, 180.0f, 0.0f, 2);
            // The current expanded value decides whether the popup is shown on this pass.
            boolean booleanValue = (Boolean) expanded.getValue();
            ShapesTheme.current(g1).getClass();
            LocalJuProvider.currentJu(g1).getClass();
            // Packs the x (0dp) and y (4dp) menu offsets into one long
            long offset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(4.0f) & 4294967295L);
            Object objV2 = g1.v();
            if (objV2 == emptyMarker) {
                // Built once per slot like the expanded flag, so the popup receives the same
                // callback object on every pass.
                objV2 = new DispatchFunction3(14, expanded);
                g1.p(objV2);
            }
            final Function0 function02 = (Function0) objV2;
            // The menu rows are remembered under key 2132760395 and capture options, onSelect,
            // expanded and the selected option.
            PopupComposables.show(booleanValue, function02, menuModifier, offset, null, null, null, 0L, 0.0f, ComposableLambdas.remember(2132760395, new SortOptionRowsContent(options, onSelect, expanded, selectedOption), g1), g1, 48, 2032);
            g1.T(true);
            g1.T(true);
        } else {
            g1.C();
        }
        androidx.compose.runtime.g scopeUpdate = g1.V();
        // When V returns a scope, its d gets a ComposeLambdaRouter with the same five arguments
        // and kind 2; a null scope gets nothing stored.
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeLambdaRouter(modifier, options, selectedOption, onSelect, i, 2);
        }
    }
}

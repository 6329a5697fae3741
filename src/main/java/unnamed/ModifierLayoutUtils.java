/*
 * Offers box-style layout helpers: cached measure policies for the nine standard alignments, each
 * built for both values of the boolean flag; a composable that emits a node using the identity
 * policy; and a helper that places a child. The placement helper uses the child's own alignment or
 * falls back to a default. getMeasurePolicy serves the nine alignments from the maps and builds a
 * new policy for any other alignment. Both maps are filled at class load, before the default and
 * identity policies are assigned.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ModifierLayoutUtils {
    /**
     * getMeasurePolicy reads this map when it is passed true, and the map below when it is passed
     * false.
     */
    public static final SwissHashMap<AlignmentStrategy, MeasurePolicy> rtlMeasurePolicies = createLayoutMap(true);
    public static final SwissHashMap<AlignmentStrategy, MeasurePolicy> ltrMeasurePolicies = createLayoutMap(false);
    public static final AlignedMeasurePolicy defaultMeasurePolicy = new AlignedMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
    public static final IdentityMeasurePolicy identityMeasurePolicy = IdentityMeasurePolicy.instance;

    public static void ModifierBox(androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, int i) {
        GapComposer composer = parentComposer.h(-211209833);
        int dirty = i;
        // If the caller left bits 1 and 2 at zero, the composer checks the modifier, and the
        // result sets 4 or 2 in dirty.
        if ((i & 6) == 0) {
            dirty |= composer.I(modifier) ? 4 : 2;
        }
        // The second argument is false only when dirty & 3 equals 2, meaning bit 1 is set and bit
        // 0 is clear; only then may the composer skip the body.
        if (composer.o(dirty & 1, (dirty & 3) != 2)) {
            int compositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.ui.b compositionHostModifier = ComposedModifierKt.d(composer, modifier);
            ComposeLayoutInfo localMap = composer.O();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // The identity policy sizes the node to the minimum constraints, since this box has no
            // content.
            ComposeSemanticsHelpers.changedKeyEffect(composer, identityMeasurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositionHostModifier, ComposeUiNode.Companion.d);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda recomposes with the same modifier and flags that this call
            // received.
            scope.d = new BackButtonContent(modifier, i);
        }
    }

    public static final void placeWithOffset(androidx.compose.ui.layout.p.a place, androidx.compose.ui.layout.p child, MeasurableLayout measurable, LayoutDirection layoutDirection, int width, int height, AlignmentStrategy defaultAlignment) {
        AlignmentStrategy childAlignment;
        Object parentData = measurable.getParentData();
        BoxChildAlignment childData = parentData instanceof BoxChildAlignment ? (BoxChildAlignment) parentData : null;
        // The child's own alignment from BoxChildAlignment parent data wins. Missing parent data
        // or a null alignment falls back to defaultAlignment.
        AlignmentStrategy alignment = (childData == null || (childAlignment = childData.alignment) == null) ? defaultAlignment : childAlignment;
        // Packs each size into a long, with the first value in the high 32 bits and the second in
        // the low 32 bits. For example, width 10 and height 20 become (10 << 32) | 20. The mask
        // stops a negative low value from sign-extending into the high half.
        androidx.compose.ui.layout.p.a.i(place, child, alignment.calculatePosition(((long) child.a_4 << 32) | (child.c & 4294967295L), ((long) width << 32) | (height & 4294967295L), layoutDirection));
    }

    public static SwissHashMap<AlignmentStrategy, MeasurePolicy> createLayoutMap(boolean z) {
        // A capacity of 9 matches the nine alignments inserted below.
        SwissHashMap<AlignmentStrategy, MeasurePolicy> map = new SwissHashMap<>(9);
        BiasedAlignment[] alignments = {AlignmentStrategy.Alignments.TopStart, AlignmentStrategy.Alignments.TopCenter, AlignmentStrategy.Alignments.TopEnd, AlignmentStrategy.Alignments.CenterStart, AlignmentStrategy.Alignments.Center, AlignmentStrategy.Alignments.CenterEnd, AlignmentStrategy.Alignments.BottomStart, AlignmentStrategy.Alignments.BottomCenter, AlignmentStrategy.Alignments.BottomEnd};
        for (int i = 0; i < 9; i++) {
            BiasedAlignment alignment = alignments[i];
            map.set(alignment, new AlignedMeasurePolicy(alignment, z));
        }
        return map;
    }

    public static MeasurePolicy getMeasurePolicy(BiasedAlignment alignment, boolean z) {
        MeasurePolicy measurePolicy = (z ? rtlMeasurePolicies : ltrMeasurePolicies).get(alignment);
        // An alignment outside the nine cached ones gets a new policy on each call, and that
        // policy is not stored.
        return measurePolicy == null ? new AlignedMeasurePolicy(alignment, z) : measurePolicy;
    }
}

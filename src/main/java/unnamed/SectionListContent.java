/*
 * Page content for a pager over search landing tabs. For the given page index it lays out a
 * full-width column whose modifier carries an entry writer tied to the navigation state and page.
 * It then emits one landing section per item of that page's tab. The column uses 24 spacing with
 * start alignment, and its modifier gets 16 as the fourth of four edge values, the others zero.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;

import com.peltador.cooking.search.landing.ui.SearchLandingComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class SectionListContent implements QuadFunction {
    public final SnapshotStateMap navigationState;
    public final List sections;
    public final Function1 onItemClick;

    public SectionListContent(SnapshotStateMap snapshotStateMap, List list, Function1 function1) {
        this.navigationState = snapshotStateMap;
        this.sections = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedItemScope animatedContent = (AnimatedItemScope) obj;
        int page = ((Integer) obj2).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        int changed = ((Integer) obj4).intValue();
        animatedContent.getClass();
        // Width fills the full fraction of 1.0 and height wraps content with top alignment; these
        // are the modifiers the entry writer and edge values are added to.
        androidx.compose.ui.b wrapped = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0f), AlignmentValues.Defaults.top, true);
        SnapshotStateMap state = this.navigationState;
        // Whether the state changed is computed here, before the page check, so it always joins
        // the invalid flag.
        boolean stateChanged = composer.I(state);
        // Recreate the entry writer when the state or the page index changed
        boolean invalid = (((changed & 112) ^ 48) > 32 && composer.d(page) || (changed & 48) == 32) | stateChanged;
        // The writer lives in the composer slot and is rebuilt only when invalid or when the slot
        // holds the empty marker, so recompositions of the same page and state reuse it.
        Object remembered = composer.v();
        if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new IndexMapEntryWriter(state, page);
            composer.p(remembered);
        }
        androidx.compose.ui.b withEntry = ComposeUtilsKt3.wrapModifier(wrapped, (Function1) remembered);
        LocalJuProvider.currentJu(composer).getClass();
        androidx.compose.ui.b padded = ComposeUtils.withFourCornersOrZero(withEntry, 0.0f, 0.0f, 0.0f, 16.0f, 7);
        LocalJuProvider.currentJu(composer).getClass();
        androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(
                new androidx.compose.foundation.layout.a.h(24.0f, true, new InsetMarginApplier()), AlignmentValues.Defaults.start, composer, 0);
        // The node inputs are gathered before node creation: key hash from k(), layout info from
        // m(), and the modifier materialized against the composer.
        int keyHash = Long.hashCode(composer.k());
        ComposeLayoutInfo layoutInfo = composer.m();
        androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, padded);
        ComposeUiNode.D.getClass();
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
        // A null j() goes to the invalid-applier error before any node is started.
        if (composer.j() == null) {
            ComposeUtils.throwInvalidApplier();
            throw null;
        }
        // The order is fixed: z(), then B(factory) when f() is true or n() otherwise, then the
        // property effects, and q() closes the node after the children are emitted.
        composer.z();
        if (composer.f()) {
            composer.B(factory);
        } else {
            composer.n();
        }
        // The measure policy, layout info, key hash and modifier are each applied through
        // changedKeyEffect; the runOnceEffect call sits between the key hash and the modifier.
        ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
        ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
        ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, ComposeUiNode.Companion.g);
        ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
        ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
        composer.J(-69975625);
        // The items come from the tab at this page index, so the page must be within the sections
        // list. The group opened just above is closed by D() after the loop.
        for (SearchLandingSectionItem item : (ArrayList<SearchLandingSectionItem>) ((SearchLandingTab) this.sections.get(page)).items) {
            SearchLandingComponentsKt.SearchLandingSection(null, item, this.onItemClick, composer, 0);
        }
        composer.D();
        composer.q();
        return Unit.INSTANCE;
    }
}

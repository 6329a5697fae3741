/*
 * Fills a lazy list scope in a fixed order: an optional leading item when the selected state is
 * true, then one item tied to that state, then for each map entry an optional section header
 * followed by that section's items. The selected state is read when the builder runs, and each
 * item lambda receives the data it renders through its own provider object.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableSectionBuilder implements Function1
{
    public final Map sections;
    public final StateHolder3 selectedState;
    public final boolean withDividers;
    
    public ComposableSectionBuilder(final Map sections, final MutableValue selectedState, final boolean withDividers) {
        this.sections = sections;
        this.selectedState = selectedState;
        this.withDividers = withDividers;
    }
    
    @Override
    public Object invoke(final Object o) {
        final LazyListContent content = (LazyListContent)o;
        final StateHolder3 selectedState = this.selectedState;
        // The leading item appears only while the state holds true.
        if ((Boolean)selectedState.getValue()) {
            content.addItem(null, ComposableSingletonsSections.leadingItem);
        }
        final ComposableSectionBuilder1 composableSectionBuilder1 = new ComposableSectionBuilder1(0, selectedState);
        LazyListContent.addItemDefault(content, null, new ComposableLambdaImpl(1507037280, true, composableSectionBuilder1), 3);
        // Sections come out in the map's own iteration order, so an ordered map is needed for a
        // stable section order.
        for (final Map.Entry entry : (Set<Map.Entry>)this.sections.entrySet()) {
            final SectionKey key = (SectionKey)entry.getKey();
            final List list = (List)entry.getValue();
            // A null key adds no header, so that section's items follow straight after the
            // previous section.
            if (key != null) {
                final ComposableSectionBuilder2 composableSectionBuilder2 = new ComposableSectionBuilder2(0, key);
                LazyListContent.addItemDefault(content, null, new ComposableLambdaImpl(-1406777622, true, composableSectionBuilder2), 3);
            }
            final int size = list.size();
            // The type provider and the content provider wrap the same list, so the item count
            // taken from list.size() matches both.
            final SectionItemTypes itemTypeProvider = new SectionItemTypes(list);
            final SectionItemContent itemContentProvider = new SectionItemContent(list, this.withDividers);
            content.addItems(size, null, itemTypeProvider, new ComposableLambdaImpl(802480018, true, itemContentProvider));
        }
        return Unit.INSTANCE;
    }
}

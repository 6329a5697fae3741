/*
 * One Function1 whose behavior is picked by kind, which is set at construction. Each branch casts
 * first, second and the invoke argument to the types it expects. Kind 0 fills a lazy list builder
 * with an optional sticky header, a state item, and per-section headers and items. Kind 1
 * registers an items observer and returns an ObserverRemoval. Kind 2 selects a folder, and kind 3
 * sets click and label semantics. Any other kind forwards to an event reporter. The first two
 * constructors differ only in argument order, and the third fixes kind 3.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda5 implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * A kind outside 0 to 4 falls through to the default reporting branch in invoke.
     */
    public ContentLambda5(Object first, boolean flag, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public ContentLambda5(Object first, Object second, boolean flag, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public ContentLambda5(boolean flag, String label, ClickTarget target) {
        this.kind = 3;
        this.flag = flag;
        this.first = label;
        this.second = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                Map map = (Map) first;
                CloseableSource headerVisible = (CloseableSource) second;
                LazyListBuilder builder = (LazyListBuilder) obj;
                builder.getClass();
                // The sticky header is added only while headerVisible holds true. A false value
                // skips straight to the state item.
                if ((Boolean) headerVisible.getValue()) {
                    IntervalList intervals = builder.intervals;
                    IntList headerIndices = builder.headerIndices;
                    // The header index list is created on first use and then kept on the builder,
                    // so later headers append to the same list.
                    if (headerIndices == null) {
                        headerIndices = new IntList();
                        builder.headerIndices = headerIndices;
                    }
                    // Records the builder's interval count taken before the header is added.
                    // StickyHeaderContent receives the same number.
                    headerIndices.add(intervals.size);
                    int headerIndex = intervals.size;
                    StickyHeaderContent header = new StickyHeaderContent(headerIndex);
                    builder.addStickyHeader(null, null, new androidx.compose.runtime.internal.a(-1588696110, header, true));
                }
                StateContent stateContent = new StateContent(headerVisible, 2);
                // The state item is always added, whether or not the header was.
                LazyListBuilder.addItem(builder, null, new androidx.compose.runtime.internal.a(1507037280, stateContent, true), 3);
                // Sections follow the map's own iteration order. For example, a map of section A
                // to two items and null to one item gives header A, then two items, then one item
                // with no header.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Section key = (Section) entry.getKey();
                    List value = (List) entry.getValue();
                    // A null section key adds its items without a header row.
                    if (key != null) {
                        HeaderContent headerContent = new HeaderContent(4, key);
                        LazyListBuilder.addItem(builder, null, new androidx.compose.runtime.internal.a(-1406777622, headerContent, true), 3);
                    }
                    int itemCount = value.size();
                    ItemKeyProvider keys = new ItemKeyProvider(5, value);
                    SectionItemsContent items = new SectionItemsContent(value, flag);
                    builder.addItems(itemCount, null, keys, new androidx.compose.runtime.internal.a(802480018, items, true));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemsHolder holder = (ItemsHolder) first;
                List list = (List) second;
                EffectScope scope = (EffectScope) obj;
                // The observer goes into the holder's shared listeners list. The returned
                // ObserverRemoval carries both the holder and the observer.
                ItemsObserver observer = new ItemsObserver(flag, list, holder);
                holder.listeners.add(observer);
                return new ObserverRemoval(2, holder, observer);
            }
            case 2: {
                SelectionController controller = (SelectionController) first;
                RecipeOrganizerFolder folder = (RecipeOrganizerFolder) second;
                ((Boolean) obj).getClass();
                // Passes the negation of flag, so a lambda built with flag true selects with
                // false. The Boolean argument is only null-checked.
                controller.select(!flag, folder.id, folder.name);
                return Unit.INSTANCE;
            }
            case 3: {
                String label = (String) first;
                ClickTarget target = (ClickTarget) second;
                SemanticsConfig semantics = (SemanticsConfig) obj;
                // This extra semantics call is made only when flag is true.
                if (flag) {
                    androidx.compose.ui.semantics.f.h(semantics, 0);
                }
                ClickAction clickAction = new ClickAction(target, 0);
                PropertyReference[] properties = androidx.compose.ui.semantics.f.a_2;
                semantics.set(androidx.compose.ui.semantics.a.v, new LabeledAction(null, clickAction));
                androidx.compose.ui.semantics.f.i(semantics, label);
                return Unit.INSTANCE;
            }
            case 4: {
                ScreenInfo screen = (ScreenInfo) first;
                String s = (String) second;
                EventReporter reporter = (EventReporter) obj;
                reporter.getClass();
                reporter.reportScreen(screen, s, flag);
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) first;
                String s1 = (String) second;
                EventReporter reporter = (EventReporter) obj;
                reporter.getClass();
                reporter.report(s, s1, flag);
                return Unit.INSTANCE;
            }
        }
    }
}

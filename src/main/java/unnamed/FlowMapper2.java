/*
 * Flow operator that wraps the downstream collector in one of twenty-one collector types on each
 * collect, chosen by caseIndex, and collects the upstream into that wrapper. The wrapper gets the
 * upstream's values and holds the downstream collector. What reaches the downstream is decided
 * inside the wrapper. The upstream's result is normalized, so the caller either suspends or gets
 * Unit.
 */
package unnamed;

import com.peltador.android.comments.mvi.comments.viewmodel.SelectedTabCollector;
import com.peltador.android.comments.mvi.search.viewmodel.NonEmptyQueryFilter;
import com.peltador.android.comments.mvi.search.viewmodel.QueryTextMapper;
import com.peltador.android.eventtracker.devsettings.logviewer.EventFilterCollector;
import com.peltador.android.subauth.core.purchase.PurchaseEventFilter;
import com.peltador.cooking.activity.launchpad.StartNlFilterCollector;
import com.peltador.cooking.activity.launchpad.TrueFilterCollector;
import com.peltador.cooking.features.franchise.ui.FranchiseResultsCollector;
import com.peltador.cooking.features.inspiration.repository.VideoPagerCollector;
import com.peltador.cooking.features.timer.notification.ListNotEmptyCollector;
import com.peltador.cooking.features.videos.ui.controls.reels.ReelItemFlagFMapper;
import com.peltador.cooking.features.videos.ui.controls.reels.ReelItemFlagHMapper;
import com.peltador.cooking.navigation.fragments.FranchiseVideoFilterCollector;
import com.peltador.cooking.navigation.fragments.GroceryItemClickCollector;
import com.peltador.cooking.navigation.fragments.GroceryItemLongClickCollector;
import com.peltador.cooking.navigation.fragments.ListExtractCollector;
import com.peltador.cooking.navigation.fragments.ListSizeFlowMapper;
import com.peltador.cooking.navigation.fragments.NonEmptyStringCollector;
import com.peltador.cooking.navigation.fragments.NotEmptyListMapCollector;
import com.peltador.cooking.navigation.fragments.ToggleStateMapCollector;
import com.peltador.cooking.navigation.fragments.UnfilteredListCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper2 implements Collectable {
    /**
     * Fixed at construction. Indices 0 to 19 pick a specific wrapper, and every other value,
     * including 20 and negatives, picks the default branch.
     */
    public final int caseIndex;
    /**
     * Called exactly once per collect call, with the continuation passed through unchanged.
     */
    public final Collectable upstream;

    public FlowMapper2(Collectable upstream, int i) {
        this.caseIndex = i;
        this.upstream = upstream;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the upstream suspends, so the caller suspends and later
     * resumes through continuation. Otherwise it returns Unit.INSTANCE, whatever non-marker value
     * the upstream gave back.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        // Changing the wrapper for an index changes the behavior of every FlowMapper2 built with
        // that index.
        switch (this.caseIndex) {
            case 0:
                // A new wrapper is built on each collect call, so no wrapper instance or its state
                // is shared between two collections of this flow.
                Object collect2 = this.upstream.collect(new UnfilteredListCollector(collector), continuation);
                // Only the suspension marker passes through, and any other result becomes Unit.
                // Every branch below applies this same rule.
                collect = collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
                break;
            case 1:
                Object collect3 = this.upstream.collect(new ListExtractCollector(collector), continuation);
                collect = collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
                break;
            case 2:
                // The branches differ only in the wrapper class. Suspension and resumption always
                // happen inside the upstream's collect.
                Object collect4 = this.upstream.collect(new SelectedTabCollector(collector), continuation);
                collect = collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
                break;
            case 3:
                Object collect5 = this.upstream.collect(new EventFilterCollector(collector), continuation);
                collect = collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
                break;
            case 4:
                Object collect6 = this.upstream.collect(new FranchiseVideoFilterCollector(collector), continuation);
                collect = collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
                break;
            case 5:
                Object collect7 = this.upstream.collect(new ToggleStateMapCollector(collector), continuation);
                collect = collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
                break;
            case 6:
                Object collect8 = this.upstream.collect(new FranchiseResultsCollector(collector), continuation);
                collect = collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
                break;
            case 7:
                Object collect9 = this.upstream.collect(new GroceryItemClickCollector(collector), continuation);
                collect = collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
                break;
            case 8:
                Object collect10 = this.upstream.collect(new GroceryItemLongClickCollector(collector), continuation);
                collect = collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
                break;
            case 9:
                Object collect11 = this.upstream.collect(new ListSizeFlowMapper(collector), continuation);
                collect = collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
                break;
            case 10:
                Object collect12 = this.upstream.collect(new NotEmptyListMapCollector(collector), continuation);
                collect = collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
                break;
            case 11:
                Object collect13 = this.upstream.collect(new TrueFilterCollector(collector), continuation);
                collect = collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
                break;
            case 12:
                Object collect14 = this.upstream.collect(new StartNlFilterCollector(collector), continuation);
                collect = collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
                break;
            case 13:
                Object collect15 = this.upstream.collect(new VideoPagerCollector(collector), continuation);
                collect = collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
                break;
            case 14:
                Object collect16 = this.upstream.collect(new NonEmptyStringCollector(collector), continuation);
                collect = collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
                break;
            case 15:
                Object collect17 = this.upstream.collect(new NonEmptyQueryFilter(collector), continuation);
                collect = collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
                break;
            case 16:
                Object collect18 = this.upstream.collect(new QueryTextMapper(collector), continuation);
                collect = collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
                break;
            case 17:
                Object collect19 = this.upstream.collect(new PurchaseEventFilter(collector), continuation);
                collect = collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
                break;
            case 18:
                Object collect20 = this.upstream.collect(new ListNotEmptyCollector(collector), continuation);
                collect = collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
                break;
            case 19:
                Object collect21 = this.upstream.collect(new ReelItemFlagFMapper(collector), continuation);
                collect = collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
                break;
            default:
                // Reached for index 20 and for any index out of range, so such an index still
                // collects, through this wrapper.
                Object collect22 = this.upstream.collect(new ReelItemFlagHMapper(collector), continuation);
                collect = collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
                break;
        }
        // Holds either the suspension marker or Unit.INSTANCE, never the upstream's own non-marker
        // result.
        return collect;
    }
}

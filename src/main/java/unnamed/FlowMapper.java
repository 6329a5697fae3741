/*
 * One Collectable type whose caseIndex decides how collect treats source. Most cases wrap the
 * downstream collector in a filtering or mapping collector and collect the upstream source into
 * it. Case 2 instead emits source itself as the only value. Cases 1, 5 and 7 expect another
 * FlowMapper as source, so instances can be chained. Cases 0, 1, 2, 5, 6 and 7 return the
 * suspended marker when the upstream suspends and Unit otherwise. Cases 3, 4 and the default
 * always return the suspended marker.
 */
package unnamed;

import com.peltador.android.ads.core.data.persistance.AdItemCollector;
import com.peltador.cooking.navigation.fragments.FirstElementCollector;
import com.peltador.cooking.navigation.fragments.NonEmptyListFilterCollector;
import com.peltador.cooking.navigation.home.OrganizeEventFilterCollector;
import com.peltador.cooking.navigation.home.SavedRecipeChangeCollector;
import com.peltador.subauth.ui.FilteringCollector;
import com.peltador.subauth.ui.MappingCollector;
import com.peltador.subauth.ui.purr.tcf.PurrTcfCollector;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper implements Collectable {
    /**
     * The required type depends on caseIndex, and a mismatch throws ClassCastException in collect.
     */
    public final Object source;
    public final int caseIndex;

    public FlowMapper(int caseIndex, Object source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                Object collect = ((UpstreamFlow) this.source).collect(new NonEmptyListFilterCollector(flowCollector), continuation);
                // COROUTINE_SUSPENDED must go back to the caller unchanged so that the coroutine
                // resumes later. Any other result means collection finished, and Unit is returned.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                Object firstCollect = ((FlowMapper) this.source).collect(new FirstElementCollector(flowCollector), continuation);
                if (firstCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return firstCollect;
                }
                return Unit.INSTANCE;
            case 2:
                // Emits the stored object once, which makes this a one-element flow.
                Object emit = flowCollector.emit(this.source, continuation);
                if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emit;
                }
                return Unit.INSTANCE;
            case 3:
                HotFlow hotFlow = (HotFlow) this.source;
                AdItemCollector adItemCollector = new AdItemCollector(flowCollector);
                ((kotlinx.coroutines.flow.b0) hotFlow).collect(adItemCollector, continuation);
                // The value collect returns is not examined. This branch gives back the suspended
                // marker every time.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                ((kotlinx.coroutines.flow.x) this.source).collect(new OrganizeEventFilterCollector(flowCollector), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                Object savedCollect = ((FlowMapper) this.source).collect(new SavedRecipeChangeCollector(flowCollector), continuation);
                if (savedCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return savedCollect;
                }
                return Unit.INSTANCE;
            case 6:
                Object filteredCollect = ((ObservableFlow) this.source).collect(new FilteringCollector(flowCollector), continuation);
                if (filteredCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return filteredCollect;
                }
                return Unit.INSTANCE;
            case 7:
                Object mappedCollect = ((FlowMapper) this.source).collect(new MappingCollector(flowCollector), continuation);
                if (mappedCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return mappedCollect;
                }
                return Unit.INSTANCE;
            // Reached for any caseIndex other than 0 to 7, including negative values.
            default:
                ((kotlinx.coroutines.flow.b0) this.source).collect(new PurrTcfCollector(flowCollector), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}

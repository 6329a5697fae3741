/*
 * Function2 content lambda for one entry of a lazy layout, chosen by kind: 0 for a grid provider,
 * 1 for a list provider, any other value for a section provider. Each body looks up the interval
 * for its global index, converts the index to a position inside that interval, and passes the
 * position to the interval's content. The owner is cast to the provider type its kind expects.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemContent implements Function2 {
    public final int kind;
    public final ItemProvider owner;
    public final int index;
    /**
     * The owner must match the provider type that kind later casts to; a mismatch fails with
     * ClassCastException when invoked.
     */
    public LazyItemContent(ItemProvider owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: return invokeGridItem((ComposerScope) o, (Integer) o1);
            case 1: return invokeListItem((ComposerScope) o, (Integer) o1);
            default: return invokeSectionItem((ComposerScope) o, (Integer) o1);
        }
    }

    public Unit invokeGridItem(ComposerScope scope, int changed) {
        LazyGridItemProvider provider = (LazyGridItemProvider) owner;
        // For changed = 3 these are true and 1; for changed = 2 they are false and 0.
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            LazyInterval interval = provider.itemProvider.intervals.get(index);
            // The interval's startIndex is subtracted to get the local position. With startIndex
            // 10 and index 13, the content receives 3.
            int localIntervalIndex = index - interval.startIndex;
            androidx.compose.runtime.internal.a intervalContent = ((GridItemWrapper) interval.value).content;
            // The grid content receives GridItemScope.INSTANCE and a final argument of 6, while
            // the list and section paths pass 0.
            intervalContent.p(GridItemScope.INSTANCE, Integer.valueOf(localIntervalIndex), composer, Integer.valueOf(6));
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    public Unit invokeListItem(ComposerScope scope, int changed) {
        LazyItemProvider provider = (LazyItemProvider) owner;
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            // Intervals come from the item provider's intervals here, and the provider's intervals
            // are handed to the item content.
            LazyInterval interval = provider.itemProvider.intervals.get(index);
            int localIntervalIndex = index - interval.startIndex;
            ((ItemWrapper) interval.value).content.p(provider.intervals, localIntervalIndex, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    public Unit invokeSectionItem(ComposerScope scope, int changed) {
        SectionItemProvider provider = (SectionItemProvider) owner;
        boolean changedOrForced = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) scope;
        if (composer.R(forceFlag, changedOrForced)) {
            // The section provider exposes its intervals through getIntervals() instead of a
            // field.
            LazyInterval interval = provider.itemProvider.getIntervals().get(index);
            int localIntervalIndex = index - interval.startIndex;
            // Section content is invoked through invokeItem with SectionItemScope.INSTANCE and the
            // local position.
            ItemContentLambda intervalContent = ((SectionItemWrapper) interval.value).content;
            intervalContent.invokeItem(SectionItemScope.INSTANCE, Integer.valueOf(localIntervalIndex), composer, Integer.valueOf(0));
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies a default LazyListStateData built from zeros, empty values and vertical orientation,
 * and a Compose helper that remembers a saveable lazy-list state for an initial index.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.GapComposer;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public abstract class LazyListDefaults {
    public static final LazyListStateData defaultState = new LazyListStateData(null, 0, false, 0.0f, new LayoutInfoHolder(1), 0.0f, false, ContentHelper.scopeOf(EmptyCoroutineContext.a), ColorUtils.createDefault(), ConstraintsFactory.create(0, 0, 0, 0, 15), EmptyList.a, 0, 0, 0, Orientation.Vertical, 0, 0);

    public static final androidx.compose.foundation.lazy.b rememberLazyListState(int initialIndex, sc1 composer, int changedFlags, int defaultFlags) {
        // Bit 1 of defaultFlags means no index was passed, so 0 is used.
        if ((defaultFlags & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        ConverterEntry converterEntry = androidx.compose.foundation.lazy.b.y;
        GapComposer gapComposer = (GapComposer) composer;
        // Both checks run (non-short-circuit |) so the composer records each compared value.
        boolean changed = (((changedFlags & 14 ^ 6) > 4 && gapComposer.d(initialIndex)) || (changedFlags & 6) == 4)
                | (((changedFlags & 112 ^ 48) > 32 && gapComposer.d(0)) || (changedFlags & 48) == 32);
        // A new factory is stored when either compared slot changed or the composer slot still
        // holds rc1.a; otherwise the stored factory is reused.
        Object cached = gapComposer.O();
        if (changed || cached == rc1.a) {
            // index is a copy because initialIndex is reassigned and a lambda may capture only
            // effectively final locals.
            int index = initialIndex;
            cached = (Function0) () -> new androidx.compose.foundation.lazy.b(index, 0);
            gapComposer.k0(cached);
        }
        return (androidx.compose.foundation.lazy.b) SizeUnits.rememberSaved(inputs, converterEntry, (Function0) cached, gapComposer, 0);
    }
}

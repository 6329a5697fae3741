/*
 * Maps a timer chip span to a screen rectangle and hands both to the current update callback. It
 * finds the first child pill with the span's index and, when that pill has segments, offsets its
 * first segment's rectangle by the packed position; otherwise it builds a rectangle from the
 * packed position alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemUpdater implements Function1 {
    public final List val$children;
    public final MutableValue val$rectProvider;
    public final MutableValue val$updateItem;

    public ListItemUpdater(List children, MutableValue rectProvider, MutableValue updateItem) {
        this.val$children = children;
        this.val$rectProvider = rectProvider;
        this.val$updateItem = updateItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Object candidate;
        TimerSpan timerSpan;
        RichTextParser.TimerChipSpan timerChipSpan = (RichTextParser.TimerChipSpan) arg;
        timerChipSpan.getClass();
        // A linear search over children, which must all be TimerChipPill instances; the first
        // match wins, and no match leaves candidate null.
        Iterator iterator = this.val$children.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (((TimerChipPill) candidate).index == timerChipSpan.index) {
                break;
            }
        }
        TimerChipPill timerChipPill = (TimerChipPill) candidate;
        // rectProvider and updateItem are read at call time, so each invocation uses their latest
        // values; the fallback passes the same packed value twice to unpackRect.
        Rect2 rect = (timerChipPill == null || (timerSpan = (TimerSpan) CollectionsKt.firstOrNull(timerChipPill.segments)) == null) ? ViewModelScopes.unpackRect(((PackedPosition) this.val$rectProvider.getValue()).value, ((PackedPosition) this.val$rectProvider.getValue()).value) : timerSpan.rect.translateByOffset(((PackedPosition) this.val$rectProvider.getValue()).value);
        ((Function2) this.val$updateItem.getValue()).invoke(rect, timerChipSpan.timerSpan);
        return Unit.INSTANCE;
    }
}

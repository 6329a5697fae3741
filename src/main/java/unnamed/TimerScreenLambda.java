/*
 * Captures the arguments of the timer carousel page so it can run later as a two-argument function
 * that receives the composer. The timers map, label list, id set, item list, title, progress and
 * six callbacks are passed through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.peltador.cooking.features.timer.ui.ActiveTimerCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimerScreenLambda implements Function2 {
    public final Modifier2 modifier;
    public final LinkedHashMap timers;
    public final List labels;
    public final Set timerIds;
    public final ArrayList items;
    public final String title;
    public final float progress;
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function1 onReset;
    public final Function1 onRemove;
    public final Function1 onRename;
    public final Function1 onSave;

    public TimerScreenLambda(Modifier2 modifier2, LinkedHashMap linkedHashMap, List list, Set set, ArrayList arrayList, String str, float f, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i) {
        this.modifier = modifier2;
        this.timers = linkedHashMap;
        this.labels = list;
        this.timerIds = set;
        this.items = arrayList;
        this.title = str;
        this.progress = f;
        this.onStart = function1;
        this.onStop = function12;
        this.onReset = function13;
        this.onRemove = function14;
        this.onRename = function15;
        this.onSave = function16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerHandle and the second an Integer; the Integer's
        // value is ignored beyond the cast.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // Flags come from the fixed value 1, so every invocation passes the same flags whatever
        // integer the caller gives.
        int updateChangedFlags = ComposeCompat.updateChangedFlags(1);
        // Arguments go positionally in the captured order, ending with the composer and flags; the
        // six callbacks share the type Function1, so swapping two would still compile and their
        // order must be kept by hand.
        ActiveTimerCarouselKt.TimerCarouselPage(this.modifier, this.timers, this.labels, this.timerIds, this.items, this.title, this.progress, this.onStart, this.onStop, this.onReset, this.onRemove, this.onRename, this.onSave, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

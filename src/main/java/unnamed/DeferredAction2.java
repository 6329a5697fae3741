/*
 * Runs one of three deferred actions chosen by mode, reading its inputs from three untyped slots
 * whose types depend on the mode. Mode 0 returns a formatted log message. Modes 1 and 2 call back
 * into supplied functions and return Unit.
 */
package unnamed;

import com.airbnb.android.showkase.models.ShowkaseCurrentScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DeferredAction2 implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction2(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                InternalLoggerWrapper wrapper = (InternalLoggerWrapper) first;
                String message = (String) second;
                // third is passed through untouched as the formatting argument, alongside the
                // wrapper's logger name.
                return InternalLoggerWrapper.formatMessage(wrapper.loggerName, message, third);
            }

            case 1: {
                Function2 function = (Function2) first;
                ValueHolder state = (MutableValue) second;
                ValueHolder state1 = (MutableValue) third;
                // The callback gets both holders' current texts and runs only when StringsKt.H
                // returns false for the first holder's text. The values are read at invoke time,
                // not at construction.
                if (!StringsKt.H(((TextChunk) state.getValue()).content.text)) {
                    function.invoke(((TextChunk) state.getValue()).content.text, ((TextChunk) state1.getValue()).content.text);
                }
                return Unit.INSTANCE;
            }

            default: {
                ColorGroup group = (ColorGroup) first;
                Function1 callback = (Function1) second;
                Function1 function1 = (Function1) third;
                // A selected group is passed back as a copy. An unselected one is passed back
                // through DelegatingTask2.emptyCopy, and only then is the color groups screen sent
                // to function1, so callback runs before the screen change.
                if (group.selected) {
                    callback.invoke(ColorGroup.copy(group, null, false, null, 15));
                } else {
                    callback.invoke(DelegatingTask2.emptyCopy(group));
                    function1.invoke(ShowkaseCurrentScreen.COLOR_GROUPS);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

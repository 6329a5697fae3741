/*
 * A Function0 whose kind selects one of two actions on its stored pair. Kind 0 stores second as a
 * CallbackHolder's callback. Any other kind builds a GridItemProvider from the lazy grid state,
 * the derived state's current content, and spans built from the grid state's range.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class SettableAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettableAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0:
                ((CallbackHolder) first).callback = (Function0) second;
                // Every call overwrites the holder's callback with the same function.
                return Unit.INSTANCE;

            default: {

                DerivedState derivedState = (DerivedState) first;
                androidx.compose.foundation.lazy.grid.b lazyState = (androidx.compose.foundation.lazy.grid.b) second;

                // The derived value is read on each invoke, so every provider reflects the content
                // current at that moment.
                GridIntervalContent currentResult = (GridIntervalContent) derivedState.getValue();
                androidx.compose.foundation.lazy.layout.f fallbackSpans = new androidx.compose.foundation.lazy.layout.f(
                        (IntRange) lazyState.d.e.getValue(),
                        currentResult
                );

                return new GridItemProvider(lazyState, currentResult, fallbackSpans);
            }
        }
    }
}

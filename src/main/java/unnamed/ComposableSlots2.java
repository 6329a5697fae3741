/*
 * Contract for registering composable content under a key, by appending, at an index, or with a
 * key provider; setSlotWithDefaults clears omitted arguments before it calls setSlot.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

public interface ComposableSlots2 {
    void addSlot(Object key, ComposableLambdaImpl content);

    void addSlotAt(int index, Function1 key, ComposableLambdaImpl content);

    void setSlot(Object key, Function1 keyProvider, ComposableFunction3 content);

    // Bits set in mask mark arguments that fall back to null.
    static void setSlotWithDefaults(ComposableSlots2 slots, Object key, Function1 keyProvider, ComposableFunction3 content, int mask) {
        // For example, mask 3 clears both key and keyProvider, mask 2 clears only keyProvider, and
        // content is never cleared.
        if((mask & 1) != 0) {
            key = null;
        }
        if((mask & 2) != 0) {
            keyProvider = null;
        }
        slots.setSlot(key, keyProvider, content);
    }
}

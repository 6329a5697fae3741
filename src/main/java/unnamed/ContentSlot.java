/*
 * Immutable pair holding a SlotStateHolder and the composable lambda that goes with it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentSlot {
    public final SlotStateHolder stateHolder;
    public final ComposableLambdaImpl content;

    public ContentSlot(SlotStateHolder stateHolder, ComposableLambdaImpl content) {
        this.stateHolder = stateHolder;
        this.content = content;
    }
}

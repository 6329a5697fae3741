/*
 * Flow collector that keeps a running list of active interactions. On each event it publishes, as
 * a bit mask, which kinds are present into the tracker's state. Start events are added to the
 * list. End events remove the start event they refer to. The mask is then rebuilt from the whole
 * list, so it always matches the current contents.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionCollector<T> implements FlowCollector {
    public final HitTestCallback<InteractionEvent> $interactions;
    public final StateHolder11 $tracker;

    public InteractionCollector(HitTestCallback<InteractionEvent> interactions, StateHolder11 stateHolder11) {
        this.$interactions = interactions;
        this.$tracker = stateHolder11;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        InteractionEvent interaction = (InteractionEvent) value;
        // NoOpDelegate, NoOpCallback and b.b_2 events are added as they are.
        if ((interaction instanceof NoOpDelegate) || (interaction instanceof NoOpCallback) || (interaction instanceof androidx.compose.foundation.interaction.b.b_2)) {
            this.$interactions.add(interaction);
        } else if (interaction instanceof ReleaseHolder) {
            // ReleaseHolder, DelegatingHolder, b.c and b.a each remove the earlier event they
            // point to.
            this.$interactions.remove(((ReleaseHolder) interaction).source);
        } else if (interaction instanceof DelegatingHolder) {
            this.$interactions.remove(((DelegatingHolder) interaction).delegate);
        } else if (interaction instanceof androidx.compose.foundation.interaction.b.c) {
            this.$interactions.remove(((androidx.compose.foundation.interaction.b.c) interaction).a);
        } else if (interaction instanceof androidx.compose.foundation.interaction.b.a) {
            this.$interactions.remove(((androidx.compose.foundation.interaction.b.a) interaction).a);
        }
        Object[] items = this.$interactions.items;
        int count = this.$interactions.count;
        int flags = 0;
        // Only the first count slots of items are live, so the loop stops there and ignores the
        // rest of the backing array.
        for (int index = 0; index < count; index++) {
            InteractionEvent current = (InteractionEvent) items[index];
            if (current instanceof NoOpDelegate) {
                this.$tracker.getClass();
                // Bit values: NoOpDelegate 2, NoOpCallback 1, b.b_2 4; for example, one
                // NoOpCallback plus one b.b_2 gives 5. Duplicates of the same kind leave the mask
                // unchanged.
                flags |= 2;
            } else if (current instanceof NoOpCallback) {
                this.$tracker.getClass();
                flags |= 1;
            } else if (current instanceof androidx.compose.foundation.interaction.b.b_2) {
                this.$tracker.getClass();
                flags |= 4;
            }
        }
        ((ValueHolder) this.$tracker.mutableState).setValue(flags);
        return Unit.INSTANCE;
    }
}

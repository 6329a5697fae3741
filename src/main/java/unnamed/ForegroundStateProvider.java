/*
 * Builds an event-tracker State on each get call that is true only while the shared StackTracker
 * reports FOREGROUND, so results follow later position changes.
 */
package unnamed;

import com.peltador.android.eventtracker.model.State;
import com.peltador.android.eventtracker.state.StackPosition;

public final class ForegroundStateProvider implements StateSupplier {

    public final StackTracker stack;

    public ForegroundStateProvider(StackTracker tracker) {
        this.stack = tracker;
    }

    @Override
    public final State get() {
        final boolean isForeground = this.stack.position == StackPosition.FOREGROUND;
        return new State(isForeground);
    }
}

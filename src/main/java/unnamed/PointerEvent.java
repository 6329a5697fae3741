/*
 * Holds one pointer event: a non-empty list of input changes, an integer event type and the
 * platform MotionEvent it came from. An empty list stops construction, and getChanges returns the
 * stored list itself.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerEvent {
    public final ArrayList changes;
    public final int pointerEventType;
    public final MotionEvent motionEvent;

    public PointerEvent(ArrayList changes, int type, MotionEvent motionEvent) {
        this.changes = changes;
        this.pointerEventType = type;
        this.motionEvent = motionEvent;
        if (changes.isEmpty()) {
            Logger2.error("changes cannot be empty");
            throw null;
        }
    }

    public final List<PointerInputChange> getChanges() {
        return this.changes;
    }

    public final int getType() {
        return this.pointerEventType;
    }
}

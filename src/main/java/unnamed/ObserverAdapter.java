/*
 * AdListener2 that passes each event, after EventTarget.unwrap, to its target.
 */
package unnamed;

import java.util.Objects;

public final class ObserverAdapter extends AdListener2 {
    public final EventTarget target;

    public ObserverAdapter(EventTarget target) {
        super(0);
        // A null target fails here at construction, so onEvent never works with a null target.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override // unnamed.AdListener2
    public void onEvent(Event rawEvent) {
        this.target.handle(EventTarget.unwrap(rawEvent));
    }
}

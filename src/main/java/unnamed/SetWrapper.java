/*
 * ListenerSetBase over the given Set, adding no behavior of its own.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends ListenerSetBase {
    public SetWrapper(Set set) {
        super(set);
    }
}

/*
 * Passes the given set straight to ListenerSetBase and adds nothing of its own.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper2 extends ListenerSetBase {
    public SetWrapper2(final Set set) {
        super(set);
    }
}

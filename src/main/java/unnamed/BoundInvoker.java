/*
 * Holds a host, a ComposeState and a flag, and on each invoke passes those same three values to
 * NavigationBarController.Host.bind, returning whatever bind returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundInvoker implements Function0 {
    public final ComposeState arg;
    public final boolean flag;
    public final NavigationBarController.Host owner;

    public BoundInvoker(NavigationBarController.Host host, ComposeState composeState, boolean z) {
        this.owner = host;
        this.arg = composeState;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        return NavigationBarController.Host.bind(this.owner, this.arg, this.flag);
    }
}

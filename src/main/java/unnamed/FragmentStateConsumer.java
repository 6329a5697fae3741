/*
 * Reacts to a mode change by calling n(false) on its FragmentManager, but only when the manager's
 * O() check returns true.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentStateConsumer implements ValueConsumer {
    public final FragmentManager handler;

    public FragmentStateConsumer(FragmentManager fragmentManager) {
        this.handler = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        ModeChangeInfo state = (ModeChangeInfo) obj;
        FragmentManager fragmentManager = this.handler;
        if(fragmentManager.O()) {
            // This is only a null check: a null state throws here.
            state.getClass();
            fragmentManager.n(false);
        }
    }
}

/*
 * Runnable that passes a fragment's pending Bundle in e_3 to its controller's restore method, then
 * clears e_3, so a second run passes null instead of the same bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentsRestore implements Runnable {
    public final Fragment fragment;

    public FragmentArgumentsRestore(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        SavedStateControllerHolder controllerHolder = fragment.A0;
        Bundle bundle = fragment.e_3;
        controllerHolder.controller.restore(bundle);
        fragment.e_3 = null;
    }
}

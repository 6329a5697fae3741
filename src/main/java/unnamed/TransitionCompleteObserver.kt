/*
 * Watches a fragment's lifecycle. On destroy, it marks that fragment's in-progress navigator
 * transition entry as complete; it ignores every other event.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class TransitionCompleteObserver(val navigator: androidx.navigation.fragment.a) : androidx.lifecycle.m {

    override fun U(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // An owner that is not a Fragment throws ClassCastException.
            val fragment = owner as Fragment
            // The last entry in progress that belongs to this fragment wins.
            var found: Any? = null
            for (item in navigator.state().transitionsInProgress.flow.value as Iterable<*>) {
                // Entries are matched by comparing id with the fragment's j0_2.
                if ((item as ComposeState).id == fragment.j0_2) {
                    found = item
                }
            }
            val entry = found as ComposeState?
            if (entry != null) {
                // Logging depends on n(), but the entry is marked complete either way.
                if (androidx.navigation.fragment.a.n()) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry " + entry + " due to fragment " + owner +
                            " lifecycle reaching DESTROYED"
                    )
                }
                navigator.state().markTransitionComplete(entry)
            }
        }
    }
}

/*
 * When a fragment detaches, removes its identifier (fragment.j0_2) from the shared RemovalState:
 * from the id collection and from the tag map.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class FragmentRemovalListener implements FragmentLifecycleListener {
    public final RemovalState state;

    public FragmentRemovalListener(RemovalState state) {
        this.state = state;
    }

    @Override
    public final void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        RemovalState state = this.state;
        Collection fragmentIds = state.fragmentIds;
        String who = fragment.j0_2;
        // A read-only Kotlin collection cannot be treated as mutable
        if (fragmentIds instanceof MappedMarker && !(fragmentIds instanceof MutableCollectionMarker)) {
            // throwCce raises a cast exception, so the throw null after it is never reached.
            TypeIntrinsics.throwCce(fragmentIds, "kotlin.collections.MutableCollection");
            throw null;
        }
        // state.callback goes to fragment.z0.a only when the id was present, so a second detach of
        // the same fragment does not pass it again.
        if (fragmentIds.remove(who)) {
            fragment.z0.a(state.callback);
        }
        LinkedHashMap tagMap = state.tagMap;
        // The tag map entry is removed whether or not the id was in the collection.
        TypeIntrinsics.asMutableMap(tagMap).remove(fragment.j0_2);
    }
}

/*
 * Shows a fragment in a container view by replacing the container's content, with a preliminary
 * remove-and-pop transaction when the fragment is not added and the manager's state is not saved.
 */
package com.peltador.android.devsettings.home.composables

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

private fun showFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    @IdRes frameLayoutViewId: Int,
    tag: String
) {
    // Remove the fragment in a back stack transaction and pop that transaction again.
    if (!(fragment.isAdded || fragmentManager.isStateSaved)) {
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.addToBackStack(null)
        transaction.commit()
        fragmentManager.popBackStack()
    }
    // Runs in both cases; commit only queues the replace, behind the remove and pop above.
    val transaction = fragmentManager.beginTransaction()
    transaction.replace(frameLayoutViewId, fragment, tag)
    transaction.commit()
}

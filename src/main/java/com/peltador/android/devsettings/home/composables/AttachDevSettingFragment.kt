package com.peltador.android.devsettings.home.composables

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The tag lets findFragmentByTag locate the fragment later. commit() only schedules the add, so it
 * runs after this returns.
 */
suspend fun attachDevSettingFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    @IdRes frameLayoutViewId: Int,
    tag: String,
) {
    // detach the fragment from any previous container first
    fragmentManager.removeFragment(fragment)

    // attach the fragment to the given container
    fragmentManager.beginTransaction().add(
        frameLayoutViewId,
        fragment,
        tag,
    ).commit()
}

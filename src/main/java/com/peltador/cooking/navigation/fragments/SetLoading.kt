/*
 * True shows the loading view; false makes it GONE, taking no layout space.
 */
package com.peltador.cooking.navigation.fragments

import android.view.View

internal suspend fun BrowseFragment.setLoading(state: Boolean) {
    binding.content.loadingView.visibility =
        (if (state) View.VISIBLE else View.GONE)
}

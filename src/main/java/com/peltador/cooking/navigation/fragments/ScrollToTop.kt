/*
 * Passes the fragment's scrollState and 0 to a call in androidx.compose.foundation.lazy.
 */
package com.peltador.cooking.navigation.fragments

internal suspend fun BrowseFragment.scrollToTop() {
    val accessArray = scrollState
    androidx.compose.foundation.lazy.b.j(accessArray, 0)
}

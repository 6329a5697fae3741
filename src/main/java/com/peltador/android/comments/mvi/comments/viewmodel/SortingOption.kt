package com.peltador.android.comments.mvi.comments.viewmodel

import com.peltador.cooking.R

/** The comment list's sort order, picked from the sort menu; labelRes() is the menu item's text. */
enum class SortingOption(private val label: Int) {
    Newest(R.string.comments_sort_newest),
    Oldest(R.string.comments_sort_oldest);

    fun labelRes(): Int = label
}

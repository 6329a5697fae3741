package com.peltador.cooking.recipebox.domain

import androidx.annotation.StringRes
import com.peltador.cooking.R

/**
 * The recipe box's sort orders. MostRecent is the server's own order, so no sort key is sent for
 * it.
 */
enum class RecipeBoxSort(@StringRes val labelRes: Int, private val key: String?) {
    MostRecent(R.string.recipe_box_sort_most_recent, null);

    fun queryValue(): String? = key
}

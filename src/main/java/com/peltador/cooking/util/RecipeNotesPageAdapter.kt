/*
 * Backs a three-page tab pager for one recipe's notes. The declaration order of the Tab enum fixes
 * each page's position, title and fragment. getCount, getPageTitle and getItem all map a position
 * to a Tab by its ordinal, so reordering the constants reorders the pages.
 */
package com.peltador.cooking.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltador.cooking.activity.recipe_notes.AllNotesFragment
import com.peltador.cooking.activity.recipe_notes.HelpfulNotesFragment
import com.peltador.cooking.activity.recipe_notes.PrivateNotesFragment
import unnamed.StringIds
import unnamed.TabFragmentAdapter

class RecipeNotesPageAdapter(
    private val context: Context,
    private val recipeId: Long,
    supportFragmentManager: FragmentManager
) : TabFragmentAdapter(supportFragmentManager) {

  enum class Tab {
    ALL,
    HELPFUL,
    PRIVATE;

    val position: Int
      get() = ordinal

    val titleResId: Int
      get() = when (this) {
        ALL -> StringIds.all_notes
        HELPFUL -> StringIds.helpful_notes
        PRIVATE -> StringIds.private_notes
      }

    /**
     * Each call builds a new fragment and passes the adapter's recipe id to that tab's own
     * factory.
     */
    fun createFragment(recipeId: Long): Fragment =
        when (this) {
          ALL -> AllNotesFragment.newInstance(recipeId)
          HELPFUL -> HelpfulNotesFragment.newInstance(recipeId)
          PRIVATE -> PrivateNotesFragment.newInstance(recipeId)
        }


    companion object Factory {
      /**
       * values() is indexed directly, so a position past the last tab throws.
       */
      fun fromOrdinal(ordinal: Int): Tab {
        return values()[ordinal]
      }
    }
  }

  override fun getCount() = Tab.values().size;

  override fun getPageTitle(position: Int) =
      context.getString(Tab.fromOrdinal(position).titleResId)

  override fun getItem(position: Int): Fragment = Tab.fromOrdinal(position).createFragment(recipeId)
}

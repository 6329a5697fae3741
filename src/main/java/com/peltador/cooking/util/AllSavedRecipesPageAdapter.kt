/*
 * Feeds a pager one saved-recipes fragment per Tab constant, all for a single collection id. A
 * page position is read as a Tab ordinal, so getCount, getPageTitle and getItem share the enum's
 * declaration order. Each constant supplies both its page's title and its filtered fragment.
 */
package com.peltador.cooking.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.peltador.cooking.R
import unnamed.FragmentPageAdapter

class AllSavedRecipesPageAdapter(
    private val context: Context,
    private val collectionId: String,
    supportFragmentManager: FragmentManager
) : FragmentPageAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Declaration order is the page order: ALL is position 0, COOKED 1 and HIGHLY_RATED 2.
     * Reordering the constants moves tabs and titles together.
     */
    enum class Tab {
        ALL {
            override fun createFragment(collectionId: String): Fragment =
                SavedRecipesFragment.newInstance(collectionId, SavedRecipesFragment.RecipeFilter.NONE)
        },
        COOKED {
            override fun createFragment(collectionId: String): Fragment =
                SavedRecipesFragment.newInstance(collectionId,
                    SavedRecipesFragment.RecipeFilter.COOKED)
        },
        HIGHLY_RATED {
            override fun createFragment(collectionId: String): Fragment =
                SavedRecipesFragment.newInstance(collectionId, SavedRecipesFragment.RecipeFilter.HIGHLY_RATED)
        };

        abstract fun createFragment(collectionId: String): Fragment

        @StringRes
        fun getTitleRes(): Int {
            return when (this) {
                ALL -> R.string.saved_recipes_page_all_recipes_title
                COOKED -> R.string.saved_recipes_page_cooked_recipes_title
                HIGHLY_RATED -> R.string.saved_recipes_page_highly_rated_recipes_title
            }
        }

        companion object {
            /**
             * A position outside 0..2, such as 3, has no constant and throws
             * ArrayIndexOutOfBoundsException.
             */
            fun fromOrdinal(ordinal: Int): Tab {
                return values()[ordinal]
            }
        }
    }

    /**
     * The count comes from the enum, so a new constant adds a page, and the exhaustive when in
     * getTitleRes forces it to have a title.
     */
    override fun getCount(): Int {
        return Tab.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(Tab.fromOrdinal(position).getTitleRes())
    }

    /**
     * Each call builds a new fragment; for example, position 1 yields a COOKED-filtered list for
     * collectionId.
     */
    override fun getItem(position: Int): Fragment {
        return Tab.fromOrdinal(position).createFragment(collectionId)
    }
}

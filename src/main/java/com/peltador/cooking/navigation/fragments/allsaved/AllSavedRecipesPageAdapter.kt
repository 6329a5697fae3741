/*
 * Feeds a fragment pager one tab per Tab entry, each listing saved recipes narrowed by that
 * entry's filter. Count, titles and fragments all index the same enum by position, and each tab's
 * fragment is built once on first request and then reused.
 */
package com.peltador.cooking.navigation.fragments.allsaved

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltador.cooking.R
import com.peltador.cooking.common.util.toMap
import com.peltador.cooking.navigation.AllSavedRecipesScreen
import com.peltador.cooking.restmodels.models.RecipeFilter
import unnamed.AppLogger
import unnamed.jR
import unnamed.toScreenArgs

/**
 * Pager adapter that holds the tabs for All Saved Recipes.
 *
 * The fragment of each tab is created lazily, the first time it is requested.
 */
class AllSavedRecipesPageAdapter(private val context: Context, supportFragmentManager: FragmentManager) :
    jR(supportFragmentManager, 1) {

    enum class Tab(val filter: RecipeFilter, @StringRes val titleResId: Int) {
        ALL(RecipeFilter.NONE, R.string.all_saved_tab_all),
        COOKED(RecipeFilter.COOKED, R.string.all_saved_tab_cooked),
        HIGHLY_RATED(RecipeFilter.HIGHLY_RATED, R.string.all_saved_tab_highly_rated)
    }

    /**
     * Position is used as an ordinal: 0 is ALL, 1 COOKED, 2 HIGHLY_RATED; a position outside 0..2
     * throws before any lookup.
     */
    private fun Int.tabAt(): Tab = Tab.values()[this]

    private val fragmentsByTab: Map<Tab, Lazy<AllSavedRecipesTabFragment>> = Tab.values().map { tab ->
        tab to lazy {
            AllSavedRecipesTabFragment().apply { screen = AllSavedRecipesScreen(tab.filter).toScreenArgs(false) }
        }
    }.toMap()

    /**
     * Return the number of tabs.
     */
    override fun c(): Int = Tab.values().size

    override fun p(position: Int): Fragment {
        // If no holder is found for the tab, the miss is logged at error priority and a new
        // AllSavedRecipesTabFragment with no screen set is returned.
        return fragmentsByTab[position.tabAt()]?.value ?: run {
            val logger = AppLogger
            // 6 is the error priority
            if (logger.minPriority <= 6) {
                // Building the message is guarded so a failure while formatting is reported
                // through logFailure instead of escaping p.
                val message = try {
                    "don't know what tab to display at position $position"
                } catch (e: Throwable) {
                    logger.logFailure("\ufe0funable to eval loggable () -> ${String::class}, caught a ${e.javaClass.simpleName}: ${e.message}")
                    null
                }
                if (message != null) {
                    logger.error(message)
                }
            }
            AllSavedRecipesTabFragment()
        }
    }

    /**
     * This method determines the title of the tabs
     */
    override fun e(position: Int): String {
        val tab = position.tabAt()
        return context.getString(tab.titleResId)
    }
}

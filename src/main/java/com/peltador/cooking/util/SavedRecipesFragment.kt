/*
 * Hosts a Compose screen of saved recipes for one collection, set up by a collection ID and a
 * filter name kept in the fragment arguments. onCreateView builds the ComposeView, then
 * onViewCreated binds the injected presenter and asks it to show the collection. Resume and pause
 * start and stop the presenter, and onDestroyView releases it.
 */
package com.peltador.cooking.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.g
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.peltador.cooking.presenters.SavedRecipesPresenter
import com.peltador.cooking.recipebox.component.AllSavedRecipesScreen
import com.peltador.cooking.restmodels.models.RecipeFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EventSenderFactory
import unnamed.toSavedRecipesFilter

@AndroidEntryPoint
class SavedRecipesFragment : Fragment() {

    @Inject
    lateinit var presenter: SavedRecipesPresenter
    /**
     * Holds the filter last parsed by readFilter and is only written, never read, in this class.
     */
    private var currentFilter: RecipeFilter? = null

    private fun readCollectionId(): String? {
        return requireArguments().getString(COLLECTION_ARG)
    }

    /**
     * The stored name is parsed back with valueOf, so an absent argument gives null and a name
     * that matches no constant throws IllegalArgumentException.
     */
    private fun readFilter(): RecipeFilter? {
        currentFilter = requireArguments().getString(FILTER_ARG)?.let {
            RecipeFilter.valueOf(it)
        }
        return currentFilter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A bind happens on each view creation and is paired with the release in onDestroyView.
        presenter.bind(view = view, activity = requireActivity(), eventSender = EventSenderFactory.create(this))
        // Without a collection argument the presenter is never asked to show a collection, even
        // though the composed screen still falls back to "all".
        readCollectionId()?.let {
            presenter.showCollection(it, view, readFilter())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Passes the hosting view into the composition
                g.l(this@apply)
                // This content lambda can run again on recomposition, and each run reads the
                // arguments again and parses the filter again.
                val collectionId = readCollectionId() ?: "all"
                val filter = readFilter()
                AllSavedRecipesScreen(
                    collectionId = collectionId,
                    linkClick = { _, _, _ -> },
                    removeRecipeFromBox = presenter::showRemoveFromSavedDialog,
                    recipeClick = presenter::showRecipeDetails,
                    collectionsFilter = filter?.toSavedRecipesFilter(),
                    savedRecipeState = presenter.savedRecipes
                )
            }
        }
    }

    override fun onDestroyView() {
        presenter.release()
        super.onDestroyView()
    }

    /**
     * Each resume starts the presenter and then refreshes it, and each pause stops it again.
     */
    override fun onResume() {
        super.onResume()
        presenter.start()
        presenter.refresh()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    companion object {

        private const val COLLECTION_ARG = "com.peltador.cooking.collection_id"

        private const val FILTER_ARG = "com.peltador.cooking.saved_recipes.filter"

        /**
         * The filter is stored in its toString form, which must be a name that readFilter can pass
         * to valueOf.
         */
        fun newInstance(collectionId: String, filter: RecipeFilter): SavedRecipesFragment {
            return SavedRecipesFragment().apply {
                arguments = Bundle().also {
                    it.putString(COLLECTION_ARG, collectionId)
                    it.putString(FILTER_ARG, filter.toString())
                }
            }
        }
    }
}

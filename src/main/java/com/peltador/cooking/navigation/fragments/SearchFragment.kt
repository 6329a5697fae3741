package com.peltador.cooking.navigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.cooking.R
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAction
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAutoSuggestViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.launch
import unnamed.AutoCompleteState

/**
 * The home screen's search tab (home_navigation's searchNavigation). The typed query goes to the
 * autocomplete view model, and its completions and recipe and collection hits are listed under the
 * field; tapping a completion puts it in the field. View models come from the activity's graph, as
 * in a Hilt fragment.
 */
class SearchFragment : Fragment(), GeneratedComponentManagerHolder {

    val autocompleteViewModel: AutocompleteAutoSuggestViewModel by viewModels()

    /** Numbers each query, so the view model drops one that arrives after a newer one. */
    private var querySequence = 0L

    private var componentManager: FragmentComponentManager? = null

    override fun componentManager(): FragmentComponentManager =
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val queryField = ViewCompat.requireViewById<EditText>(view, R.id.search_query)
        val suggestions = ViewCompat.requireViewById<ListView>(view, R.id.search_suggestions)
        val adapter = ArrayAdapter<String>(view.context, android.R.layout.simple_list_item_1)
        suggestions.adapter = adapter
        queryField.doAfterTextChanged { changeQuery(it?.toString().orEmpty()) }
        suggestions.setOnItemClickListener { _, _, position, _ ->
            val completions = autocompleteViewModel.stateFlow.value.completions
            if (position < completions.size) queryField.setText(completions[position])
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                autocompleteViewModel.stateFlow.collect { state -> showSuggestions(adapter, state) }
            }
        }
    }

    fun changeQuery(query: String) {
        autocompleteViewModel.submitAction(AutocompleteAction.SubmitQuery(query, ++querySequence))
    }

    /** Completions first, then the hits by name; a collection hit shows its recipe count. */
    private fun showSuggestions(adapter: ArrayAdapter<String>, state: AutoCompleteState) {
        adapter.clear()
        adapter.addAll(state.completions)
        adapter.addAll(state.suggestions.map { hit -> hit.numRecipes?.let { "${hit.name} ($it)" } ?: hit.name })
    }
}

/*
 * Shows a recipe's private notes in a list, using its own adapter, binding and subscriptions. The
 * presenter has to be assigned from outside before onStart, because reading the lateinit property
 * while it is unset throws. newInstance stores the recipe id in the arguments. onStart subscribes
 * to the presenter's progress and notes streams and then passes that id to loadRecipeNotes. onStop
 * replaces the disposables holder, and the view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.peltador.cooking.activity.recipe_notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.cooking.presenters.recipe_notes.PrivateNotesPresenter
import com.peltador.cooking.util.RecipePrivateNotesAdapter
import unnamed.Logger
import unnamed.M6
import unnamed.NotesFragmentBinding
import unnamed.lp

class PrivateNotesFragment : NotesBaseFragment2() {

    lateinit var presenter: PrivateNotesPresenter
    private val adapter = RecipePrivateNotesAdapter()
    private var disposables = lp()
    private var binding: NotesFragmentBinding? = null
    private val nonNullBinding: NotesFragmentBinding
        get() = requireNotNull(binding)
    private lateinit var notesLayoutManager: LinearLayoutManager

    private fun setupRx() {
        disposables.b(presenter.progressState.H(
            { showProgress(it) }, { Logger.error(it) }
        ))

        disposables.b(presenter.getNotes()
                .D(M6.a())
                .H(
                        { adapter.updateNotes(it) },
                        { Logger.error(it) }
                ))
    }

    private fun showProgress(show: Boolean) {
        // The safe calls ignore progress updates that arrive while no view exists.
        binding?.progressView?.isGone = !show
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = NotesFragmentBinding.inflate(inflater, container, false)
        return nonNullBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, nonNullBinding throws and showProgress does nothing until the next
        // onCreateView.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only here, when the fragment itself is destroyed, not with
        // its view. Subscriptions already ended in onStop.
        presenter.dispose()
        disposables.e()
    }

    override fun onStop() {
        super.onStop()
        disposables.e()
        // A new holder lets the setupRx call in the next onStart add its subscriptions to a fresh
        // object.
        disposables = lp()
    }

    override fun onStart() {
        super.onStart()
        setupRx()
        arguments?.let {
            // If the arguments lack this key, getLong returns 0 and notes for recipe 0 are
            // requested.
            val recipeId = it.getLong("com.peltador.cooking.recipe_id")
            presenter.loadRecipeNotes(recipeId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notesLayoutManager = LinearLayoutManager(requireContext())
        with(nonNullBinding.recyclerView) {
            layoutManager = notesLayoutManager
            adapter = this@PrivateNotesFragment.adapter
        }
    }

    companion object {
        /**
         * Builds the fragment with the recipe id stored under the key that onStart reads. The
         * presenter still has to be assigned separately before the fragment starts.
         */
        fun newInstance(recipeId: Long) = PrivateNotesFragment().apply {
            val bundle = Bundle().apply {
                putLong("com.peltador.cooking.recipe_id", recipeId)
            }

            arguments = bundle
        }
    }
}

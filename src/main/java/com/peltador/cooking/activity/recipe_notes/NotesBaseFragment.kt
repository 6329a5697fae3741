/*
 * Shows a recipe's notes in a scrolling list for a presenter that each subclass supplies, and asks
 * that presenter for more as the user nears the end. The recipe id goes from setRecipeId into the
 * fragment arguments, and onStart hands it to loadRecipeNotes. Presenter streams are subscribed in
 * onStart, and the disposables holder is replaced in onStop, so each start gets its own holder.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.peltador.cooking.activity.recipe_notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.presenters.recipe_notes.NotesFragmentPresenter
import com.peltador.cooking.util.RecipeNotesAdapter
import unnamed.Logger
import unnamed.M6
import unnamed.NotesFragmentBinding
import unnamed.lp

abstract class NotesBaseFragment : Fragment() {

    private val adapter = RecipeNotesAdapter()
    private var disposables = lp()

    private var binding: NotesFragmentBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView, because
     * binding is null then.
     */
    private val nonNullBinding: NotesFragmentBinding
        get() = requireNotNull(binding)

    abstract val presenter: NotesFragmentPresenter

    private fun setupRx() {
        disposables.b(presenter.progressState.H(
            { showProgress(it) },
            { Logger.error(it) }
        ))

        disposables.b(presenter.getNotes()
            .D(M6.a())
            .H(
                { adapter.updateNotes(it) },
                { Logger.error(it) }
            ))
    }

    private fun showProgress(show: Boolean) {
        // The safe calls turn a progress emission that arrives after onDestroyView into a no-op
        // instead of a crash.
        binding?.progressView?.isGone = !show
    }

    /**
     * Replaces any existing arguments with a new bundle holding only the id, under the key that
     * onStart reads.
     */
    fun setRecipeId(id: Long) {
        val bundle = Bundle()
        bundle.putLong("com.peltador.cooking.recipe_id", id)
        arguments = bundle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = NotesFragmentBinding.inflate(inflater, container, false)
        return nonNullBinding.root
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
        disposables.e()
    }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so arguments without the id load
            // recipe 0.
            val recipeId = it.getLong("com.peltador.cooking.recipe_id")
            presenter.loadRecipeNotes(recipeId)
        }
        setupRx()
    }

    override fun onStop() {
        super.onStop()
        disposables.e()
        disposables = lp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(requireContext())

        with(nonNullBinding.recyclerView) {
            this.layoutManager = layoutManager
            adapter = this@NotesBaseFragment.adapter
        }

        // With 50 items and the last visible position at 42, 50 - 42 = 8 is below 10, so
        // requestReload runs on every scroll event while the list stays that close to its end.
        nonNullBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Callbacks with no vertical movement are ignored, so horizontal scrolling never
                // triggers a reload.
                if (dy == 0) {
                    return
                }
                // Ask for more notes once fewer than 10 items remain below the last visible one
                (adapter.itemCount - layoutManager.findLastVisibleItemPosition())
                    .takeIf { it < 10 }
                    ?.let { presenter.requestReload() }

            }
        })

        // attachView runs only after the list is wired up, and detachView in onDestroyView undoes
        // it.
        presenter.attachView(view)
    }
}

/*
 * Shows the launchpad screen and swaps in a child choices fragment each time the shared view
 * model's state changes. Both the view model and the deeplink come from the hosting
 * LaunchpadActivity, so the fragment works only inside that activity. Each state is first bound to
 * this fragment, which exposes its poster and header views through the LaunchpadViews overrides.
 * The state then decides which choices fragment goes into the placeholder.
 */
package com.peltador.cooking.activity.launchpad

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.peltador.cooking.R
import com.peltador.cooking.activity.FragmentInjector
import com.peltador.cooking.models.LaunchpadViewModel
import com.peltador.cooking.util.image
import com.peltador.cooking.util.textView
import unnamed.Logger

class LaunchpadFragment : Fragment(), LaunchpadHost, LaunchpadViews {
    // the view model and the deeplink are taken from the hosting activity
    private val viewModel: LaunchpadViewModel by lazy {
        (activity as LaunchpadActivity).viewModel
    }
    /**
     * Both lazy casts run on first use, and they throw ClassCastException if the host is not a
     * LaunchpadActivity.
     */
    private val deeplinkUri: Uri by lazy {
        (activity as LaunchpadActivity).deeplinkUri
    }

    private val headerView by textView(R.id.launchpadHeader)
    private val posterView by image(R.id.launchpadPoster)

    /**
     * bind runs for every state, Finished included. Finished then returns without replacing the
     * current child, and any state not named here falls back to the Default choices.
     */
    private val stateObserver = Observer<LaunchpadViewModel.State> {
        it.bind(this)
        when (it) {
            is LaunchpadViewModel.State.Choosing -> replaceChoices(LaunchpadChoicesFragment.Start(), deeplinkUri)
            is LaunchpadViewModel.State.Finished -> return@Observer
            is LaunchpadViewModel.State.Variant -> replaceChoices(LaunchpadChoicesFragment.Variant(), deeplinkUri)
            else -> replaceChoices(LaunchpadChoicesFragment.Default(), deeplinkUri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.component(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.launchpad_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This uses viewLifecycleOwner rather than the fragment, so it must run after onCreateView
        // has returned the view.
        viewModel.state.g(viewLifecycleOwner, stateObserver)
    }

    private fun replaceChoices(frag: LaunchpadChoicesFragment, deeplinkUri: Uri) {
        Logger.log(frag.description())
        val transaction = childFragmentManager.beginTransaction()
        // The deeplink string is passed as the third argument, so every call gets the same tag
        // value whatever the state.
        transaction.q(R.id.launchpadChoicesFragmentPlaceholder, frag, deeplinkUri.toString())
        transaction.h()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val poster get() = posterView
    override val header get() = headerView
}

/*
 * Hosts a Compose pager of four inspiration tabs inside a view-binding container, and shows a
 * centred spinner instead while the view model reports `isTOTM12sPending`. The composition saves
 * its `PagerState` and coroutine scope into fields, and `scrollToTop` later uses them to animate
 * back to the first page. Between `onViewCreated` and `onDestroyView` the fragment registers
 * itself on `HomeActivity` and switches the status bars to dark. When the view is destroyed it
 * clears that registration and switches them back to light. Lifecycle callbacks and the
 * activity-scoped host view model are exposed through the `RouterProvider` and `TopLevelScreen`
 * overrides.
 */
package com.peltador.cooking.navigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.peltador.cooking.extensions.setDarkStatusBars
import com.peltador.cooking.extensions.setLightStatusBars
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.FeatureFlags
import unnamed.FragmentInspirationBinding
import unnamed.InspirationViewModel
import unnamed.LifecycleCallbacks
import unnamed.RouterProvider
import unnamed.InspirationTabScreenCallbacks
import unnamed.SurveyReporter
import unnamed.TopLevelScreen

@AndroidEntryPoint
class InspirationFragment : Fragment(), RouterProvider, TopLevelScreen {

    /**
     * Activity-scoped, so this is the same instance the hosting activity and its other fragments
     * get; `hostViewModel` returns it.
     */
    private val homeViewModel by activityViewModels<OrganizeHostViewModel>()
    /**
     * Fragment-scoped, so it lives as long as this fragment rather than the activity.
     */
    val viewModel: InspirationViewModel by viewModels()

    @Inject
    lateinit var iterateSurveyReporter: SurveyReporter

    @Inject
    lateinit var remoteConfig: FeatureFlags

    @Inject
    lateinit var cookingPreferences: CookingPreferences

    @Inject
    lateinit var inspirationTabScreenCallbacks: InspirationTabScreenCallbacks

    /**
     * Built on the first `lifecycleCallbacks` call; every later call returns that same instance.
     */
    private val loadingStateTracking by lazy { provideLoadingStateTracking() }
    /**
     * Null until the Compose content is first composed. After that it lets `scrollToTop` reach the
     * pager from outside the composition.
     */
    private var pagerState: PagerState? = null

    private lateinit var binding: FragmentInspirationBinding

    // Set once the Compose content is first composed
    private var coroutineScope: CoroutineScope? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentInspirationBinding.inflate(layoutInflater)
        binding.inspirationContainer.setContent {
            val tabList = listOf(
                "Collections", "Meal Planner", "Easy Recipes", "Featured Collections"
            )

            // The page count lambda returns 4, the number of tab titles. `rememberPagerState`
            // keeps the same state object across recompositions.
            val pagerState = rememberPagerState(pageCount = { tabList.size })

            // This runs again on every recomposition, but it stores the same remembered object
            // each time.
            this@InspirationFragment.pagerState = pagerState

            coroutineScope = rememberCoroutineScope()

            val isTOTM12sPending = viewModel.isTOTM12sPending

            Column(modifier = Modifier.fillMaxSize()) {
                // While pending, only the spinner is composed. The pager state still exists, but
                // no pager is bound to it.
                if (isTOTM12sPending) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(
                                Alignment.Center
                            )
                        )
                    }
                } else {
                    InspirationViewPager(pagerState = pagerState)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any activity other than `HomeActivity`.
        val homeActivity = requireActivity() as HomeActivity
        homeActivity.setDarkStatusBars()
        // Registering here and clearing it in `onDestroyView` means the activity holds this
        // fragment only while its view exists.
        homeActivity.inspirationFragment = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val homeActivity = requireActivity() as HomeActivity
        homeActivity.setLightStatusBars()
        homeActivity.inspirationFragment = null
    }
    override fun lifecycleCallbacks(): LifecycleCallbacks {
        return loadingStateTracking
    }

    override fun hostViewModel(): OrganizeHostViewModel {
        return homeViewModel
    }

    /**
     * Does nothing before the first composition, because both fields are still null. Otherwise it
     * launches the page-0 animation in the composition's scope.
     */
    fun scrollToTop() {
        coroutineScope?.launch {
            pagerState?.animateScrollToPage(0)
        }
    }

    /**
     * Returns a new instance on each call; the lazy field makes sure it is called only once.
     */
    private fun provideLoadingStateTracking(): LifecycleCallbacks {
        return LifecycleCallbacks()
    }
}

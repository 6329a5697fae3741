/*
 * Starts and stops the saved recipes presenter according to both connectivity and the fragment
 * lifecycle. While the fragment is resumed, it collects the online state: going online starts the
 * presenter and logs a screen view, and going offline stops it. onStop also stops it. The
 * flowStarted flag is shared by both paths, so each start is matched by at most one stop. Every
 * handler casts this fragment to SavedRecipesFragment, so a subclass of any other type fails with
 * ClassCastException.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.NetworkStatusAware
import unnamed.ScreenViewKind
import unnamed.logScreenView

@AndroidEntryPoint
abstract class NetworkStatusAwareFragment : Fragment(), NetworkStatusAware {

    @Inject
    override lateinit var networkConnectivityStatus: NetworkConnectivityStatus

    /**
     * flowStarted is true between a presenter start and its matching stop.
     */
    @Volatile
    override var flowStarted = false

    /**
     * onCreate is final, so subclasses cannot bypass this wiring.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts or stops the saved recipes flow as connectivity changes while resumed
        lifecycle.coroutineScope.launchWhenCreated {
            // The block runs each time the fragment reaches RESUMED and is cancelled when it drops
            // below, so collection pauses with the fragment.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                networkConnectivityStatus.onlineState.onEach {
                    if (it) {
                        // The guard means repeated online emissions start the presenter only once.
                        if (!flowStarted) {
                            flowStarted = true
                            val savedRecipesFragment = this@NetworkStatusAwareFragment as SavedRecipesFragment
                            savedRecipesFragment.presenter.start()
                            savedRecipesFragment.pageContextSource.value.logScreenView(
                                savedRecipesFragment.savedRecipesScreen,
                                ScreenViewKind.Default
                            ) { savedRecipesFragment.screenViewData() }
                        }
                    } else {
                        if (flowStarted) {
                            flowStarted = false
                            (this@NetworkStatusAwareFragment as SavedRecipesFragment).presenter.stop()
                        }
                    }
                }
                    .launchIn(this)
            }
        }
    }

    /**
     * Example: online starts the presenter; leaving the screen stops it here and clears the flag;
     * coming back online after resuming starts it again and logs a fresh screen view.
     */
    final override fun onStop() {
        if (flowStarted) {
            flowStarted = false
            (this as SavedRecipesFragment).presenter.stop()
        }
        super.onStop()
    }
}

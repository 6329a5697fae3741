/*
 * Builds a bare FragmentActivity and a bare Fragment that expose Hilt component managers by hand,
 * both wired to the DependencyContainer from ApplicationComponentSupplier. The tests ask
 * ViewModelProvider for view models that need constructor arguments. The activity's factory comes
 * from DefaultViewModelFactories over its component, so the settings store given to
 * ReelVideoViewModel must be the container's own instance, and a second request must return the
 * cached model. The fragment's manager builds its component from the host activity's component, so
 * the fragment is attached before the first request, and its view models are kept apart from the
 * activity's.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An activity's view models with constructor arguments come from the graph through its component. */
@RunWith(RobolectricTestRunner::class)
class ActivityViewModelFactoryTest {
    /** Hands out its activity component and default factory as BaseActivity does. */
    class HostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
        /**
         * Must be set before the controller's create runs, which is why activity() assigns it on
         * the instance that has not been created yet. Reading it while unset throws.
         */
        lateinit var component: ActivityComponentImpl

        override fun componentManager(): GeneratedComponentManager<*> = GeneratedComponentManager { component }

        override fun generatedComponent(): Any = component

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /** Builds its component through the activity's, as BaseHiltFragment does. */
    class HostFragment : Fragment(), GeneratedComponentManagerHolder {
        /**
         * The manager is lazy, so it is made on first use; in these tests that happens after the
         * fragment has been attached to its activity.
         */
        private val manager by lazy { FragmentComponentManager(this) }

        override fun componentManager(): GeneratedComponentManager<*> = manager

        override fun generatedComponent(): Any = manager.generatedComponent()

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * The container the activity component is built on; the tests compare view model arguments
     * against its providers.
     */
    private val container = ApplicationComponentSupplier(24, ApplicationProvider.getApplicationContext<Application>()).get() as DependencyContainer

    private fun activity(): HostActivity {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // buildActivity constructs the activity without running onCreate, so the component can be
        // assigned before create() is called.
        controller.get().component = ActivityComponentImpl(container, controller.get())
        return controller.create().get()
    }

    @Test
    fun theReelViewModelGetsTheGraphsSettingsStore() {
        val activity = activity()

        val viewModel = ViewModelProvider(activity)[ReelVideoViewModel::class.java]

        assertSame(container.preferencesDataStoreProvider.get(), viewModel.settings)
        assertSame(viewModel, ViewModelProvider(activity)[ReelVideoViewModel::class.java])
    }

    @Test
    fun aFragmentsViewModelComesThroughItsFragmentComponent() {
        val activity = activity()
        val fragment = HostFragment()
        // commitNow attaches the fragment right away, so its component manager can reach the
        // activity's component before the view model is requested.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()

        val viewModel = ViewModelProvider(fragment)[OrganizeHostViewModel::class.java]

        assertTrue(fragment.generatedComponent() is FragmentComponentImpl)
        // The fragment's own, not the activity's.
        assertNotSame(ViewModelProvider(activity)[OrganizeHostViewModel::class.java], viewModel)
    }
}

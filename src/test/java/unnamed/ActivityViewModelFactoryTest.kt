package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An activity's view models with constructor arguments come from the graph through its component. */
@RunWith(RobolectricTestRunner::class)
class ActivityViewModelFactoryTest {
    /** Hands out its activity component and default factory as BaseActivity does. */
    class HostActivity : ComponentActivity(), GeneratedComponentManagerHolder {
        lateinit var component: ActivityComponentImpl

        override fun componentManager(): GeneratedComponentManager<*> = GeneratedComponentManager { component }

        override fun generatedComponent(): Any = component

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    @Test
    fun theReelViewModelGetsTheGraphsSettingsStore() {
        val container = ApplicationComponentSupplier(24, ApplicationProvider.getApplicationContext<Application>()).get() as DependencyContainer
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().component = ActivityComponentImpl(container, controller.get())
        val activity = controller.create().get()

        val viewModel = ViewModelProvider(activity)[ReelVideoViewModel::class.java]

        assertSame(container.preferencesDataStoreProvider.get(), viewModel.settings)
        assertSame(viewModel, ViewModelProvider(activity)[ReelVideoViewModel::class.java])
    }
}

package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the injected activities: the activity component is made once from the application's
 * graph, and the fields are injected by ActivityInjector (kind 1: SplashScreenActivity, kind 0:
 * HomeActivity, see BaseCookingActivity) before the subclass's onCreate body runs.
 */
abstract class BaseActivity(private val injectorKind: Int = 1) : AppCompatActivity(), InjectableActivity {
    @JvmField
    var injected = false

    private val componentManager = object : GeneratedComponentManager<Any> {
        private val component by lazy {
            ActivityComponentImpl(EntryPoints.get(application, CookingEntryPoint::class.java) as DependencyContainer, this@BaseActivity)
        }

        override fun generatedComponent(): Any = component
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * `by viewModels()` and ViewModelProvider(this) make their view models here: the ones with
     * constructor arguments through the activity component (Hilt's factory over
     * ViewModelComponentImpl), any other through the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInjector(this, injectorKind).inject(null)
        super.onCreate(savedInstanceState)
    }
}

/*
 * Builds app-level dependencies through static factory functions, each constructing one object
 * from the arguments it is given and keeping no state between calls. The bug-reporting functions
 * read the build type or a stored preference to choose their settings. The login and franchise
 * factories hand their arguments to constructors.
 */
package unnamed

import android.app.Application
import android.content.Context

import com.peltador.android.bugreporting.api.Environment
import com.peltador.cooking.domain.franchise.FranchiseRepositoryImpl
import com.peltador.cooking.network.franchise.FranchiseNetworkDataSource
import com.peltador.cooking.util.BuildType
import com.peltador.subauth.ui.login.SubauthLIREFlowAnalyticsManager

object AppModules : ModuleFactory {

    @JvmStatic
    fun createRepository(context: Context, imageContext: ImageContext, pngSaver: PngSaver): ImageRepository {
        return ImageRepository(context, imageContext, pngSaver)
    }

    @JvmStatic
    fun createBugReportingLauncher(application: Application): BugReportingLauncher {
        // The second argument is true for every build type except RELEASE.
        return BugReportingLauncher(BugReportingContext(application), !BuildType.isAnyOf(BuildType.RELEASE))
    }

    @JvmStatic
    fun getBugReportingEnvironment(application: Application): String {
        // Reads the setting from the app's default private preferences. A missing key falls back
        // to "prod", so only a stored value of exactly "dev" selects the development environment,
        // and any other string maps to production.
        val environment = if (application.getSharedPreferences(
                SharedPrefsNames.defaultName(
                    application
                ), Context.MODE_PRIVATE
            )
                .getString("nyt.burreporting.amazon.connect.env", "prod") == "dev"
        ) {
            Environment.DEV.value
        } else {
            Environment.PRODUCTION.value
        }
        ProvisionChecks.requireProvided(environment)
        return environment
    }

    @JvmStatic
    fun createLoginViewModel(scope: LoginScope, config: LoginConfig, eventSink: EventSink2): SubauthLIREFlowAnalyticsManager {
        // Only analyticsContext is taken from the scope; config and eventSink are passed through
        // as given.
        return SubauthLIREFlowAnalyticsManager(config, eventSink, scope.analyticsContext)
    }

    @JvmStatic
    fun createFranchiseInteractor(scope: FranchiseScope, dataSource: FranchiseNetworkDataSource, config: FranchiseConfig): FranchiseRepositoryImpl {
        return FranchiseRepositoryImpl(dataSource, config)
    }
}

package unnamed

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration

/**
 * The app's privacy (PURR) client: the graph binds PurrConfigurationManager to it. It gives the privacy
 * configuration, overrides applied, and its subauth side, whose privacy store keeps the TCF data.
 */
interface PurrClient {
    val subAuth: SubAuthSource

    fun getPrivacyConfiguration(): PrivacyConfiguration
}

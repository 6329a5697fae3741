package unnamed

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration

/**
 * Picks the part of a configuration that decides whether it changed: its directives and
 * preference, which is the whole configuration.
 */
class ConfigurationKeySelector(private val kind: Int) : (PrivacyConfiguration) -> Any {
    override fun invoke(configuration: PrivacyConfiguration): Any = configuration
}

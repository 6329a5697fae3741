package unnamed

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingConsentDirective

/**
 * Writes a privacy configuration as the value of the PURR cookie: one name=value pair per
 * directive and for the saved preference, joined by '&'.
 */
class DirectiveSerializer {
    fun serialize(configuration: PrivacyConfiguration): String? {
        val parts = configuration.directives.map { directive ->
            when (directive) {
                is PurrShowDataProcessingConsentDirective -> "dpc=${directive.value}"
                else -> directive.javaClass.simpleName
            }
        } + listOfNotNull(configuration.preference?.let { "${it.name}=${it.value}" })
        return parts.joinToString("&")
    }
}

package com.peltador.cooking.integrations.subauth.purr.client

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import kotlinx.coroutines.CoroutineScope
import unnamed.RuntimeLogger

/** The first fetch of the directives, launched when the manager is made. */
fun purrManagerClientSetup(manager: PurrConfigurationManager): suspend CoroutineScope.() -> Unit = {
    manager.getDirectives()
}

/** Each configuration that arrives becomes the manager's configuration and cookie. */
fun purrManagerSetupAction(manager: PurrConfigurationManager): suspend (PrivacyConfiguration) -> Unit = {
    manager.updateConfiguration(it)
}

/** Logs the TCF consent events of the privacy screens. */
fun tcfAnalyticsCollector(manager: PurrConfigurationManager): suspend (String) -> Unit = { event ->
    RuntimeLogger.tree.tag("PURR")
    RuntimeLogger.tree.log("TCF event: $event")
}

/** Logs the terms-of-sale events of the privacy screens. */
fun tosAnalyticsCollector(manager: PurrConfigurationManager): suspend (String) -> Unit = { event ->
    RuntimeLogger.tree.tag("PURR")
    RuntimeLogger.tree.log("Terms of sale event: $event")
}

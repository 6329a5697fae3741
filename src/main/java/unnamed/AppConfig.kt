/*
 * Holds an app's name, contact email address, and terms and privacy URLs.
 */
package unnamed

data class AppConfig(
    val appName: String,
    val appEmailTo: String,
    val termsOfServiceUrl: String,
    val privacyPolicyUrl: String,
)

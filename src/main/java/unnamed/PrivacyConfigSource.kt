/*
 * Declares a named source of privacy configuration that can be refreshed, observed and updated
 * with consent.
 */
package unnamed

import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration

public interface PrivacyConfigSource {
  public val source: String

  public suspend fun refreshConfiguration(): Any?

  public fun observeConfiguration(): ValueStream<PrivacyConfiguration>

  public suspend fun updateConsent (tcfs: Boolean)
}

package unnamed

import android.content.pm.PackageManager

/** Finds which of the shared key-value authorities an installed app provides. */
internal class ProviderResolver(
    private val packageManager: PackageManager,
    private val packageName: String,
    private val authorities: List<String>,
    private val codec: MixedFieldHolder,
    private val namespace: String,
) {
    fun canResolve(authority: String): Boolean = packageManager.resolveContentProvider(authority, 0) != null

    /** The reachable providers in the order of [authorities]. */
    fun resolveProviders(): List<Provider> = authorities.filter { canResolve(it) }.map { Provider(it) }
}

/*
 * Contract to load, set or clear an image Uri and expose it as a flow.
 */
package unnamed

import android.net.Uri

internal interface ImageUriStore {
    fun getUriFlow(): CachedFlow
    suspend fun load()
    fun setUri(uri: Uri?)
}

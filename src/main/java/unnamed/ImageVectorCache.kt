/*
 * Maps a theme and resource id to a weakly referenced entry holding an ImageVector and its config
 * flags, so the entry can be collected once nothing else holds it.
 */
package unnamed

import android.content.res.Resources
import java.lang.ref.WeakReference
import androidx.compose.ui.graphics.vector.ImageVector

class ImageVectorCache {
    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

    data class Key(
        val theme: Resources.Theme,
        val id: Int,
    )

    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int,
    )
}

/*
 * A trackable shortcut entry with string uri, link Uri, title, type and optional image.
 */
package unnamed

import android.net.Uri
import com.peltador.cooking.domain.DomainModule

data class RealShortcut(
    val uri: String,
    val url: Uri,
    val title: String,
    val type: DomainModule.Shortcut.ShortcutType,
    val image: Uri?,
    override val trackingParameters: Map<String, Any?>?,
) : TrackedItem

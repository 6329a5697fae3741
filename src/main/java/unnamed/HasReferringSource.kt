package unnamed

import com.peltador.analytics.base.ReferringSource

/** An analytics event or value that names where the user came from. */
interface HasReferringSource {
    val referringSource: ReferringSource
}

package unnamed

import com.peltador.analytics.base.ReferringModule

/** An analytics event or value that names the module the user came from. */
interface HasReferringModule {
    val referringModule: ReferringModule
}

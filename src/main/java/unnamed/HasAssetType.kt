package unnamed

import com.peltador.analytics.base.AssetType

/** An analytics event or value that names the asset type it is about. */
interface HasAssetType {
    val assetType: AssetType
}

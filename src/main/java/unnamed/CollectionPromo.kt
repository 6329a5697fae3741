package unnamed

import com.peltador.cooking.features.home.service.models.Collection

/** The collection an editorial promo links to, with its crop URLs in the order given. */
data class CollectionPromo(val collection: Collection, val images: List<String>)

/*
 * Value of slug, tag, sort, filter, refresh flag and nonce; differing nonces make specs unequal.
 */
package unnamed

import com.peltador.cooking.common.models.TopicSlug
import com.peltador.cooking.schema.datasource.TopicGridSort

data class GridSpec(
    val slug: TopicSlug,
    val tag: Tag,
    val sort: TopicGridSort?,
    val filter: TopicFilter?,
    val forceNetworkRefresh: Boolean,
    val nonce: Long,
)

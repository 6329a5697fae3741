/*
 * Stateless singleton referral passing "recently_viewed" to ReferringSource; it inherits
 * asMappable unchanged.
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object RecentlyViewedReferringSource : ReferringSource("recently_viewed")

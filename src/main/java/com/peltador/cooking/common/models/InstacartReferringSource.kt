/*
 * Singleton ReferringSource built with "instacart_deep_link", supporting Kotlin serialization and
 * Android parcelling.
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object InstacartReferringSource : ReferringSource("instacart_deep_link")

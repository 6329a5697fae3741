/*
 * Singleton ReferringSource built with "homepage", supporting Kotlin serialization and Android
 * parcelling.
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object HomeReferringSource : ReferringSource("homepage")

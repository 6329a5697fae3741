/*
 * Singleton ReferringSource built with "fresh launch", supporting Kotlin serialization and Android
 * parcelling.
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object FreshLaunchReferringSource : ReferringSource("fresh launch")

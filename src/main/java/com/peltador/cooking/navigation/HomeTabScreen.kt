/*
 * Sealed home destination whose subclasses each pass in their own destination id.
 */
package com.peltador.cooking.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class HomeTabScreen(
    override val destinationId: Int,
) : HomeScreen()

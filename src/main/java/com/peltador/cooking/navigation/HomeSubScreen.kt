/*
 * Sealed home destination holding its own destination id and, optionally, a parent destination id.
 */
package com.peltador.cooking.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class HomeSubScreen(
    override val destinationId: Int,
    val parentDestinationId: Int? = null,
) : HomeScreen()

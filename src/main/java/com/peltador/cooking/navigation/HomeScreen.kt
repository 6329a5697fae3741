package com.peltador.cooking.navigation

import kotlinx.serialization.Serializable

// Represents preset destinations that are bottom nav bar tabs
// or sub-screens inside tab navigation graphs
@Serializable
sealed class HomeScreen : CookingScreen() {
    /**
     * Each subclass supplies this through its constructor, so every home destination has one.
     */
    abstract val destinationId: Int
}

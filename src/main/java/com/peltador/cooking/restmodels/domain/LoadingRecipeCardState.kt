/*
 * Two phases of a recipe card: initial, or loading.
 */
package com.peltador.cooking.restmodels.domain

enum class LoadingRecipeCardState {
    Initial, Loading
}

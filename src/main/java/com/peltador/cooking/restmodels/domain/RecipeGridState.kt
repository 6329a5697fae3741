/*
 * Four phases of a recipe grid: initial, loading, results, or none.
 */
package com.peltador.cooking.restmodels.domain

enum class RecipeGridState {
    Initial, Loading, Results, NoResults
}

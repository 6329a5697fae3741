/*
 * Pairs a recipe uri with its exists flag, built by the matching deserializer.
 */
package com.peltador.cooking.rest.models

class CheckRecipeExistsInGroceryListResponse(val uri: String, val exists: Boolean)

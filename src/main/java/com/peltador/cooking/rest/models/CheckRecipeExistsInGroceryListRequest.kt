/*
 * Plain class, not a data class, carrying one uri to check.
 */
package com.peltador.cooking.rest.models

class CheckRecipeExistsInGroceryListRequest(val uri: String)

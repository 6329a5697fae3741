/*
 * Request payload holding the single recipe uri to add to the grocery list.
 */
package com.peltador.cooking.rest.models

data class AddRecipeToGroceryListRequest(val uri: String)

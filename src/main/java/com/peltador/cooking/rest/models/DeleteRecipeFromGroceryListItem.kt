/*
 * One recipe entry for a deletion request, identified by recipe_uri.
 */
package com.peltador.cooking.rest.models

data class DeleteRecipeFromGroceryListItem(val recipe_uri: String)

/*
 * Holds one ingredient line, whose quantity and text come from the display_quantity and
 * display_text keys.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class Ingredient(
    @SerializedName("display_quantity") val displayQuantity: String,
    @SerializedName("display_text") val displayText: String
)

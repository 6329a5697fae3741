/*
 * Grocery list endpoint environments, each pairing a display label with a string resource id.
 */
package com.peltador.cooking.models

import unnamed.StringIds

enum class GroceryListEndpointEnv(val label: String, val resourceValue: Int) {
    GL_PROD(label = "Production", resourceValue = StringIds.groceryListEndpointProduction),
    GL_STAGING(label = "Staging", resourceValue = StringIds.groceryListEndpointStaging);

    companion object {
        fun fromLabel(label: String): GroceryListEndpointEnv {
            for (value in values()) {
                // The containment runs the other way from EndpointEnv: the entry's label must
                // contain the given text, so "stag" gives GL_STAGING. The first match in
                // declaration order wins, and no match falls back to GL_PROD.
                if (value.label.contains(label, ignoreCase = true)) {
                    return value
                }
            }
            return GL_PROD
        }
    }
}

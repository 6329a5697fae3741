/*
 * Two sources, SAVE and UNSAVE; parse throws IllegalArgumentException on unmatched names.
 */
package com.peltador.cooking.activity

enum class OrganizeRecipeSource {
    SAVE,
    UNSAVE;

    companion object {
        fun parse(name: String) = OrganizeRecipeSource.valueOf(name)
    }
}

package com.peltador.cooking.common.models

/*
    Represents the types of recipe
 */
enum class RecipeType {
    RECIPE,
    /**
     * The trailing semicolon is allowed but not needed, since no members follow.
     */
    EXTERNAL_RECIPE;
}

/*
 * Declares an empty class with no properties or functions.
 */
package com.peltador.cooking.rest.models

class RecipeKt

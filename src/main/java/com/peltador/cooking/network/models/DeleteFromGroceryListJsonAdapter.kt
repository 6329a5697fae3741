/*
 * Converts DeleteFromGroceryList to and from a JSON object with "recipes" and "ingredients"
 * arrays, handing each array to a list adapter obtained from moshi at construction. fromJson
 * tracks which keys it read in a bitmask. It then builds the result with the two-argument
 * constructor, or, when a key is missing, with a reflectively found constructor that also takes
 * the mask and is cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class DeleteFromGroceryListJsonAdapter(moshi: lc6) :
    x15<DeleteFromGroceryList>() {
    private val options: l35 =
        l35.a("recipes", "ingredients")

    private val listOfDeleteRecipeFromGroceryListItemAdapter:
            x15<List<DeleteRecipeFromGroceryListItem>> =
        moshi.b(
            iu7.I(List::class.java, DeleteRecipeFromGroceryListItem::class.java),
            emptySet(),
            "recipes"
        )

    private val listOfDeleteIngredientFromGroceryListItemAdapter:
            x15<List<DeleteIngredientFromGroceryListItem>> =
        moshi.b(
            iu7.I(List::class.java, DeleteIngredientFromGroceryListItem::class.java),
            emptySet(),
            "ingredients"
        )

    @Volatile
    private var constructorRef: Constructor<DeleteFromGroceryList>? = null

    override fun fromJson(reader: JsonReader): DeleteFromGroceryList {
        reader.beginObject()

        var recipes: List<DeleteRecipeFromGroceryListItem>? = null
        var ingredients: List<DeleteIngredientFromGroceryListItem>? = null
        // Reading recipes clears bit 0 and reading ingredients clears bit 1: both read gives -4,
        // recipes alone gives -2, ingredients alone gives -3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws the exception from m7b.l instead of storing null, and a
                    // repeated key overwrites the earlier list.
                    recipes = listOfDeleteRecipeFromGroceryListItemAdapter.fromJson(reader) ?: throw
                            m7b.l("recipes", "recipes", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ingredients = listOfDeleteIngredientFromGroceryListItemAdapter.fromJson(reader) ?: throw
                            m7b.l("ingredients", "ingredients", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be used directly.
        if (mask0 == -4) {
            return DeleteFromGroceryList(recipes!!, ingredients!!)
        }
        // Otherwise go through the synthetic defaults constructor with the presence mask.
        val localConstructor: Constructor<DeleteFromGroceryList> = constructorRef ?: DeleteFromGroceryList::class.java
            .getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType,
                m7b.c).also { constructorRef = it }
        // Bits still set mark the parameters not read; for example, mask0 of -2 leaves bit 1 set,
        // and ingredients is passed as null.
        return localConstructor.newInstance(recipes, ingredients, mask0, null)
    }

    override fun toJson(writer: b45, value: DeleteFromGroceryList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.J("recipes")
        listOfDeleteRecipeFromGroceryListItemAdapter.toJson(writer, value.recipes)
        writer.J("ingredients")
        listOfDeleteIngredientFromGroceryListItemAdapter.toJson(writer, value.ingredients)
        writer.E()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteFromGroceryList)"
}

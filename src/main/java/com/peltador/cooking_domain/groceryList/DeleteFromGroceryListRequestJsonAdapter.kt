/*
 * Reads and writes DeleteFromGroceryListRequest as a JSON object with "recipes" and "ingredients"
 * arrays, passing each array to a Moshi list adapter for its item type. While reading, fromJson
 * notes in a bit mask which keys appeared. If both appeared, it calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor so that an absent list takes its empty
 * default. That reflected constructor is looked up once and cached, and toJson always writes both
 * keys.
 */
package com.peltador.cooking_domain.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class DeleteFromGroceryListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteFromGroceryListRequest>() {

    /**
     * Each name's position is the index selectName returns below: 0 for recipes, 1 for
     * ingredients.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipes", "ingredients")

    private val listOfDeleteRecipeFromGroceryListItemAdapter: JsonAdapter<List<DeleteRecipeFromGroceryListItem>> =
        moshi.adapter<List<DeleteRecipeFromGroceryListItem>>(
            Types.newParameterizedType(List::class.java, DeleteRecipeFromGroceryListItem::class.java),
            emptySet(), "recipes"
        )

    private val listOfDeleteIngredientFromGroceryListItemAdapter: JsonAdapter<List<DeleteIngredientFromGroceryListItem>> =
        moshi.adapter<List<DeleteIngredientFromGroceryListItem>>(
            Types.newParameterizedType(List::class.java, DeleteIngredientFromGroceryListItem::class.java),
            emptySet(), "ingredients"
        )

    @Volatile
    private var constructorRef: Constructor<DeleteFromGroceryListRequest>? = null

    override fun fromJson(reader: JsonReader): DeleteFromGroceryListRequest {
        var recipes: List<DeleteRecipeFromGroceryListItem>? = null
        var ingredients: List<DeleteIngredientFromGroceryListItem>? = null
        // Bit 0 stands for recipes and bit 1 for ingredients, and a bit is cleared once its key is
        // read, so -1 means neither key came.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped with its value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recipes = listOfDeleteRecipeFromGroceryListItemAdapter.fromJson(reader)
                    if (recipes == null) {
                        // An explicit JSON null is rejected instead of falling back to the
                        // default.
                        throw Util.unexpectedNull("recipes", "recipes", reader)
                    }
                    // For example, reading only recipes leaves -1 and ~1 = 0xfffffffe, not
                    // 0xfffffffc, so the defaults path runs.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ingredients = listOfDeleteIngredientFromGroceryListItemAdapter.fromJson(reader)
                    if (ingredients == null) {
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor, otherwise use the defaults constructor
        return if (mask0 == 0xfffffffc.toInt()) {
            DeleteFromGroceryListRequest(recipes!!, ingredients!!)
        } else {
            val localConstructor = this.constructorRef
                ?: DeleteFromGroceryListRequest::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor which arguments to replace, and the trailing
            // null fills its marker parameter.
            localConstructor.newInstance(recipes, ingredients, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeleteFromGroceryListRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recipes")
        listOfDeleteRecipeFromGroceryListItemAdapter.toJson(writer, value.recipes)
        writer.name("ingredients")
        listOfDeleteIngredientFromGroceryListItemAdapter.toJson(writer, value.ingredients)
        writer.endObject()
    }

    override fun toString() = StringBuilder(50)
        .append("GeneratedJsonAdapter(").append("DeleteFromGroceryListRequest")
        .append(')')
        .toString()
}

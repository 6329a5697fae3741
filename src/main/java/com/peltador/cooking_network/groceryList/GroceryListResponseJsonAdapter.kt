package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

//generated code, do not edit. 
class GroceryListResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GroceryListResponse>() {

    @Volatile
    private var constructorRef: Constructor<GroceryListResponse>? = null

    private val options = JsonReader.Options.of("recipes")

    private val listOfGroceryListResponseRecipeAdapter: JsonAdapter<List<GroceryListResponseRecipe>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroceryListResponseRecipe::class.java), emptySet(), "recipes")

    override fun fromJson(reader: JsonReader): GroceryListResponse? {
        reader.beginObject()
        var mask0 = -1
        var recipes: List<GroceryListResponseRecipe>? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    recipes = listOfGroceryListResponseRecipeAdapter.fromJson(reader)

                    if (recipes == null) {
                        throw Util.unexpectedNull("recipes", "recipes", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()


                }
            }

        }

        reader.endObject()



        // A cleared bit means the value was read; otherwise the defaults constructor fills it in.
        return when (mask0) {
            0xfffffffe.toInt() -> GroceryListResponse(recipes as List<GroceryListResponseRecipe>)
            else -> {
                val localConstructor: Constructor<GroceryListResponse> = this.constructorRef
                        ?: GroceryListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                localConstructor.newInstance(recipes, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GroceryListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipes")
        listOfGroceryListResponseRecipeAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }

    override fun toString(): String = buildString(41){
        append("GeneratedJsonAdapter(")
        append("GroceryListResponse")
        append(')')
    }
}

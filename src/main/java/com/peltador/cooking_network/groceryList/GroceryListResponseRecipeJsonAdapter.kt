package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

//generated code, do not edit. 
class GroceryListResponseRecipeJsonAdapter(moshi: Moshi) :
        JsonAdapter<GroceryListResponseRecipe>() {

    private val options = JsonReader.Options.of("uri", "url", "name", "yield", "image_url", "ingredients")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "uri")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image_url")
    private val listOfGroceryListIngredientRespAdapter: JsonAdapter<List<GroceryListIngredientResp>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroceryListIngredientResp::class.java), emptySet(), "ingredients")

    override fun fromJson(reader: JsonReader): GroceryListResponseRecipe? {
        reader.beginObject()
        var uri: String? = null
        var url: String? = null
        var name: String? = null
        var howMuch: String? = null
        var image_url: String? = null
        var ingredients: List<GroceryListIngredientResp>? = null



        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uri = stringAdapter.fromJson(reader)

                    if (uri == null) {
                        throw Util.unexpectedNull("uri", "uri", reader)
                    }


                }

                1 -> {
                    url = stringAdapter.fromJson(reader)

                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }


                }

                2 -> {
                    name = stringAdapter.fromJson(reader)

                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }


                }

                3 -> {
                    howMuch = stringAdapter.fromJson(reader)

                    if (howMuch == null) {
                        throw Util.unexpectedNull("howMuch", "yield", reader)
                    }


                }

                4 -> {
                    image_url = nullableStringAdapter.fromJson(reader)

                }

                5 -> {
                    ingredients = listOfGroceryListIngredientRespAdapter.fromJson(reader)

                    if (ingredients == null) {
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }


                }
            }

        }

        reader.endObject()

        if (uri == null) {
            throw Util.missingProperty("uri", "uri", reader)
        }

        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }

        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }

        if (howMuch == null) {
            throw Util.missingProperty("howMuch", "yield", reader)
        }

        if (ingredients == null) {
            throw Util.missingProperty("ingredients", "ingredients", reader)
        }

        return GroceryListResponseRecipe(uri, url, name, howMuch, image_url, ingredients)
    }

    override fun toJson(writer: JsonWriter, value_: GroceryListResponseRecipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("yield")
        stringAdapter.toJson(writer, value_.howMuch)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("ingredients")
        listOfGroceryListIngredientRespAdapter.toJson(writer, value_.ingredients)
        writer.endObject()
    }

    override fun toString(): String = buildString(47){
        append("GeneratedJsonAdapter(")
        append("GroceryListResponseRecipe")
        append(')')
    }
}

package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The save-recipe request body goes through the app's generated Moshi adapter, found by Moshi as the app finds it. */
@RunWith(RobolectricTestRunner::class)
class SaveOrUnsaveRecipeRequestBodyJsonTest {
    private val adapter = Moshi.Builder().build().adapter(SaveOrUnsaveRecipeRequestBody::class.java)

    @Test
    fun readsAndWritesTheBody() {
        val body = adapter.fromJson("""{"id":42,"type":"recipe","extra":true}""")
        assertEquals(SaveOrUnsaveRecipeRequestBody(42, "recipe", null), body)
        assertEquals("""{"id":42,"type":"recipe","collection_id":"7"}""", adapter.toJson(body!!.copy(collection_id = "7")))
    }

    @Test
    fun refusesABodyWithoutId() {
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"type":"recipe"}""") }
    }
}

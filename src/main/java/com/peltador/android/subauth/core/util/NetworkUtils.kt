/*
 * Runs a suspending network call and, when it throws an HTTP error, parses the error body into the
 * requested class with one shared Moshi instance; any other exception is logged and rethrown.
 */
package com.peltador.android.subauth.core.util

import com.squareup.moshi.Moshi
import retrofit2.HttpException
import java.io.IOException

object NetworkUtils {

    private val moshi = Moshi.Builder().build()

    private fun <T> fromJson2(clazz: Class<T>, json: String): T? {
        // An empty body returns null without calling Moshi, and any parse failure is logged and
        // also returns null, so callers must handle a null result.
        return if (json.isEmpty()) null else try {
            moshi.adapter(clazz).fromJson(json)
        } catch (e: Exception) {
            loge(e)
            null
        }
    }

    /**
     * Attempts a network call.
     *
     * On an HTTP error, parses the error body into a result of the given class.
     */
    @Throws(IOException::class)
    suspend fun <T> attemptNetworkCall(clazz: Class<T>, function: suspend () -> T?): T? {
        return try {
            function()
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()?.string()
            errorBody?.let {
                fromJson2(clazz, it)
            }
        } catch (e: Exception) {
            loge(e, "Exception in attemptNetworkCall")
            throw e
        }
    }
}

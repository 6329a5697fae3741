package unnamed

import com.peltador.cooking.network.models.recipebox.TokenError
import com.peltador.cooking.network.models.recipebox.TokenErrorResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.ResponseBody

/** Reads the error bodies of recipe box searches. */
class ErrorParser(private val moshi: Moshi) {
    /**
     * The token error a body names, matched on the enum's name in any case; null for a missing
     * body, one that does not parse, or an error it does not name.
     */
    fun parseTokenError(body: ResponseBody?): TokenError? {
        val response = try {
            body?.string()?.let { moshi.adapter(TokenErrorResponse::class.java).fromJson(it) }
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
        return TokenError.entries.firstOrNull { it.name.equals(response?.error, ignoreCase = true) }
    }
}

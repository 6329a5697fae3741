package unnamed

import android.content.res.Resources
import com.peltador.android.subauth.common.network.response.SessionRefreshResponse
import com.squareup.moshi.Moshi

/** The developer settings' override of the session refresh answer. */
object OverrideResponseParser {
    private val adapter = Moshi.Builder().build().adapter(SessionRefreshResponse::class.java)

    /** The override names a raw resource that holds the answer; null when it names none or the answer does not parse. */
    fun parse(resources: Resources, override: String): SessionRefreshResponse? = runCatching {
        val id = resources.getIdentifier(override, "raw", "com.peltador.cooking")
        if (id == 0) null else resources.openRawResource(id).bufferedReader().use { adapter.fromJson(it.readText()) }
    }.getOrNull()
}

/** The developer settings' override of the session refresh poll interval, in milliseconds. */
object PollIntervalParser {
    class PollInterval(val millis: Long)

    fun parse(text: String): PollInterval? = text.trim().toLongOrNull()?.takeIf { it > 0 }?.let(::PollInterval)
}

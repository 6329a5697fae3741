/*
 * One class implements several callback interfaces, and each method casts the shared target to the
 * type it needs. kind is read only by the preference click handler, where 0 takes the about-screen
 * licenses path and any other value takes the settings path. send posts a gzip-compressed JSON
 * body to the request URL and turns connection, encoding and HTTP outcomes into an
 * UploadBackend.Response. The other methods hand target to a constructor helper, a feature-flag
 * fetch, a credential callback or a trace tag context. Calling a method whose cast does not match
 * target throws ClassCastException.
 */
package unnamed

import android.content.Intent
import android.util.Log
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.preference.Preference
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.peltador.cooking.R
import com.peltador.cooking.activity.SettingsActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

public class MultiplexedHandler(@JvmField public val kind: Int, @JvmField public val target: Any?) :
    com.datadog.trace.core.propagation.b.a,
    Preference.b, ObjectConstructor<Any?>, SuccessListener, TaskContinuation {

    override fun e(preference: Preference) {
        when (kind) {
            0 -> {
                val fragment = target as AboutFragment
                fragment.viewModel.onLicensesClicked()

                // The static field is assigned before startActivity, so it is already set when the
                // licenses activity is launched.
                OssLicensesMenuActivity.i = fragment.getString(R.string.sw_licenses_title)
                fragment.startActivity(Intent(fragment.e0(), OssLicensesMenuActivity::class.java))
            }
            else -> {
                val it = target as SettingsActivity.CookingPreferenceFragment
                val purrUIClientAPI = it.purrUIClientAPI
                it.startActivity(purrUIClientAPI.createIntent(it.e0()))
            }
        }
    }

    override fun construct(): Any? {
        return ConstructorConstructor.e(target as Class<*>)
    }

    @Throws(IOException::class)
    fun send(request: UploadBackend.Request): UploadBackend.Response {
        val transportBackend = target as UploadBackend
        val url = request.url
        val tag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend target.
        connection.connectTimeout = 30000
        connection.readTimeout = transportBackend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 reaches the code below and its Location
        // header is returned to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream and then the connection stream, which
            // finishes the compressed body before the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = transportBackend.encoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as JsonEncoderConfig
                    val jsonWriter = JsonObjectWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    jsonWriter.add(body)
                    jsonWriter.close()
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught before the IOException clause, or they would be reported as 400 instead of
            // 500.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return UploadBackend.Response(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return UploadBackend.Response(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return UploadBackend.Response(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return UploadBackend.Response(400, null, 0L)
        }

        // The status is read outside the try, so an IOException here reaches the caller as
        // declared.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug(
            "CctTransportBackend", "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // Any code other than 200 or the three redirects returns at once with no body and zero
        // wait; for example, a 404 gives Response(404, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return UploadBackend.Response(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Only the wait time from the parsed result is returned, with no redirect URL.
                    val waitMillis = UploadResult.parse(BufferedReader(InputStreamReader(it))).waitMillis
                    return UploadBackend.Response(responseCode, null, waitMillis)
                }
            }
        }
        // This point is reached only for 301, 302 or 307.
        val location = connection.getHeaderField("Location")
        return UploadBackend.Response(responseCode, URL(location), 0L)
    }

    /**
     * The argument is ignored; the task comes from the target's fetch.
     */
    override fun runTask(o: Any?): Task<*> {
        val featureFlags2 = target as FeatureFlags2
        return featureFlags2.fetch()
    }

    /**
     * Passes the success result unchanged, together with the target cast to a credential callback.
     */
    override fun onSuccess(result: Any?) {
        CredentialProviderPlayServicesImpl.`$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc`(
            target as CredentialCallback,
            result
        )
    }

    override fun a(): com.datadog.trace.core.propagation.b {
        val propagate = target as TraceConfig
        val tagContext = com.datadog.trace.core.propagation.k(propagate)
        tagContext.v = null
        tagContext.w = null
        return tagContext
    }
}

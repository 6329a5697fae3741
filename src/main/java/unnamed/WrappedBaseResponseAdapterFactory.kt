/*
 * Lets Moshi unwrap a response envelope. For a request carrying the WrappedBaseResponse
 * annotation, the factory fetches the next adapter for the same type without that annotation. It
 * wraps that adapter in one that reads only the results field of the enclosing object.
 */
package unnamed

import com.squareup.moshi.JsonQualifier
import com.peltador.android.comments.data.remote.WrappedBaseResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.util.Collections
import java.util.LinkedHashSet

/**
 * Provides a Moshi adapter for [WrappedBaseResponse].
 */
object WrappedBaseResponseAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        // Runs on every create call; if WrappedBaseResponse is not marked @JsonQualifier, create
        // throws IllegalArgumentException.
        if (!WrappedBaseResponse::class.java.isAnnotationPresent(JsonQualifier::class.java)) {
            throw IllegalArgumentException("${WrappedBaseResponse::class.java} is not a JsonQualifier.")
        }
        // Returning null tells Moshi this factory does not handle the request, so other factories
        // are tried.
        val annotation =
            annotations
                .find { it.annotationClass.java == WrappedBaseResponse::class.java }
                ?: return null
        // Dropping the annotation and passing this as the factory to skip keeps nextAdapter from
        // returning this factory's adapter again.
        return moshi
            .nextAdapter<Any>(
                this,
                type,
                LinkedHashSet<Annotation>(annotations).also { it.remove(annotation) }
                    .let { Collections.unmodifiableSet(it) },
            )
            .let(::WrappedBaseResponseAdapter)
    }

    /**
     * Parses [WrappedBaseResponse] object.
     */
    class WrappedBaseResponseAdapter(val delegate: JsonAdapter<*>) :
        JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? =
            reader.run {
                beginObject()
                var result: Any? = null
                // Fields other than results are skipped; a missing results gives null, and a
                // repeated one keeps the last value read.
                while (peek() !== JsonReader.Token.END_OBJECT) when (nextName()) {
                    "results" -> result = delegate.fromJson(this)
                    else -> skipValue()
                }
                endObject()
                result
            }

        override fun toJson(writer: MoshiJsonWriter, value: Any?) {
            throw UnsupportedOperationException("@WrappedBaseResponse is only used to deserialize objects.")
        }
    }
}

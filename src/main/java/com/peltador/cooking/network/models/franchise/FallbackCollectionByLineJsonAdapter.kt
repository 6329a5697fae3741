/*
 * Reads and writes FallbackCollectionByLine JSON objects with Moshi, matching the "prefix" and
 * "names" keys by index. fromJson records in a bit mask which keys arrived. When both are present
 * it calls the constructor directly; otherwise it looks up and caches Kotlin's default-arguments
 * constructor and passes the mask so that missing fields take their declared defaults. toJson
 * always writes both keys.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class FallbackCollectionByLineJsonAdapter(moshi: Moshi) : JsonAdapter<FallbackCollectionByLine>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prefix",
        "names"
    )

    /**
     * This adapter is non-null, so a JSON null for prefix is rejected in fromJson rather than
     * defaulted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prefix")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "names")

    /**
     * Holds the cached reflective constructor; volatile so one thread's lookup is seen by others,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FallbackCollectionByLine>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FallbackCollectionByLine").append(')')
    }

    override fun fromJson(reader: JsonReader): FallbackCollectionByLine {
        var prefix: String? = null
        var names: List<String>? = null
        // All bits start set, and each key read clears its own bit: bit 0 for prefix and bit 1 for
        // names.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prefix = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws instead of using the default, which applies
                    // only to absent keys.
                    if (prefix == null) {
                        throw Util.unexpectedNull("prefix", "prefix", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    names = listOfStringAdapter.fromJson(reader)
                    if (names == null) {
                        throw Util.unexpectedNull("names", "names", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits still set in mask0 mark parameters that fall back to their default values
        @Suppress("DEPRECATION")
        return if (mask0 == 0xfffffffc.toInt()) {
            FallbackCollectionByLine(
                prefix = prefix!!,
                names = names!!
            )
        } else {
            // The volatile field is read once into a local so that the null check and the use see
            // the same value.
            val localConstructor: Constructor<FallbackCollectionByLine>? = constructorRef
            val constructor = localConstructor ?:
            @Suppress("DEPRECATION")
            (FallbackCollectionByLine::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java, kotlin.Int::class.javaPrimitiveType!!, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { constructorRef = it }
            )

            // The trailing null fills the DefaultConstructorMarker slot, and the mask tells the
            // constructor which arguments to replace with their defaults.
            constructor.newInstance(
                prefix,
                names,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FallbackCollectionByLine?) {
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("names")
        listOfStringAdapter.toJson(writer, value.names)
        writer.endObject()
    }
}

/*
 * Reads and writes FolderOwner as a JSON object with a single uid key. fromJson uses a bitmask to
 * record whether uid was seen. If it was, the primary constructor is called. If not, Kotlin's
 * synthetic defaults constructor is used, looked up once by reflection and then cached.
 */
package com.peltador.cooking.network.models.recipebox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FolderOwnerJsonAdapter(moshi: Moshi) : JsonAdapter<FolderOwner>() {
    @Volatile
    private var constructorRef: Constructor<FolderOwner>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): FolderOwner {
        var uid: Long? = null
        // -1 has every bit set, meaning no parameter has been supplied yet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableLongAdapter.fromJson(reader)
                    // clearing bit 0 marks uid as present
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null for uid still counts as present, so FolderOwner(null) is built.
        if (mask == -2) {
            return FolderOwner(uid)
        }
        // uid was absent: go through the synthetic defaults constructor so its default value applies
        val localConstructor: Constructor<FolderOwner> = constructorRef
                ?: FolderOwner::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // With mask -1, bit 0 stays set, which tells the defaults constructor to ignore the null
        // uid passed here and apply FolderOwner's declared default. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(uid, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: FolderOwner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FolderOwner").append(')')
    }
}

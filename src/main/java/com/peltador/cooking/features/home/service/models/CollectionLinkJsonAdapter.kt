package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.x15

public class CollectionLinkJsonAdapter(
    moshi: lc6
) : x15<CollectionLink>() {
    private val options: l35 = l35.a("collection")

    private val nullableCollectionAdapter: x15<Collection?> = moshi.b(Collection::class.java,
            emptySet(), "collection")

    /**
     * A missing or null "collection" gives a link with a null collection. The nested object goes
     * through the Collection adapter.
     */
    public override fun fromJson(reader: JsonReader): CollectionLink {
        reader.g()
        var collection: Collection? = null
        while (reader.hasNext()) {
            when (reader.e0(options)) {
                -1 -> {
                    reader.m0()
                    reader.skipValue()
                }
                0 -> collection = nullableCollectionAdapter.fromJson(reader)
            }
        }
        reader.z()
        return CollectionLink(
                collection = collection
        )
    }

    public override fun toJson(writer: b45, value_: CollectionLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("collection")
        nullableCollectionAdapter.toJson(writer, value_.collection)
        writer.E()
    }

    /**
     * 36 is 21 for "GeneratedJsonAdapter(", 14 for "CollectionLink" and 1 for ')'.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CollectionLink").append(')') }
}

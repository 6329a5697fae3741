package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

/**
 * Reads and writes CollectionItem. All three fields are required, and keys outside options are
 * skipped.
 */
public class CollectionItemJsonAdapter(
    moshi: lc6
) : x15<CollectionItem>() {
    private val options: l35 = l35.a("item", "display", "content")

    private val stringAdapter: x15<String> = moshi.b(String::class.java, emptySet(), "item")

    private val personalizedHomepageDisplayAdapter: x15<PersonalizedHomepageDisplay> =
            moshi.b(PersonalizedHomepageDisplay::class.java, emptySet(), "display")

    private val personalizedHomepageCollectionAdapter: x15<PersonalizedHomepageCollection> =
            moshi.b(PersonalizedHomepageCollection::class.java, emptySet(), "content")

    public override fun fromJson(reader: JsonReader): CollectionItem {
        reader.g()
        var item: String? = null
        var display: PersonalizedHomepageDisplay? = null
        var content: PersonalizedHomepageCollection? = null
        while (reader.hasNext()) {
            // The branch numbers follow the order of the names in options, so reordering that list
            // means renumbering the branches.
            when (reader.e0(options)) {
                -1 -> {
                    reader.m0()
                    reader.skipValue()
                }
                // An explicit JSON null for any of the three fields is rejected here. A missing
                // key is rejected only after the loop ends.
                0 -> item = stringAdapter.fromJson(reader) ?: throw m7b.l("item", "item", reader)
                1 -> display = personalizedHomepageDisplayAdapter.fromJson(reader) ?: throw m7b.l("display", "display", reader)
                2 -> content = personalizedHomepageCollectionAdapter.fromJson(reader) ?: throw m7b.l("content", "content", reader)
            }
        }
        reader.z()
        return CollectionItem(
                item = item ?: throw m7b.f("item", "item", reader),
                display = display ?: throw m7b.f("display", "display", reader),
                content = content ?: throw m7b.f("content", "content", reader)
        )
    }

    public override fun toJson(writer: b45, value_: CollectionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("item")
        stringAdapter.toJson(writer, value_.item)
        writer.J("display")
        personalizedHomepageDisplayAdapter.toJson(writer, value_.display)
        writer.J("content")
        personalizedHomepageCollectionAdapter.toJson(writer, value_.content)
        writer.E()
    }

    /**
     * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "CollectionItem" and
     * 1 for ')'.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CollectionItem").append(')') }
}

package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

public class EditorialHomepageBylineJsonAdapter(
    moshi: lc6
) : x15<EditorialHomepageByline>() {
    private val options: l35 = l35.a("prefix", "names")

    private val stringAdapter: x15<String> = moshi.b(String::class.java, emptySet(), "prefix")

    private val listOfStringAdapter: x15<List<String>> = moshi.b(iu7.I(List::class.java,
            String::class.java), emptySet(), "names")

    public override fun fromJson(reader: JsonReader): EditorialHomepageByline {
        reader.g()
        // The locals start at the constructor defaults, so absent keys keep "" and an empty list.
        var prefix: String? = ""
        var names: List<String>? = emptyList()
        while (reader.hasNext()) {
            when (reader.e0(options)) {
                -1 -> {
                    reader.m0()
                    reader.skipValue()
                }
                // Unlike a missing key, an explicit JSON null is rejected rather than replaced by
                // the default.
                0 -> prefix = stringAdapter.fromJson(reader) ?: throw m7b.l("prefix", "prefix", reader)
                1 -> names = listOfStringAdapter.fromJson(reader) ?: throw m7b.l("names", "names",
                        reader)
            }
        }
        reader.z()
        return EditorialHomepageByline(
                prefix = prefix ?: "",
                names = names ?: emptyList()
        )
    }

    public override fun toJson(writer: b45, value_: EditorialHomepageByline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.J("names")
        listOfStringAdapter.toJson(writer, value_.names)
        writer.E()
    }

    /**
     * 45 is 21 for "GeneratedJsonAdapter(", 23 for "EditorialHomepageByline" and 1 for ')'.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("EditorialHomepageByline").append(')') }
}

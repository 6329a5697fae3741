/*
 * Converts EditorialHomepageDisplay to and from JSON with Moshi, mapping snake_case keys such as
 * flp_kicker_link to its eight nullable properties. Reading stores each value in a local and
 * records which keys appeared in a bit mask. When all eight keys appeared, it calls the ordinary
 * constructor. Otherwise it calls the default-argument constructor, found by reflection, so that
 * absent properties take their declared defaults. Writing emits every key in a fixed order, and
 * nested values go through adapters taken from the supplied Moshi once, when the adapter is built.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class EditorialHomepageDisplayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditorialHomepageDisplay>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches and the bit positions used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kicker",
        "flp_kicker_link",
        "kicker_link",
        "title",
        "description",
        "total_cards_count",
        "additional_link",
        "add_on"
    )
    /**
     * This one adapter is shared by all five string properties, and each of them may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "kicker"
    )
    /**
     * This is the boxed Integer type, so a JSON null reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "totalCardsCount"
    )
    private val nullableAdditionalLinkAdapter: JsonAdapter<AdditionalLink?> =
        moshi.adapter(AdditionalLink::class.java, emptySet(), "additionalLink")
    private val nullableAddOnAdapter: JsonAdapter<AddOn?> =
        moshi.adapter(AddOn::class.java, emptySet(), "addOn")

    /**
     * Holds the default-argument constructor, which is looked up the first time it is needed and
     * then cached; Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<EditorialHomepageDisplay>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("EditorialHomepageDisplay").append(')')
    }

    override fun fromJson(reader: JsonReader): EditorialHomepageDisplay {
        var localKicker: String? = null
        var localFlpKickerLink: String? = null
        var localKickerLink: String? = null
        var localTitle: String? = null
        var localDescription: String? = null
        var localTotalCardsCount: Int? = null
        var localAdditionalLink: AdditionalLink? = null
        var localAddOn: AddOn? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped, so extra fields are ignored; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so the property gets null by value rather
                    // than its default.
                    localKicker = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    localFlpKickerLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    localKickerLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    localTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    localDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    localTotalCardsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    localAdditionalLink = nullableAdditionalLinkAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    localAddOn = nullableAddOnAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with bits 0 to 7 all cleared, which means all eight keys appeared, so no
        // default is needed and the plain constructor is enough.
        if (mask0 == -256) {
            return EditorialHomepageDisplay(
                kicker = localKicker,
                flpKickerLink = localFlpKickerLink,
                kickerLink = localKickerLink,
                title = localTitle,
                description = localDescription,
                totalCardsCount = localTotalCardsCount,
                additionalLink = localAdditionalLink,
                addOn = localAddOn
            )
        } else {
            // Bits still set in mask0 tell this constructor which parameters take their declared
            // defaults, and the final null fills the marker parameter. For JSON holding only
            // title, mask0 is -1 with bit 3 cleared, which is -9, so every property except title
            // uses its default.
            val localConstructor: Constructor<EditorialHomepageDisplay> =
                this.constructorRef ?: EditorialHomepageDisplay::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    AdditionalLink::class.java,
                    AddOn::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                localKicker,
                localFlpKickerLink,
                localKickerLink,
                localTitle,
                localDescription,
                localTotalCardsCount,
                localAdditionalLink,
                localAddOn,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EditorialHomepageDisplay?) {
        // Null input is refused; wrapping the adapter with nullSafe() lets the caller write JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written even when their values are null; whether those null pairs
        // appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("kicker")
        nullableStringAdapter.toJson(writer, value.kicker)
        writer.name("flp_kicker_link")
        nullableStringAdapter.toJson(writer, value.flpKickerLink)
        writer.name("kicker_link")
        nullableStringAdapter.toJson(writer, value.kickerLink)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("total_cards_count")
        nullableIntAdapter.toJson(writer, value.totalCardsCount)
        writer.name("additional_link")
        nullableAdditionalLinkAdapter.toJson(writer, value.additionalLink)
        writer.name("add_on")
        nullableAddOnAdapter.toJson(writer, value.addOn)
        writer.endObject()
    }
}

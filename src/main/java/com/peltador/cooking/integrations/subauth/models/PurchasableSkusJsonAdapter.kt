/*
 * Converts PurchasableSkus to and from JSON objects through Moshi. fromJson matches each name to
 * an index in options and reads the value with the string or list adapter. It then builds the
 * result with the primary constructor when skuSchedules was seen. Otherwise it uses a defaults
 * constructor, found by reflection once and cached in constructorRef. toJson writes the five
 * properties in a fixed order.
 */
package com.peltador.cooking.integrations.subauth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PurchasableSkusJsonAdapter(moshi: Moshi) : JsonAdapter<PurchasableSkus>() {
    /**
     * selectName returns 0 to 4 in this order, and the when branches in fromJson depend on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("monthlyProductID",
            "annualProductID", "adaMonthlyProductID", "adaAnnualProductID", "skuSchedules")

    /**
     * One adapter serves all four required IDs. A null it reads back is rejected by the elvis
     * throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "monthlyProductID")

    private val nullableListOfSkuScheduleAdapter: JsonAdapter<List<SkuSchedule>?> =
            moshi.adapter<List<SkuSchedule>?>(Types.newParameterizedType(List::class.java,
            SkuSchedule::class.java), emptySet(), "skuSchedules")

    @Volatile
    private var constructorRef: Constructor<PurchasableSkus>? = null

    public override fun fromJson(reader: JsonReader): PurchasableSkus? {
        var result: PurchasableSkus? = null
        reader.beginObject()
        // Default mask where -1 sets every bit. Bit 4 (value 16) belongs to skuSchedules, the
        // fifth parameter and the only one with a default.
        var mask0 = -1
        var monthlyProductID: String? = null
        var annualProductID: String? = null
        var adaMonthlyProductID: String? = null
        var adaAnnualProductID: String? = null
        var skuSchedules: List<SkuSchedule>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required ID throws at once, naming the property and
                // the reader's path.
                0 -> monthlyProductID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("monthlyProductID", "monthlyProductID", reader)
                1 -> annualProductID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("annualProductID", "annualProductID", reader)
                2 -> adaMonthlyProductID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("adaMonthlyProductID", "adaMonthlyProductID", reader)
                3 -> adaAnnualProductID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("adaAnnualProductID", "adaAnnualProductID", reader)
                // -1 and -17 gives -17. This also happens for a JSON null value, so an explicit
                // null counts as present.
                4 -> {
                    // Nullable this time
                    skuSchedules = nullableListOfSkuScheduleAdapter.fromJson(reader)
                    // Mark the defaulted parameter as present
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // Only skuSchedules changes mask0, so -17 means its key was read. For example, an object
        // with the four IDs and "skuSchedules":null arrives here as -17, while the same object
        // without that key keeps -1 and takes the else branch.
        if (mask0 == -17) {
            // All parameters present
            result = PurchasableSkus(
                    monthlyProductID = monthlyProductID ?: throw Util.missingProperty("monthlyProductID", "monthlyProductID", reader),
                    annualProductID = annualProductID ?: throw Util.missingProperty("annualProductID", "annualProductID", reader),
                    adaMonthlyProductID = adaMonthlyProductID ?: throw Util.missingProperty("adaMonthlyProductID", "adaMonthlyProductID", reader),
                    adaAnnualProductID = adaAnnualProductID ?: throw Util.missingProperty("adaAnnualProductID", "adaAnnualProductID", reader),
                    skuSchedules = skuSchedules
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes the default constructor marker)
            var constructor = constructorRef
            if (constructor == null) {
                // The five property types are followed by the Int mask and the marker type that
                // Kotlin appends to constructors with defaults.
                constructor = PurchasableSkus::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // With mask0 at -1, skuSchedules takes its declared default of null. Missing IDs still
            // throw missingProperty, and the final null fills the marker slot.
            result = constructor.newInstance(
                    monthlyProductID ?: throw Util.missingProperty("monthlyProductID", "monthlyProductID", reader),
                    annualProductID ?: throw Util.missingProperty("annualProductID", "annualProductID", reader),
                    adaMonthlyProductID ?: throw Util.missingProperty("adaMonthlyProductID", "adaMonthlyProductID", reader),
                    adaAnnualProductID ?: throw Util.missingProperty("adaAnnualProductID", "adaAnnualProductID", reader),
                    skuSchedules,
                    mask0,
                    null
            )
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value: PurchasableSkus?) {
        // Null values are rejected, and wrapping the adapter with nullSafe() lets null be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monthlyProductID")
        stringAdapter.toJson(writer, value.monthlyProductID)
        writer.name("annualProductID")
        stringAdapter.toJson(writer, value.annualProductID)
        writer.name("adaMonthlyProductID")
        stringAdapter.toJson(writer, value.adaMonthlyProductID)
        writer.name("adaAnnualProductID")
        stringAdapter.toJson(writer, value.adaAnnualProductID)
        // The name is written even for a null list. The writer's serializeNulls setting decides
        // whether it appears.
        writer.name("skuSchedules")
        nullableListOfSkuScheduleAdapter.toJson(writer, value.skuSchedules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchasableSkus)"
}

/*
 * Converts SurveyEligibilityResponse to and from JSON using a Boolean adapter and a nullable
 * String adapter obtained from the constructor parameter. Reading walks the object's keys and
 * records in a bit mask which of the two fields appeared. When both appeared it calls the
 * constructor directly. When either is missing it calls the class's synthetic defaults constructor
 * by reflection, passing the mask so Kotlin fills in the missing defaults, and it caches that
 * constructor. Writing hands eligible and then id to their adapters.
 */
package com.peltador.android.ads.brandmetrics.network.model

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class SurveyEligibilityResponseJsonAdapter(moshi: lc6) : x15<SurveyEligibilityResponse>() {
    /**
     * Key order fixes the indexes selectName returns: 0 for eligible, 1 for id, and -1 for any
     * other key.
     */
    private val options: l35 = l35.a("eligible", "id")
    private val booleanAdapter: x15<Boolean> =
        moshi.b(Boolean::class.java, emptySet(), "eligible")
    private val nullableStringAdapter: x15<String?> =
        moshi.b(String::class.java, emptySet(), "id")

    /**
     * Resolved on the first read that needs defaults and reused after that; volatile so other
     * threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SurveyEligibilityResponse>? = null

    override fun fromJson(reader: JsonReader): SurveyEligibilityResponse {
        reader.beginObject()
        // Starts with every bit set; bit 0 tracks eligible and bit 1 tracks id, and a bit stays
        // set while its field is still missing.
        var _mask = -1
        var eligible: Boolean? = false
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for eligible throws instead of falling back to the false
                    // default.
                    eligible = booleanAdapter.fromJson(reader) ?: throw m7b.l(
                        "eligible",
                        "eligible",
                        reader
                    )
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null for id still counts as present and clears its bit.
                    id = nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()

        // 0xfffffffc is -4, with both low bits cleared; with only eligible present the mask is -2,
        // so the reflective path runs and id gets its default.
        return if (_mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SurveyEligibilityResponse(
                eligible = eligible!!,
                id = id,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SurveyEligibilityResponse> = this@SurveyEligibilityResponseJsonAdapter.constructorRef
                ?: SurveyEligibilityResponse::class.java.getDeclaredConstructor(
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    java.lang.Integer.TYPE,
                    m7b.c,
                ).also {
                    this@SurveyEligibilityResponseJsonAdapter.constructorRef = it
                }

            // Set low bits tell the synthetic constructor which parameters to replace with their
            // declared defaults, so the placeholder values passed for those parameters are
            // ignored.
            localConstructor.newInstance(
                eligible,
                id,
                _mask,
                null,
            )
        }
    }

    override fun toJson(writer: b45, value_: SurveyEligibilityResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.g()
        writer.J("eligible")
        booleanAdapter.toJson(writer, value_.eligible)
        writer.J("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.E()
    }

    /**
     * 47 is the exact length of the built text: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("SurveyEligibilityResponse")
        append(')')
    }
}

/*
 * Converts a value according to the kind fixed at construction. Kind 0 casts and returns Unit, 1
 * wraps a map, 2 wraps a float, 3 builds a locale, and any other kind packs a 2D vector into a
 * size.
 */
package unnamed

import java.util.Locale

class ValueMapper2(private val kind: Int) : (Any?) -> Any {
    override operator fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            value as androidx.compose.ui.layout.p.a?
            Unit
        }
        1 -> {
            val map = value as Map<*, *>?
            MapValue(map)
        }
        2 -> {
            val floatValue = value as Float
            FloatValue(floatValue)
        }
        3 -> {
            val languageTag = value as String
            val locale = Locale.forLanguageTag(languageTag)
            // forLanguageTag yields 'und' for a tag it cannot parse, such as 'en_US', so a warning
            // is printed but a locale is still returned.
            if (locale.toLanguageTag() == "und") {
                System.err.println("The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
            }
            TagItem(locale)
        }
        else -> {
            val vector: AnimationVector2D = value as AnimationVector2D
            val roundedFirst = Math.round(vector.v1)
            // Negative rounded components become 0. For example, v1 = 3.6 and v2 = -2.2 give first
            // = 4 and second = 0, which packs to 4 shl 32 = 17179869184.
            val first = if (roundedFirst < 0) 0 else roundedFirst
            val roundedSecond = Math.round(vector.v2)
            val second = if (roundedSecond >= 0) roundedSecond else 0
            // Both components are packed into a single long: first in the high bits, second in the low bits.
            PackedSize((first.toLong() shl 32) or (second.toLong() and 4294967295L))
        }
    }
}

/*
 * Holds thirteen text styles, one for each role from h1 to overline. The secondary constructor
 * fills every role through pick. h1, body1, body2 and button come from the caller unless a mask
 * bit asks for the built-in default, and the other nine roles are always built-in. Built-in styles
 * come from style, which copies StyleDefaults.DEFAULT_STYLE with a given weight, size, letter
 * spacing and line height. Every result, passed in or built, then goes through
 * StyleDefaults.applyFallback. equals, hashCode and toString cover all thirteen roles in
 * declaration order.
 */
package unnamed

import androidx.compose.ui.text.font.k

/**
 * The primary constructor stores each role as given, with no defaults or fallback applied.
 */
class Typography constructor(
    val h1: Density,
    val h2: Density,
    val h3: Density,
    val h4: Density,
    val h5: Density,
    val h6: Density,
    val subtitle1: Density,
    val subtitle2: Density,
    val body1: Density,
    val body2: Density,
    val button: Density,
    val caption: Density,
    val overline: Density
) {
    companion object {
        /**
         * Only weight, size, letter spacing and line height vary per role. Every other argument to
         * copyWith is the same for all roles.
         */
        private fun style(
            fontWeight: k,
            fontSize: Long,
            letterSpacing: Long,
            lineHeight: Long
        ) = Density.copyWith(
            StyleDefaults.DEFAULT_STYLE,
            0L,
            fontSize,
            fontWeight,
            null,
            letterSpacing,
            0,
            lineHeight,
            null,
            null,
            16646009
        )

        // Builds the style at the given position; bits of mask select the built-in default over the passed style
        private fun pick(
            index: Int,
            h1: Density?,
            body1: Density?,
            body2: Density?,
            button: Density?,
            mask: Int
        ): Density {
            // Mask bits: 2 selects the default h1, 512 body1, 1024 body2 and 2048 button. For
            // example, mask 514 (2 + 512) builds h1 and body1 and takes body2 and button from the
            // arguments. With mask 0, all four come from the caller.
            val result = when (index) {
                0 -> if (mask and 2 != 0) {
                    style(k.x, SpUnits.ofInt(96), SpUnits.ofDouble(-1.5), SpUnits.ofInt(112))
                } else {
                    h1
                }
                // Indexes 1 to 7 ignore the mask and the passed styles and always build their
                // default.
                1 -> style(k.x, SpUnits.ofInt(60), SpUnits.ofDouble(-0.5), SpUnits.ofInt(72))
                2 -> style(k.y, SpUnits.ofInt(48), SpUnits.ofInt(0), SpUnits.ofInt(56))
                3 -> style(k.y, SpUnits.ofInt(34), SpUnits.ofDouble(0.25), SpUnits.ofInt(36))
                4 -> style(k.y, SpUnits.ofInt(24), SpUnits.ofInt(0), SpUnits.ofInt(24))
                5 -> style(k.U, SpUnits.ofInt(20), SpUnits.ofDouble(0.15), SpUnits.ofInt(24))
                6 -> style(k.y, SpUnits.ofInt(16), SpUnits.ofDouble(0.15), SpUnits.ofInt(24))
                7 -> style(k.U, SpUnits.ofInt(14), SpUnits.ofDouble(0.1), SpUnits.ofInt(24))
                8 -> if (mask and 512 != 0) {
                    style(k.y, SpUnits.ofInt(16), SpUnits.ofDouble(0.5), SpUnits.ofInt(24))
                } else {
                    body1
                }
                9 -> if (mask and 1024 != 0) {
                    style(k.y, SpUnits.ofInt(14), SpUnits.ofDouble(0.25), SpUnits.ofInt(20))
                } else {
                    body2
                }
                10 -> if (mask and 2048 != 0) {
                    style(k.U, SpUnits.ofInt(14), SpUnits.ofDouble(1.25), SpUnits.ofInt(16))
                } else {
                    button
                }
                11 -> style(k.y, SpUnits.ofInt(12), SpUnits.ofDouble(0.4), SpUnits.ofInt(16))
                else -> style(k.y, SpUnits.ofInt(10), SpUnits.ofDouble(1.5), SpUnits.ofInt(16))
            }

            // Caller-supplied styles pass through the same fallback step as built ones, with the
            // same second argument.
            return StyleDefaults.applyFallback(result, androidx.compose.ui.text.font.d.a)
        }
    }

    /**
     * Every pick call receives all four optional styles and the mask, and each index reads at most
     * one of them. Each call builds a new style object rather than sharing one.
     */
    constructor(
        h1: Density?,
        body1: Density?,
        body2: Density?,
        button: Density?,
        mask: Int
    ) : this(
        h1 = pick(0, h1, body1, body2, button, mask),
        h2 = pick(1, h1, body1, body2, button, mask),
        h3 = pick(2, h1, body1, body2, button, mask),
        h4 = pick(3, h1, body1, body2, button, mask),
        h5 = pick(4, h1, body1, body2, button, mask),
        h6 = pick(5, h1, body1, body2, button, mask),
        subtitle1 = pick(6, h1, body1, body2, button, mask),
        subtitle2 = pick(7, h1, body1, body2, button, mask),
        body1 = pick(8, h1, body1, body2, button, mask),
        body2 = pick(9, h1, body1, body2, button, mask),
        button = pick(10, h1, body1, body2, button, mask),
        caption = pick(11, h1, body1, body2, button, mask),
        overline = pick(12, h1, body1, body2, button, mask)
    )

    /**
     * Compares roles one by one in declaration order and returns false at the first mismatch.
     */
    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Typography) {
            return false
        }

        if (h1 != other.h1) {
            return false
        }

        if (h2 != other.h2) {
            return false
        }

        if (h3 != other.h3) {
            return false
        }

        if (h4 != other.h4) {
            return false
        }

        if (h5 != other.h5) {
            return false
        }

        if (h6 != other.h6) {
            return false
        }

        if (subtitle1 != other.subtitle1) {
            return false
        }

        if (subtitle2 != other.subtitle2) {
            return false
        }

        if (body1 != other.body1) {
            return false
        }

        if (body2 != other.body2) {
            return false
        }

        if (button != other.button) {
            return false
        }

        if (caption != other.caption) {
            return false
        }

        if (overline != other.overline) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Combines all thirteen roles with the usual multiplier of 31, in the same order as
        // equals, so equal objects hash alike.
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + overline.hashCode()
        return result
    }

    override fun toString(): String {
        return "Typography(h1=" + h1 + ", h2=" + h2 + ", h3=" + h3 + ", h4=" + h4 + ", h5=" + h5 + ", h6=" + h6 +
            ", subtitle1=" + subtitle1 + ", subtitle2=" + subtitle2 + ", body1=" + body1 + ", body2=" + body2 +
            ", button=" + button + ", caption=" + caption + ", overline=" + overline + ")"
    }
}

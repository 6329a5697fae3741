/*
 * Turns an SVG path data string into a list of vh7 command objects, using the parser's values
 * array as shared scratch space for each command's numbers. parse trims the string and finds each
 * command letter. It then reads the numbers after the letter through wab.p until a read yields
 * NaN, and groups those numbers by the size that letter needs, dropping any leftover. The values
 * field must already hold a FloatArray with at least one slot when parse reaches a command. When
 * the array fills it is replaced by one twice as large, and that array stays on the parser for
 * later calls.
 */
package unnamed

import kotlin.math.min

/**
 * Starts as whatever is passed in; the no-argument constructor leaves it null, and parse then
 * throws as soon as it reaches a command.
 */
class SvgPathParser(var values: Any?) {

    constructor() : this(null)

    companion object {

        @JvmStatic
        fun parse(parser: SvgPathParser, p: String): ArrayList<vh7> {
            val list = ArrayList<vh7>()

            var pos = 0
            var end = p.length

            // Characters at or below space, which covers blanks and control characters, are
            // trimmed from both ends, so an empty or blank string returns an empty list.
            while (pos < end && p[pos] <= ' ') pos++
            while (end > pos && p[end - 1] <= ' ') end--

            var valueIndex = 0
            while (pos < end) {
                var cmd: Char
                var next: Int

                // Skip forward to the next command letter ('e' belongs to exponents, not commands)
                while (true) {
                    next = pos + 1
                    cmd = p[pos]
                    // OR-ing with 0x20 maps ASCII capitals to lowercase, and the product is at
                    // most zero only from 'a' to 'z': 'M' becomes 'm', giving (-13)*12 < 0, while
                    // '5' stays 0x35, giving (-69)*(-44) > 0.
                    val lower = cmd.code or 0x20
                    val isLetter = (lower - 'z'.code) * (lower - 'a'.code) <= 0
                    if (isLetter && lower != 'e'.code)
                        break
                    // Non-letters before a command are passed over; if no letter is found before
                    // end, cmd is set to zero and the outer loop ends.
                    if (next >= end) {
                        cmd = 0.toChar()
                        break
                    }
                    pos = next
                }

                if (cmd.code != 0) {
                    var start = next

                    // A close command reads no numbers, so start stays just past the letter and
                    // valueIndex is not reset; the 'Z' branch never reads it.
                    if ((cmd.code or 0x20) != 'z'.code) {
                        while (start < end && p[start] <= ' ') start++
                        val isArc = (cmd.code or 0x20) == 'a'.code
                        // The count restarts for every command that takes numbers, so earlier
                        // values in the array are overwritten rather than appended to.
                        valueIndex = 0
                        do {
                            // Arc flags are single characters, so they are read one at a time
                            val result = if (isArc && valueIndex % 7 in 3..4) {
                                wab.p(start, min(start + 1, end), p)
                            } else {
                                wab.p(start, end, p)
                            }

                            // The high 32 bits of the packed result become the position after the
                            // read, and the low 32 bits are the float's raw bits.
                            start = (result ushr 32).toInt()
                            val float = java.lang.Float.intBitsToFloat((result and 0xFFFFFFFFL).toInt())
                            // A NaN value is not stored, and it ends this command's number loop.
                            if (!float.isNaN()) {
                                val values = parser.values as FloatArray
                                values[valueIndex++] = float
                                // The array grows as soon as its last slot is filled, so the next
                                // write has room; for example, a full 8-slot array becomes 16
                                // slots, and the next pass re-reads parser.values.
                                if (valueIndex >= values.size) {
                                    val grown = FloatArray(valueIndex * 2)
                                    parser.values = grown
                                    values.copyInto(grown, 0)
                                }
                            }

                            // Blanks and commas between numbers are passed over, leaving start on
                            // the next number or command letter.
                            while (start < end && (p[start] <= ' ' || p[start] == ',')) start++
                        } while (start < end && !float.isNaN())
                    }

                    // Read again because the loop may have swapped in a larger array.
                    val values = parser.values as FloatArray

                    // Each case takes values in groups of the size its letter needs and drops a
                    // trailing group that is too short. A letter with no case, such as 'x', throws
                    // IllegalArgumentException, while 'e' and 'E' never get here because the scan
                    // skips them.
                    when (cmd) {
                        'M' -> {
                            // The first pair goes to vh7.f and any further pairs go to vh7.e, the
                            // factory 'L' uses, so 'M 0 0 10 10' yields one f entry then one e
                            // entry; fewer than two values add nothing.
                            val upperBound = valueIndex - 2
                            if (upperBound >= 0) {
                                list.add(vh7.f(values[0], values[1]))
                                var i = 2
                                while (i <= upperBound) {
                                    list.add(vh7.e(values[i], values[i + 1]))
                                    i += 2
                                }
                            }
                        }

                        'm' -> {
                            val upperBound = valueIndex - 2
                            if (upperBound >= 0) {
                                // Follows the same pattern as 'M', with vh7.n for the first pair
                                // and vh7.m, the factory 'l' uses, for the rest.
                                list.add(vh7.n(values[0], values[1]))
                                var i = 2
                                while (i <= upperBound) {
                                    list.add(vh7.m(values[i], values[i + 1]))
                                    i += 2
                                }
                            }
                        }
                        'Z', 'z' -> list.add(vh7.b.c)
                        'L' -> {
                            // Pairs are taken while a full pair remains: five values give
                            // upperBound 3, so pairs start at 0 and 2 and the fifth value is
                            // dropped.
                            val upperBound = valueIndex - 2
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.e(values[i], values[i + 1]))
                                i += 2
                            }
                        }
                        'l' -> {
                            val upperBound = valueIndex - 2
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.m(values[i], values[i + 1]))
                                i += 2
                            }
                        }
                        'H' -> {
                            // Each single value makes one entry, so upperBound is the last filled
                            // index.
                            val upperBound = valueIndex - 1
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.d(values[i]))
                                i++
                            }
                        }
                        'h' -> {
                            val upperBound = valueIndex - 1
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.l(values[i]))
                                i++
                            }
                        }
                        'V' -> {
                            val upperBound = valueIndex - 1
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.s(values[i]))
                                i++
                            }
                        }
                        'v' -> {
                            val upperBound = valueIndex - 1
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.r(values[i]))
                                i++
                            }
                        }
                        'C' -> {
                            // Values are taken in groups of six: eight values give upperBound 2,
                            // so one entry is built from indexes 0 to 5 and the last two are
                            // dropped.
                            val upperBound = valueIndex - 6
                            var i = 0
                            while (i <= upperBound) {
                                list.add(
                                    vh7.c(
                                        values[i],
                                        values[i + 1],
                                        values[i + 2],
                                        values[i + 3],
                                        values[i + 4],
                                        values[i + 5]
                                    )
                                )
                                i += 6
                            }
                        }
                        'c' -> {
                            val upperBound = valueIndex - 6
                            var i = 0
                            while (i <= upperBound) {
                                list.add(
                                    vh7.k(
                                        values[i],
                                        values[i + 1],
                                        values[i + 2],
                                        values[i + 3],
                                        values[i + 4],
                                        values[i + 5]
                                    )
                                )
                                i += 6
                            }
                        }
                        'S' -> {
                            // Values are taken in groups of four, built the same way as the
                            // six-value case.
                            val upperBound = valueIndex - 4
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.h(values[i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }
                        's' -> {
                            val upperBound = valueIndex - 4
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.p(values[i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }
                        'Q' -> {
                            val upperBound = valueIndex - 4
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.g(values[i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }
                        'q' -> {
                            val upperBound = valueIndex - 4
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.o(values[i], values[i + 1], values[i + 2], values[i + 3]))
                                i += 4
                            }
                        }
                        'T' -> {
                            // Values are taken in pairs, as in 'L'; a single value adds nothing
                            // because upperBound is then -1.
                            val upperBound = valueIndex - 2
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.i(values[i], values[i + 1]))
                                i += 2
                            }
                        }
                        't' -> {
                            val upperBound = valueIndex - 2
                            var i = 0
                            while (i <= upperBound) {
                                list.add(vh7.q(values[i], values[i + 1]))
                                i += 2
                            }
                        }
                        'A' -> {
                            // Values are taken in groups of seven, and the two flag slots become
                            // booleans that are false only when the value compares equal to 0f, so
                            // a parsed 1 gives true.
                            val upperBound = valueIndex - 7
                            var i = 0
                            while (i <= upperBound) {
                                list.add(
                                    vh7.a(
                                        values[i],
                                        values[i + 1],
                                        values[i + 2],
                                        values[i + 3].compareTo(0f) != 0,
                                        values[i + 4].compareTo(0f) != 0,
                                        values[i + 5],
                                        values[i + 6]
                                    )
                                )
                                i += 7
                            }
                        }
                        'a' -> {
                            val upperBound = valueIndex - 7
                            var i = 0
                            while (i <= upperBound) {
                                list.add(
                                    vh7.j(
                                        values[i],
                                        values[i + 1],
                                        values[i + 2],
                                        values[i + 3].compareTo(0f) != 0,
                                        values[i + 4].compareTo(0f) != 0,
                                        values[i + 5],
                                        values[i + 6]
                                    )
                                )
                                i += 7
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $cmd")
                    }
                    // Scanning resumes where number reading stopped, normally on the next command
                    // letter.
                    pos = start
                } else {
                    // This is reached only at the end of the text, so it ends the outer loop.
                    pos = next
                }
            }
            return list
        }
    }
}

package unnamed

// Maps a value by kind; kind 3 packs two floats into one long.
class ValueMapper(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> vy8().apply { m0(o as wy8) }
            1 -> true
            // Only 0 and 1 get distinct values; any other input, including null, falls to the last
            // case.
            2 -> if (o == 0) xma(8589934592L) else if (o == 1) xma(4294967296L) else xma(0L)
            else -> mp9((o as qo).a.toRawBits().toLong().shl(32)
                    or (o.b.toRawBits().toLong() and 4294967295L))
        }
}

package com.peltador.cooking.coreui.helpers

/**
 * Makes calling callbacks easier by just binding them to unit
 */
operator fun <N1, X> ((N1) -> X).plus(n1: N1): () -> X {
    // The argument is captured now; the callback itself runs only when the returned lambda is
    // invoked.
    return { this.invoke(n1) }
}

/**
 * Makes calling callbacks easier by binding the first of two arguments
 */
operator fun <N1, N2, X> ((N1, N2) -> X).plus(n1: N1): (N2) -> X {
    return { n2 -> this.invoke(n1, n2) }
}

/**
 * Makes calling callbacks easier by binding the first of three arguments
 */
operator fun <N1, N2, N3, X> ((N1, N2, N3) -> X).plus(n1: N1): (N2, N3) -> X {
    return { n2, n3 -> this.invoke(n1, n2, n3) }
}

/**
 * Makes calling callbacks easier by binding the second of three arguments
 */
@JvmName("plusSecond")
operator fun <N1, N2, N3, X> ((N1, N2, N3) -> X).plus(n2: N2): (N1, N3) -> X {
    // JvmName keeps this from clashing with the first-argument overload, which erases to the same
    // JVM signature.
    return { n1, n3 -> this.invoke(n1, n2, n3) }
}

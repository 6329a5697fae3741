package unnamed

/**
 * Either constructor leaves the base in the same state.
 */
internal open class ListBaseImpl : kotlin.collections.b {
    constructor() : super(0)

    // The argument is ignored; the base is always built with 0.
    constructor(i: Int) : super(0)
}

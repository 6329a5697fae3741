package unnamed

/**
 * Every constructor path reaches Placeholder with 0.
 */
open class DefaultPlaceholder2 : Placeholder {
    constructor() : super(0)

    // The argument is ignored; both constructors pass 0 on.
    constructor(value: Int) : super(0)
}

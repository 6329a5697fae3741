package unnamed

open class DefaultConfig : FlowBuilder {
    /**
     * This passes the same base value as the Int constructor, so the two behave alike.
     */
    constructor() : super(0)

    // The argument is ignored; the base always gets 0.
    constructor(ignored: Int) : super(0)
}

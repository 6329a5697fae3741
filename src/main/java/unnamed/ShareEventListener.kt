package unnamed

/** A share event's receiver: module, context, region, element and data type, as the share sheet reports them. */
typealias ShareEventListener<M, C, R, E, D, T> = (M, C, R, E, D) -> T

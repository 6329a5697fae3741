package unnamed

/** The content side of a module item (see DomainModule.Item). */
interface ItemContent

package unnamed

/** The model side of a module item (see DomainModule.Item). */
interface ItemModel

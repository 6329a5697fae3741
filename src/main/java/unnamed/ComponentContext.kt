package unnamed

/** What an injector runs in; ActivityInjector needs nothing from it. */
interface ComponentContext

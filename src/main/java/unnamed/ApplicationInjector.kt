package unnamed

/**
 * Injector of ReleaseCookingApplication: the application graph implements it, and the
 * application checks for it once before its onCreate runs.
 */
interface ApplicationInjector

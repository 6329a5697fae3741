package unnamed

/** Handles a purchase made outside the app (the home screen keeps one while it is set). */
interface ExternalPurchaseHandler

package unnamed

/**
 * Marker for a screen's immutable state snapshot.
 */
interface ShareSheetModel

package unnamed

/**
 * Where the consent (TCF) screens were opened from; the blocker keeps no navigation of its own, so
 * it carries nothing yet.
 */
class TCFNavigationState

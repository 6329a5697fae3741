package unnamed

/**
 * Handed the shareable link of a reel video once it is made.
 */
interface ShareLinkCallback

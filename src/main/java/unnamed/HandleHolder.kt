/*
 * Pairs a SavedStateStore handle with what it inherits from CloseableRegistry.
 */
package unnamed

class HandleHolder(val handle: SavedStateStore) : CloseableRegistry() {
}

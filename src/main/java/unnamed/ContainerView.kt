/*
 * Wraps a single string id, and equality and hashing follow it.
 */
package unnamed

data class ContainerView(val id: String)

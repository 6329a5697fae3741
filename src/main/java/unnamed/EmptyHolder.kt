/*
 * Declares a singleton with no members, so only its identity matters.
 */
package unnamed

object EmptyHolder

/*
 * Value type that identifies an action only by its string id.
 */
package unnamed

data class Action(val id: String)

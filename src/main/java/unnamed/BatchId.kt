/*
 * Wraps a batch id string; equality and hashing follow that string.
 */
package unnamed

data class BatchId(val id: String)

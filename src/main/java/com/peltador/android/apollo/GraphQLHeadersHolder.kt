/*
 * Stores, updates and clears a last-modification value for each query and variables pair.
 */
package com.peltador.android.apollo

interface GraphQLHeadersHolder {
    fun lastModification(query: String, variables: String): String?
    fun updateValues(query: String, variables: String, lastModification: String?)
    fun clear(query: String, variables: String)
}

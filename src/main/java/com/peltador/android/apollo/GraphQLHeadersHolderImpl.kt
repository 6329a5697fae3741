/*
 * Persists last-modification values in SharedPreferences, with one entry for each query and
 * variables pair; clear and updateValues write through apply, which commits asynchronously.
 */
package com.peltador.android.apollo

import android.content.SharedPreferences

class GraphQLHeadersHolderImpl(private val prefs: SharedPreferences) : GraphQLHeadersHolder {
    companion object {
        const val KEY_PREFIX = "ProgramHeadersHolder_"

        private const val LAST_MODIFIED = "LAST_MODIFIED"
    }

    /**
     * Example: variables "{}" and query "Q" give the key
     * "ProgramHeadersHolder_LAST_MODIFIED_{}_Q".
     */
    private fun key(field: String, query: String, variables: String) = "${KEY_PREFIX}${field}_${variables}_$query"

    override fun clear(query: String, variables: String) {
        prefs.edit().also {
            it.remove(key(LAST_MODIFIED, query, variables))
        }.apply()
    }

    override fun lastModification(query: String, variables: String) = prefs.getString(key(LAST_MODIFIED, query, variables), null)

    /**
     * Passing null for lastModification removes the entry, just as clear does.
     */
    override fun updateValues(query: String, variables: String, lastModification: String?) {
        prefs.edit().also {
            it.putString(key(LAST_MODIFIED, query, variables), lastModification)
        }.apply()
    }
}

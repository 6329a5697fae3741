/*
 * Request of collection ids whose toString joins them with commas.
 */
package com.peltador.cooking.rest.models

data class CollectionsRequest(val collectionIds: List<String>) {
    override fun toString() = collectionIds.joinToString(",")
}

/*
 * Wrapper for a list of collections decoded from a response.
 */
package com.peltador.cooking.rest.models

data class CollectionsResponse(val collections: List<CollectionResponse>)

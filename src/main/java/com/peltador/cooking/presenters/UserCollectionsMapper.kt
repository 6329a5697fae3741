/*
 * Reduces a grouped collections response to its list of user collections, dropping every other
 * part of the response.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.rest.models.CollectionFragment
import com.peltador.cooking.rest.models.GroupedCollectionsResponse
import unnamed.Mapper

object UserCollectionsMapper : Mapper<GroupedCollectionsResponse, List<CollectionFragment>> {

    override fun apply(response: GroupedCollectionsResponse): List<CollectionFragment> =
        response.userCollections
}

/*
 * Wraps the collection endpoints of CookingApiService, authenticating every call with the cookie
 * header of the regi user held by the subauth client. Delete and edit unwrap the response's data
 * and turn an unsuccessful result into an IllegalStateException carrying the server's message,
 * while getCollection returns the response unchecked.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.network.models.CollectionResponse
import com.peltador.cooking.network.models.EditCollectionDetailsRequestBody
import unnamed.CookingApiService
import unnamed.SubAuthClient

class UserDataService(
    private val api: CookingApiService,
    private val subAuthClient: SubAuthClient,
) {
    suspend fun getCollection(collectionId: String, perPage: Int, page: Int): CollectionResponse =
        api.getCollection((subAuthClient as CookingSubauthClientImpl).requireRegiUser().regiInfo.nytSCookieHeader, collectionId, perPage, page)

    suspend fun deleteCollection(collectionId: String) {
        val response = api.deleteCollection((subAuthClient as CookingSubauthClientImpl).requireRegiUser().regiInfo.nytSCookieHeader, collectionId).data
        // A response that arrives but reports failure still throws, so callers see one failure
        // path.
        if (!response.success) throw IllegalStateException("Failed to delete collection $collectionId: ${response.message}")
    }

    suspend fun editCollectionDetails(
        name: String,
        description: String,
        collectionId: String,
    ) {
        // The cast in the first argument smart-casts the stable subAuthClient, so the second
        // requireRegiUser call needs no cast; header and regiId come from two separate calls.
        val response = api.editCollectionDetails((subAuthClient as CookingSubauthClientImpl).requireRegiUser().regiInfo.nytSCookieHeader, subAuthClient.requireRegiUser().regiInfo.regiId, collectionId, EditCollectionDetailsRequestBody(name, description)).data
        if (!response.success) throw IllegalStateException("Failed to edit collection details: ${response.message}")
    }
}

/*
 * Runs grocery-list calls through a Retrofit-style API service and turns each reply into a Result2
 * for callers. Each public method switches to Dispatchers.IO and reads a header from the sub-auth
 * client's RegiInfo. It then makes one request and maps a successful status to Result2.success and
 * any other status to Result2.error with the response message. Any thrown exception becomes a
 * Result2.error with a fixed message. The methods share only the apiService and the sub-auth
 * client, and they may be called in any order.
 */
package com.peltador.cooking_network.groceryList

import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking_domain.groceryList.DeleteFromGroceryListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ErrorReporter
import unnamed.GroceryListApi
import unnamed.Result2
import unnamed.RetrofitConfiguration

class GroceryListNetworkDataSource(
    private val retrofitConfiguration: RetrofitConfiguration,
    private val subAuthClient: CookingSubAuthClient
) {
    /**
     * Built once when the data source is constructed and reused by all four requests.
     */
    private val apiService: GroceryListApi = retrofitConfiguration.d()

    /**
     * Called fresh inside each request's try block, so a failure while getting the header becomes
     * that request's error result instead of escaping to the caller.
     */
    private fun getRegiInfo(): RegiInfo = subAuthClient.v().getRegiInfo()

    suspend fun addRecipeToGroceryList(recipeUri: String): Result2<GroceryListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val request = AddRecipeToGroceryListRequest(recipeUri)
                val response = apiService.addRecipeToGroceryList(getRegiInfo().nytSCookieHeader, request)
                // A non-successful status carries only response.message() as error text. On
                // success, whatever body() returns is wrapped unchanged.
                if (response.isSuccessful()) {
                    Result2.success(response.body())
                } else {
                    Result2.error(response.message())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Result2.error("Failed to add recipe to grocery list.")
            }
        }
    }

    suspend fun checkRecipeExistsInGroceryList(recipeUri: String): Result2<CheckRecipeExistsInGroceryListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val request = CheckRecipeExistsInGroceryListRequest(recipeUri)
                val response = apiService.checkRecipeExistsInGroceryList(getRegiInfo().nytSCookieHeader, request)
                if (response.isSuccessful()) {
                    Result2.success(response.body())
                } else {
                    Result2.error(response.message())
                }

            } catch (e: Exception) {
                // Unlike the other three methods, this catch reports the exception through
                // ErrorReporter rather than printing its stack trace.
                ErrorReporter.report(e, "Failed to check recipe existence in grocery list.")
                Result2.error("Failed to check recipe existence in grocery list.")
            }
        }
    }

    suspend fun deleteFromGroceryList(deleteFromGroceryListRequest: DeleteFromGroceryListRequest): Result2<GroceryListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.deleteFromGroceryList(getRegiInfo().nytSCookieHeader, deleteFromGroceryListRequest)
                if (response.isSuccessful()) {
                    Result2.success(response.body())
                } else {
                    Result2.error(response.message())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The labelled return leaves withContext with the error value, the same result the
                // catch's final expression gives in the sibling methods.
                return@withContext Result2.error("Failed to delete recipe from grocery list.")
            }
        }
    }

    suspend fun fetchGroceryList(): Result2<GroceryListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // This request sends only the header and no request body.
                val response = apiService.fetchGroceryList(getRegiInfo().nytSCookieHeader)
                if (response.isSuccessful()) {
                    Result2.success(response.body())
                } else {
                    Result2.error(response.message())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Result2.error("Failed to fetch grocery list.")
            }
        }
    }
}

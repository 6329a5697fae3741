/*
 * Wraps four grocery-list endpoints of GroceryListApi as suspend calls that each return a
 * DataResult. Every call first reads the registered user's RegiInfo through getRegiInfo, passes
 * its nytSCookieHeader as the first API argument, and runs on Dispatchers.IO. Each method maps a
 * successful HTTP response to SUCCESS with the response body, an unsuccessful one to ERROR with
 * the response's status message, and any thrown exception to ERROR with a fixed text.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking_domain.groceryList.DeleteFromGroceryListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GroceryListApi
import unnamed.DataResult
import unnamed.SubAuthClient

class GroceryListNetworkDataSource(
    private val retrofitConfiguration: GroceryListApi,
    private val subAuthClient: SubAuthClient
) {
    private val apiService: GroceryListApi = retrofitConfiguration
    /**
     * Casts the injected SubAuthClient to CookingSubauthClientImpl and requires a registered user;
     * if either step throws, the exception surfaces inside the caller's try block and becomes that
     * method's fixed error message.
     */
    private fun getRegiInfo(): RegiInfo =
        (subAuthClient as CookingSubauthClientImpl).requireRegiUser().regiInfo
    suspend fun addRecipeToGroceryList(recipeUri: RecipeUri) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The recipe URI is wrapped in a request body object rather than sent as a bare
                // value.
                val bodyData = AddRecipeToGroceryListRequest(recipeUri)
                val apiResponse = apiService.addRecipeToGroceryList(
                    getRegiInfo().nytSCookieHeader,
                    bodyData
                )
                // isSuccessful is true only for 2xx status codes; body() may still be null, for
                // example on a 204, so data can be null under SUCCESS.
                if (apiResponse.isSuccessful) {
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        data = apiResponse.body()
                    )
                } else {
                    // For a 404 response the result is ERROR carrying the response's status
                    // message, with no data.
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = apiResponse.message()
                    )
                }
            } catch (e: Exception) {
                // Any exception, including failures from getRegiInfo, is reduced to this fixed
                // message and the exception itself is dropped.
                DataResult(ResultType.ERROR, errorMessage = "Failed to add recipe to grocery list.")
            }

        }


    suspend fun checkRecipeExistsInGroceryList(recipeUri: RecipeUri) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val bodyData = CheckRecipeExistsInGroceryListRequest(recipeUri)

                val apiResponse =
                    apiService.checkRecipeExistsInGroceryList(getRegiInfo().nytSCookieHeader, bodyData)

                if (apiResponse.isSuccessful) {
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        data = apiResponse.body()
                    )
                } else {
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = apiResponse.message()
                    )
                }
            } catch (e: Exception) {
                DataResult(ResultType.ERROR, errorMessage = "Failed to check recipe existence in grocery list.")
            }
        }

    /**
     * Takes a prebuilt DeleteFromGroceryListRequest and sends it unchanged, unlike the add and
     * check calls that build their own request from a RecipeUri.
     */
    suspend fun deleteFromGroceryList(list: DeleteFromGroceryListRequest) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val apiResponse = apiService.deleteFromGroceryList(
                    getRegiInfo().nytSCookieHeader,
                    list
                )

                if (apiResponse.isSuccessful) {
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        data = apiResponse.body()
                    )
                } else {
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = apiResponse.message()
                    )
                }
            } catch (e: Exception) {
                DataResult(ResultType.ERROR, errorMessage = "Failed to delete recipe from grocery list.")
            }
        }

    /**
     * Sends only the header with no request body; success carries whatever body the API returned.
     */
    suspend fun fetchGroceryList() =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val apiResponse = apiService.fetchGroceryList(getRegiInfo().nytSCookieHeader)

                if (apiResponse.isSuccessful) {
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        data = apiResponse.body()
                    )
                } else {
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = apiResponse.message()
                    )
                }
            } catch (e: Exception) {
                DataResult(ResultType.ERROR, errorMessage = "Failed to fetch grocery list.")
            }
        }

}

package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.network.models.DeleteFromGroceryList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiClient
import unnamed.ApiService
import unnamed.DataResult
import unnamed.SubAuthClient

/**
 * Wraps the grocery list endpoints. Each request sends the NYT-S cookie header of the registered
 * user. Failures come back as a DataResult with ResultType.ERROR.
 */
class GroceryListNetworkDataSource(
    private val retrofitConfiguration: ApiClient,
    private val subAuthClient: SubAuthClient
) {
    private val apiService: ApiService = retrofitConfiguration.apiService
    /**
     * The cast assumes the injected SubAuthClient is a CookingSubauthClientImpl; any other
     * implementation throws here. Every caller invokes this inside its try block, so a wrong
     * client type or a failed requireRegiUser() ends up as an ERROR result, not a crash.
     */
    private fun getRegiInfo(): RegiInfo =
        (subAuthClient as CookingSubauthClientImpl).requireRegiUser().getRegiInfo()
    suspend fun addRecipeToGroceryList(recipeUri: RecipeUri) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val bodyData = AddRecipeToGroceryListRequest(recipeUri)
                val apiResponse = apiService.addRecipeToGroceryList(
                    getRegiInfo().getNytSCookieHeader(),
                    bodyData
                )
                // A non-successful HTTP status yields ERROR with the response's errorMessage and
                // no responseDto. Only a successful status carries the body.
                if (apiResponse.response.isSuccessful) {
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        responseDto = apiResponse.body
                    )
                } else {
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = apiResponse.response.errorMessage
                    )
                }
            } catch (e: Exception) {
                // Any exception from building the header, the request or the call maps to this
                // fixed message. The exception itself is not kept.
                DataResult(ResultType.ERROR, errorMessage = "Failed to add recipe to grocery list.")
            }

        }


    suspend fun checkRecipeExistsInGroceryList(recipeUri: RecipeUri) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val bodyData = CheckRecipeExistsInGroceryListRequest(recipeUri)

                val apiResponse =
                    apiService.checkRecipeExistsInGroceryList(getRegiInfo().getNytSCookieHeader(), bodyData)

                if (apiResponse.response.isSuccessful) {
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        responseDto = apiResponse.body
                    )
                } else {
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = apiResponse.response.errorMessage
                    )
                }
            } catch (e: Exception) {
                DataResult(ResultType.ERROR, errorMessage = "Failed to check recipe existence in grocery list.")
            }
        }

    suspend fun deleteFromGroceryList(list: DeleteFromGroceryList) =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val apiResponse = apiService.deleteFromGroceryList(
                    getRegiInfo().getNytSCookieHeader(),
                    list
                )

                if (apiResponse.response.isSuccessful) {
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        responseDto = apiResponse.body
                    )
                } else {
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = apiResponse.response.errorMessage
                    )
                }
            } catch (e: Exception) {
                DataResult(ResultType.ERROR, errorMessage = "Failed to delete recipe from grocery list.")
            }
        }

    suspend fun fetchGroceryList() =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val apiResponse = apiService.fetchGroceryList(getRegiInfo().getNytSCookieHeader())

                if (apiResponse.response.isSuccessful) {
                    DataResult(
                        resultType = ResultType.SUCCESS,
                        responseDto = apiResponse.body
                    )
                } else {
                    DataResult(
                        resultType = ResultType.ERROR,
                        errorMessage = apiResponse.response.errorMessage
                    )
                }
            } catch (e: Exception) {
                DataResult(ResultType.ERROR, errorMessage = "Failed to fetch grocery list.")
            }
        }

}

/*
 * Declares four suspending Retrofit calls for grocery-list endpoints: fetching the list, adding a
 * recipe, checking whether a recipe is on it, and deleting from it. Each call sends its string as
 * a Cookie header. Each returns the raw Response, so callers must check the status before reading
 * the body.
 */
package unnamed

import com.peltador.cooking.network.groceryList.AddRecipeToGroceryListRequest
import com.peltador.cooking.network.groceryList.CheckRecipeExistsInGroceryListRequest
import com.peltador.cooking.network.groceryList.GroceryListResponse
import com.peltador.cooking.network.groceryList.RecipeExists
import com.peltador.cooking_domain.groceryList.DeleteFromGroceryListRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface GroceryListApi {

    @GET("lists")
    suspend fun fetchGroceryList(
        @Header("Cookie") nytSCookieHeader: String,
    ): Response<GroceryListResponse>

    @POST("lists")
    suspend fun addRecipeToGroceryList(
        @Header("Cookie") nytSCookieHeader: String,
        @Body request: AddRecipeToGroceryListRequest,
    ): Response<GroceryListResponse>

    /**
     * Posts to the recipes path rather than lists, and its body is read as RecipeExists.
     */
    @POST("recipes")
    suspend fun checkRecipeExistsInGroceryList(
        @Header("Cookie") nytSCookieHeader: String,
        @Body request: CheckRecipeExistsInGroceryListRequest,
    ): Response<RecipeExists>

    @HTTP(method = "DELETE", path = "lists", hasBody = true)
    suspend fun deleteFromGroceryList(
        @Header("Cookie") nytSCookieHeader: String,
        @Body request: DeleteFromGroceryListRequest,
    ): Response<GroceryListResponse>

}

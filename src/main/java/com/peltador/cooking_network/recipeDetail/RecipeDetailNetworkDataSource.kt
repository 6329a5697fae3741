/*
 * Wraps the recipe-detail calls on the Retrofit service from RetrofitConfiguration so that callers
 * receive a Result2 instead of a raw response or a thrown exception. Each public method makes one
 * service call (rateRecipe picks one of two) and checks isSuccessful. It then maps the body into a
 * success, or the status message or its own text into a failure. Its catch block turns any thrown
 * exception into a failure. Calls made for a user take the cookie header, and sometimes the
 * regiId, from currentRegiInfo, which reads the sub-auth client's current user again on every
 * call.
 */
package com.peltador.cooking_network.recipeDetail

import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.network.service.requests.EditPrivateNoteRequestBody
import com.peltador.cooking.network.service.requests.PostRecipePrivateNoteRequest
import com.peltador.cooking_network.recipeDetail.responseModels.RecipeDetailPrivateNotesResponse
import com.peltador.cooking_network.recipeDetail.responseModels.RecipeDetailResponse
import com.peltador.cooking_network.service.requests.RecentlyViewedRequestBody
import com.peltador.cooking_network.service.requests.UserRatingRequestBody
import retrofit2.HttpException
import unnamed.Logger
import unnamed.Result2
import unnamed.RetrofitConfiguration

class RecipeDetailNetworkDataSource(
  private val retrofitConfiguration: RetrofitConfiguration,
  private val subAuthClient: CookingSubAuthClient,
) {
  suspend fun fetchRecipe(recipeId: Long): Result2<RecipeDetailResponse> {
    return try {
      val response = retrofitConfiguration.service.fetchRecipe(recipeId)
      if (response.isSuccessful) {
        Logger.info("Fetch recipe succeeded")
        response.body().apply {
          // The geo header is copied onto the body before it is wrapped; a missing header becomes
          // an empty string, and a null body skips the assignment and yields success(null).
          this?.geo = response.headers()["x-nyt-geo"] ?: ""
        }.let { response ->
          Result2.success(response)
        }
      } else {
        Logger.e("Failed to fetch recipe")
        Result2.failure("Failed to fetch recipe")
      }
    } catch (e: Exception) {
      // The exception is neither logged nor passed on here, so every error path returns the same
      // fixed text.
      Result2.failure("Failed to fetch recipe")
    }
  }

  suspend fun fetchRecipePrivateNotes(recipeId: Long): Result2<List<RecipeDetailPrivateNotesResponse>> {
    return try {
      val response = retrofitConfiguration.service.privateNotes(recipeId, currentRegiInfo().nytSCookieHeader)
      if (response.isSuccessful) {
        Logger.info("Fetch private recipe notes succeeded.")
        Result2.success(response.body())
      } else {
        Logger.e("Failed to fetch recipe private notes.")
        // The failure carries the HTTP status message, not a fixed text.
        Result2.failure(response.message())
      }
    } catch (e: Exception) {
      Logger.error(e, "Failed to fetch recipe private notes.")
      Result2.failure("Failed to fetch recipe private notes.")
    }
  }

  /** Files the note under the session's user; a successful post answers with the saved note. */
  suspend fun addRecipePrivateNote(recipeId: Long, text: String): Result2<RecipeDetailPrivateNotesResponse> {
    return try {
      val regiInfo = currentRegiInfo()
      // The regiId goes into the request body, while the cookie header authenticates the request.
      val request = PostRecipePrivateNoteRequest(regiInfo.regiId, recipeId, text)
      val response = retrofitConfiguration.service.postPrivateNote(recipeId, regiInfo.nytSCookieHeader, request)
      if (response.isSuccessful) {
        Result2.success(response.body())
      } else {
        Result2.failure(response.message())
      }
    } catch (e: Exception) {
      Result2.failure("add note failed: ${e.message}")
    }
  }

  /** As the first commit's editRecipePrivateNote: the note's new text, filed under the session's user. */
  suspend fun editRecipePrivateNote(recipeId: Long, text: String, noteId: Long): Result2<Unit> {
    return try {
      val regiInfo = currentRegiInfo()
      val request = EditPrivateNoteRequestBody(regiInfo.regiId, recipeId, text, noteId)
      val response = retrofitConfiguration.service.editPrivateNote(recipeId, noteId, regiInfo.nytSCookieHeader, request)
      // Unit results are reported as success(null); only the status code matters.
      if (response.isSuccessful) Result2.success(null) else Result2.failure(response.message())
    } catch (e: Exception) {
      Result2.failure("edit note failed: ${e.message}")
    }
  }

  suspend fun deleteRecipePrivateNote(recipeId: Long, noteId: Long): Result2<Unit> {
    return try {
      val response = retrofitConfiguration.service.deletePrivateNote(recipeId, noteId, currentRegiInfo().nytSCookieHeader)
      if (response.isSuccessful) Result2.success(null) else Result2.failure(response.message())
    } catch (e: Exception) {
      Result2.failure("delete note failed: ${e.message}")
    }
  }

  suspend fun rateRecipe(recipeId: Long, rating: Int?): Result2<Unit> {
    val service = retrofitConfiguration.service
    return try {
      // A non-null rating posts it, e.g. 4 sends UserRatingRequestBody(4). A null rating removes
      // the user's rating through deleteRating instead.
      val response = rating?.let {
        val body = UserRatingRequestBody(it)
        service.rateRecipe(
          recipeId,
          body,
          currentRegiInfo().nytSCookieHeader
        )
      } ?: service.deleteRating(recipeId, currentRegiInfo().nytSCookieHeader)

      if (response.isSuccessful) {
        Result2.success(null)
      } else {
        // Unlike the note calls, the failure text includes both the status code and the message.
        Result2.failure(
          "recipe rate failed with code ${response.code()} " +
            "(message '${response.message()}')"
        )
      }
    } catch (e: Exception) {
      Result2.failure("recipe rate failed: ${e.message}")
    }
  }

  suspend fun fetchInstacartShoppingCartUrl(recipeId: Long): Result2<String> {
    val service = retrofitConfiguration.service
    return try {
      val response =
        service.instacartCartUrl(recipeId, currentRegiInfo().nytSCookieHeader)
      // A null body counts as a failure, but a body whose shoppingCartUrl is null still yields
      // success(null).
      if (response.isSuccessful && response.body() != null) {
        val responseString: String? = response.body()?.shoppingCartUrl
        Result2.success(responseString)
      } else {
        Result2.failure(
          "fetch instacart failed with code ${response.code()} " +
            "(message '${response.message()}')"
        )
      }
    } catch (e: Exception) {
      Result2.failure("fetch instacart failed: ${e.message}")
    }
  }

  suspend fun setRecipeRecentlyViewed(recipeId: Long): Result2<String> {
    return try {
      // currentRegiInfo is evaluated twice here, so the current user is read twice.
      val response = retrofitConfiguration.service.recentlyViewed(
        currentRegiInfo().regiId,
        currentRegiInfo().nytSCookieHeader,
        RecentlyViewedRequestBody(
          id = recipeId,
          type = "recipe"
        )
      )
      if (response.isSuccessful) {
        Logger.info(viewedMessage(recipeId))
        // A null body is reported as success with an empty string.
        Result2.success(response.body() ?: "")
      } else {
        Logger.e(failedMessage(recipeId))
        Result2.failure(response.message())
      }
    } catch (e: Exception) {
      // This branch only chooses what to log. A 422 HttpException is logged as recipe not found,
      // while any other HttpException code is not logged. All cases return the same failure below.
      when (e) {
        is NoSuchElementException -> Logger.error(e, "No matching element error")
        is HttpException -> if (e.code() == 422) {
          Logger.error(e, "Recipe not found")
        }
        is IllegalArgumentException -> Logger.error(e, "Recipe not found")
        else -> Logger.e(failedMessage(recipeId))
      }

      Result2.failure(failedMessage(recipeId))
    }
  }

  /**
   * The cast assumes the current user is a CookingAppRegiUser. When the cast fails it throws, and
   * the caller's catch turns that into a failure.
   */
  private fun currentRegiInfo(): RegiInfo = (subAuthClient.currentUser() as CookingAppRegiUser).regiInfo

  companion object {
    /**
     * Shared so that the log line and the failure text match, e.g. recipe 42 gives "Failed to set
     * recipe 42 viewed".
     */
    private fun failedMessage(recipeId: Long) = "Failed to set recipe $recipeId viewed"
    private fun viewedMessage(recipeId: Long) = "Set recipe $recipeId viewed"
  }
}

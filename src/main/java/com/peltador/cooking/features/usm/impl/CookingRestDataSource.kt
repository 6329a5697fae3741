/*
 * Implements the user-state data source over the cooking REST service, using the header and ids
 * supplied by the regiInfo function at each call. fetch reads the whole state once and rebuilds it
 * per recipe. Each save, cook or rating change is sent through tryAndReturnSuccess. Only when the
 * response succeeds does the change go out on the matching shared flow. The result is a Boolean
 * instead of an exception.
 */
package com.peltador.cooking.features.usm.impl

import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.features.usm.MessageLoggerFactory
import com.peltador.cooking.features.usm.impl.network.RecipeIdRequest
import com.peltador.cooking.features.usm.impl.network.RecipeRatingRequest
import com.peltador.cooking.features.usm.impl.network.UserStateJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import unnamed.CookingService
import unnamed.NetworkResponse
import unnamed.UserState.RecipeUserState
import unnamed.UserStateDataSource

class CookingRestDataSource(
  private val service: CookingService,
  private val scope: CoroutineScope,
  private val regiInfo: () -> RegiInfo,
  loggerFactory: MessageLoggerFactory,
) : UserStateDataSource {
  private val logger = loggerFactory.create("CookingRestDataSource")
  /**
   * Each flow carries a pair of recipe id and new value. With no replay or buffer, emit suspends
   * until current subscribers take the value, and a value sent with no subscriber is dropped.
   */
  private val savedFlow: MutableSharedFlow<Pair<Long, Boolean>> = MutableSharedFlow()
  private val cookedFlow: MutableSharedFlow<Pair<Long, Boolean>> = MutableSharedFlow()
  /**
   * A null rating means the rating was removed by unrate.
   */
  private val ratingFlow: MutableSharedFlow<Pair<Long, Int?>> = MutableSharedFlow()

  private val savedState: SharedFlow<Pair<Long, Boolean>> = savedFlow.asSharedFlow()
  private val cookedState: SharedFlow<Pair<Long, Boolean>> = cookedFlow.asSharedFlow()
  private val ratingState: SharedFlow<Pair<Long, Int?>> = ratingFlow.asSharedFlow()

  /** Runs [fn] on the scope's context; any failure is logged and reported as false. */
  private suspend fun tryAndReturnSuccess(msg: String, fn: suspend () -> NetworkResponse<*>): Boolean {
    return try {
      // Runs the request with the elements of the injected scope's context, such as its
      // dispatcher, instead of the caller's.
      withContext(scope.coroutineContext) {
        logger.debug { "sending request to $msg" }
        val response = fn()
        // An unsuccessful response is logged with its message rather than thrown, so the caller
        // just gets false.
        if (!response.isSuccessful) {
          logger.error { "$msg failed: ${response.message()}" }
        }
        response.isSuccessful
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.error { "$msg failed" }
      logger.error.log(e)
      false
    }
  }

  /**
   * Unlike the mutation methods, fetch does not catch errors, so network or parsing failures reach
   * the caller.
   */
  override suspend fun fetch(): Map<Long, RecipeUserState> = withContext(scope.coroutineContext) {
    logger.info { "fetching all user state" }
    val json: UserStateJson = service.fetchUserState(regiInfo().nytSCookieHeader)
    // Only ids in recipeIds get entries. For id 5 with savedDates {5: d}, no cooked entry and
    // ratedDates {5: (4, t)}, the entry is saved=true at d, cooked=false with null date, rating 4
    // at t.
    json.recipeIds.map {
      val ratedDate = json.ratedDates[it]
      it to RecipeUserState.create(
        saved = json.savedDates.containsKey(it),
        savedAt = json.savedDates[it],
        cooked = json.cookedDates.containsKey(it),
        cookedAt = json.cookedDates[it],
        rating = ratedDate?.first,
        ratedAt = ratedDate?.second,
      )
    }.toMap()
  }

  /**
   * pause and resume only log; they change no state.
   */
  override suspend fun pause() {
    logger.debug { "pausing" }
  }

  override suspend fun save(recipeId: Long) =
    tryAndReturnSuccess("save recipe id $recipeId") {
      val info = regiInfo()
      val request = RecipeIdRequest(recipeId)
      service.save(info.regiId, info.nytSCookieHeader, request)
        .also {
          if (it.isSuccessful) {
            savedFlow.emit(recipeId to true)
          }
        }
    }

  override suspend fun resume() {
    logger.debug { "resuming" }
  }

  override suspend fun unsave(recipeId: Long) =
    tryAndReturnSuccess("unsave recipe id $recipeId") {
      val info = regiInfo()
      val request = RecipeIdRequest(recipeId)
      service.unsave(info.regiId, info.nytSCookieHeader, request)
        .also {
          if (it.isSuccessful) {
            savedFlow.emit(recipeId to false)
          }
        }
    }

  override suspend fun unrate(recipeId: Long) =
    tryAndReturnSuccess("unrate recipe id $recipeId") {
      // Rating calls pass the recipe id and cookie header but no regiId.
      service.unrate(recipeId, regiInfo().nytSCookieHeader)
        .also {
          if (it.isSuccessful) {
            ratingFlow.emit(recipeId to null)
          }
        }
    }

  override suspend fun rate(recipeId: Long, rating: Int) =
    tryAndReturnSuccess("rate recipe id $recipeId=$rating") {
      val request = RecipeRatingRequest(recipeId, rating)
      service.rate(recipeId, regiInfo().nytSCookieHeader, request)
        .also {
          if (it.isSuccessful) {
            ratingFlow.emit(recipeId to rating)
          }
        }
    }

  override suspend fun uncook(recipeId: Long) =
    tryAndReturnSuccess("uncook recipe id $recipeId") {
      regiInfo().let { info ->
        logger.debug { "sending uncook for recipe id $recipeId" }
        service.uncook(info.regiId, recipeId, info.nytSCookieHeader)
          .also {
            if (it.isSuccessful) {
              cookedFlow.emit(recipeId to false)
            }
          }
      }
    }

  override suspend fun cook(recipeId: Long) =
    tryAndReturnSuccess("cook recipe id $recipeId") {
      val info = regiInfo()
      val request = RecipeIdRequest(recipeId)
      service.cook(info.regiId, info.nytSCookieHeader, request)
        .also {
          if (it.isSuccessful) {
            cookedFlow.emit(recipeId to true)
          }
        }
    }
}

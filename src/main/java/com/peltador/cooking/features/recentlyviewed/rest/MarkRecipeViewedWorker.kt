/*
 * Runs a background job that reports one viewed recipe, identified by the "recipe_id" input, to
 * the server. Dependencies come from the application's Hilt singleton component through an entry
 * point. The result tells WorkManager what to do next: success ends the job, an I/O error asks for
 * a retry, and any other error removes the local record for that recipe and fails.
 */
package com.peltador.cooking.features.recentlyviewed.rest

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.util.concurrent.CancellationException
import unnamed.DependencyContainer
import unnamed.Logger

internal class MarkRecipeViewedWorker(
  appContext: Context,
  params: WorkerParameters
) : CoroutineWorker(
  appContext,
  params
) {

  override suspend fun doWork(): Result {
    val recipeId = inputData.getLong("recipe_id", -1L)
    // A missing id reads back as the -1 default, and the job fails at once without retrying.
    if (recipeId == -1L) {
      return Result.failure()
    }
    val entryPoint =
      EntryPointAccessors.fromApplication(applicationContext, RecentlyViewedDataSourceProvider::class.java)
    val dependencyContainer = entryPoint as DependencyContainer

    return try {
      dependencyContainer.createRecentlyViewedService().markRecipeViewed(recipeId)
      Result.success()
    } catch (cancellationException: CancellationException) {
      throw cancellationException
    } catch (error: IOException) {
      Result.retry()
    } catch (error: Exception) {
      Logger.error(error, "mark recipe viewed failed for $recipeId")
      dependencyContainer.createDao().deleteByRecipeId(recipeId)
      Result.failure()
    }
  }

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface RecentlyViewedDataSourceProvider
}

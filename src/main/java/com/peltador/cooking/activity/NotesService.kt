/*
 * Fetches and posts a recipe's notes over two routes. Public notes and comment summaries go
 * through CommentFetcher, addressed by a recipe URL built from the current endpoint environment.
 * Those calls send a cookie header made from a device id and an NYT-S cookie, map comments to
 * RecipeNote trees and subscribe on ioThread. Private notes go through CookingService, using the
 * signed-in user's regiInfo, which is read again from subAuthClient on each call.
 */
package com.peltador.cooking.activity

import android.content.Context
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.common.util.logOnError
import com.peltador.cooking.common.util.logOnSuccess
import com.peltador.cooking.features.comments.CommentFetcher
import com.peltador.cooking.features.comments.model.CommentSummary
import com.peltador.cooking.features.comments.model.CommentVO
import com.peltador.cooking.features.comments.model.WriteCommentRequest
import com.peltador.cooking.features.comments.util.CommentsSortOrder
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.EndpointEnv
import com.peltador.cooking.restmodels.models.PostRecipePrivateNoteRequest
import com.peltador.cooking_network.recipeDetail.responseModels.RecipeDetailPrivateNotesResponse
import unnamed.AsyncSingle
import unnamed.CookingService
import unnamed.Logger
import unnamed.RecipeNote
import unnamed.ThreadScheduler

class NotesService(
    private val context: Context,
    private var cookingPreferences: CookingPreferences,
    private val commentFetcher: CommentFetcher,
    private val cookingService: CookingService,
    private val subAuthClient: CookingSubAuthClient,
    private val ioThread: ThreadScheduler,
) {

    companion object {}

    /**
     * Runs once at construction, after the constructor properties are set, so the fetcher's
     * staging flag reflects endpointEnv at that moment. buildRecipeUrl, by contrast, reads
     * endpointEnv on every call.
     */
    init {
        configureCommentFetcher()
    }

    /**
     * Needs only the recipe URL, with no cookie header.
     */
    fun fetchCommentSummary(recipeId: Long): AsyncSingle<CommentSummary> {
        return commentFetcher.getCommentSummary(
            recipeUrl = buildRecipeUrl(recipeId)
        ).subscribeOn(ioThread)
    }

    /**
     * Fetches one page of reader picks, starting at offset, and converts them the same way
     * fetchRecipeNotes does.
     */
    fun fetchHelpfulRecipeNotes(
        userNytS: String,
        deviceId: String,
        recipeId: Long,
        offset: Int,
    ): AsyncSingle<List<RecipeNote>> = commentFetcher.getReadersPicks(
        cookieHeader = buildCookieHeader(deviceId, userNytS),
        recipeUrl = buildRecipeUrl(recipeId),
        offset = offset,
    )
        .map { it.convertComments() }
        .subscribeOn(ioThread)

    /**
     * The offset is passed through unchanged, and comments are requested newest first.
     */
    fun fetchRecipeNotes(
        userNytS: String,
        deviceId: String,
        recipeId: Long,
        offset: Int,
    ): AsyncSingle<List<RecipeNote>> = commentFetcher.getComments(
        cookieHeader = buildCookieHeader(deviceId, userNytS),
        recipeUrl = buildRecipeUrl(recipeId),
        offset = offset,
        orderBy = CommentsSortOrder.NewestFirst.value,
    )
        .map { it.convertComments() }
        .subscribeOn(ioThread)

    /**
     * Inside with, regiId and nytSCookie come from the regiInfo argument, not the private
     * property. The raw nytSCookie is wrapped into the cookie header here, whereas the private
     * routes send nytSCookieHeader directly.
     */
    fun postPublicRecipeNote(
        regiInfo: RegiInfo,
        deviceId: String,
        recipeId: Long,
        author: String,
        body: String,
    ): AsyncSingle<PostNoteResponse> = with(regiInfo) {
        commentFetcher.writeComment(
            cookie = buildCookieHeader(deviceId, nytSCookie),
            writeCommentRequest = WriteCommentRequest(
                regiId = regiId,
                firstName = author,
                recipeUrl = buildRecipeUrl(recipeId),
                commentText = body,
                mentionsDetected = false,
                recipeKey = buildRecipeKey(recipeId),
                action = "comment",
            )
        ).logOnSuccess {
            "Sending public recipe note request succeeded with status code: ${it.status}. Error message: ${it.errorMessage}"
        }.doOnError {
            // The error is logged and still reaches the subscriber; doOnError does not swallow it.
            Logger.error(it, "Failed to send public recipe note request.")
        }.map {
            // Success requires a status of exactly "OK". Any other status gives success false and
            // carries the server's errorMessage.
            PostNoteResponse(
                success = it.status == "OK",
                errorMessage = it.errorMessage
            )
        }.subscribeOn(ioThread)
    }

    /**
     * No subscribeOn is applied here, unlike the public routes. regiInfo is read when this method
     * is called, not when the result is subscribed.
     */
    fun fetchPrivateRecipeNotes(
        recipeId: Long,
    ): AsyncSingle<List<RecipeDetailPrivateNotesResponse>> = cookingService.getPrivateNotes(
        recipeId = recipeId,
        nytSCookie = regiInfo.nytSCookieHeader
    )
        .logOnSuccess { "Fetch private recipe notes succeeded." }
        .logOnError { "Failed to fetch recipe private notes." }

    fun postPrivateRecipeNote(
        recipeId: Long,
        body: String,
    ): AsyncSingle<PostNoteResponse> = cookingService.postPrivateNote(
        recipeId = recipeId,
        nytSCookie = regiInfo.nytSCookieHeader,
        note = PostRecipePrivateNoteRequest(
            regiId = regiInfo.regiId,
            recipeId = recipeId,
            comment = body,
        )
    ).doOnSuccess {
        // Once the call emits, the result is always success true, so failures surface only as
        // errors.
        Logger.verbose { "Posting private recipe note succeeded: ${it.createdAt}" }
    }.map {
        PostNoteResponse(
            success = true,
        )
    }.logOnError { "Failed to post recipe private note." }

    /**
     * The resource string must end with a slash. For recipe 42 the result is that web URL followed
     * by recipes/42.
     */
    private fun buildRecipeUrl(recipeId: Long) =
        "${context.getString(cookingPreferences.endpointEnv.webUrlRes)}recipes/$recipeId"

    /**
     * For example, recipe 42 gives "Cooking/recipe_42".
     */
    private fun buildRecipeKey(recipeId: Long) = "Cooking/recipe_$recipeId"

    /**
     * The values are inserted as they are. Device id abc and cookie xyz give "RMID=abc; adxcs=-;
     * NYT-S=xyz".
     */
    private fun buildCookieHeader(deviceId: String, nytSCookie: String) =
        String.format(
            "RMID=%s; adxcs=-; NYT-S=%s",
            deviceId,
            nytSCookie,
        )

    private fun configureCommentFetcher() =
        commentFetcher.setUseStaging(cookingPreferences.endpointEnv != EndpointEnv.PRODUCTION)

    /**
     * Replies are converted recursively, so nested replies keep their tree shape. Display names
     * are trimmed, and createDate is multiplied by 1000, so 12 becomes 12000.
     */
    private fun Iterable<CommentVO>.convertComments(): List<RecipeNote> = map {
        RecipeNote(
            name = it.userDisplayName.trim(),
            commentText = it.commentBody,
            commentTimestamp = it.createDate * 1000L,
            comments = it.replies.convertComments(),
            // Blank titles and the literal "NULL" mean there is no label
            label = it.userTitle.takeIf(String::isNotBlank).takeIf { it != "NULL" },
        )
    }

    /**
     * The getter is re-evaluated on each access, so private note calls use the current user state
     * rather than a cached one.
     */
    private val regiInfo: RegiInfo
        get() = subAuthClient.userState().regiInfo

    /**
     * errorMessage defaults to null; private posts never set it.
     */
    data class PostNoteResponse(
        val success: Boolean,
        val errorMessage: String? = null,
    )
}

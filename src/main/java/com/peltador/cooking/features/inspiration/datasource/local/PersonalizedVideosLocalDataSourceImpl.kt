/*
 * Supplies inspiration videos either from the cache held by inspirationVideoUseCase or from the
 * remote data source. The result is always an InspirationVideosResult or null. Each network path
 * runs inside networkSafeCallWithResponse and follows the same steps: the parser reads the
 * response body, the use case loads items from it, and InspirationVideoMapper turns each item into
 * a video using that item's details map and sub-items. The parser then wraps the list.
 * Unsuccessful responses map to REQUEST_ERROR, a null body or a null wrapped result maps to
 * NO_VIDEOS, and the fallback block maps to NETWORK_ERROR.
 */
package com.peltador.cooking.features.inspiration.datasource.local

import com.peltador.cooking.common.networkSafeCallWithResponse
import com.peltador.cooking.features.inspiration.viewmodel.InspirationTabErrorType
import unnamed.InspirationVideoMapper
import unnamed.InspirationVideoUseCase
import unnamed.InspirationVideosDataSource
import unnamed.InspirationVideosResult
import unnamed.PersonalizedVideosRemoteDataSource
import unnamed.PersonalizedVideosResponseParser

/**
 * Keeps no state of its own, so repeated calls depend only on the arguments and on what the use
 * case and remote source hold.
 */
class PersonalizedVideosLocalDataSourceImpl(
    private val inspirationVideoUseCase: InspirationVideoUseCase,
    private val personalizedVideosRemoteDataSource: PersonalizedVideosRemoteDataSource,
    private val personalizedVideosResponseParser: PersonalizedVideosResponseParser
) : InspirationVideosDataSource {

    /**
     * Returns cached videos when possible, otherwise fetches the first page using nytsCookie.
     */
    override suspend fun fetchInitialData(
        nytsCookie: String,
        needsToReFetch: Boolean
    ): InspirationVideosResult? {
        // Both conditions must hold to read the cache: cached videos with needsToReFetch false go
        // to the cache, while cached videos with needsToReFetch true still go to the network.
        return if (inspirationVideoUseCase.hasCachedVideos() && !needsToReFetch) {
            // Unlike the network paths, a null from toVideosResult here reaches the caller as null
            // rather than as a NO_VIDEOS result.
            personalizedVideosResponseParser.toVideosResult(
                inspirationVideoUseCase.getCachedVideos()
            )
        } else {
            // The second block is the NETWORK_ERROR result given to networkSafeCallWithResponse in
            // place of the first block's result.
            networkSafeCallWithResponse(
                {
                    val response =
                        personalizedVideosRemoteDataSource.fetchInitialVideos(nytsCookie)

                    when {
                        response.isSuccessful -> {
                            // A successful response whose body is null falls through to the outer
                            // elvis and yields NO_VIDEOS.
                            response.body()?.let { parsedBody ->
                                val items =
                                    personalizedVideosResponseParser.parseResponse(
                                        parsedBody
                                    )
                                // Every loaded item is looked up by its id twice in the use case,
                                // once for details and once for sub-items, so both lookups must
                                // accept any id that loadVideoItems returns.
                                val videoItems =
                                    inspirationVideoUseCase.loadVideoItems(
                                        items
                                    ).map { videoItem ->
                                        InspirationVideoMapper.toVideo(
                                            videoItem,
                                            inspirationVideoUseCase.getVideoDetailsMap(
                                                videoItem.id()
                                            ),
                                            inspirationVideoUseCase.getVideoSubItems(
                                                videoItem.id()
                                            )
                                        )
                                    }
                                personalizedVideosResponseParser.toVideosResult(videoItems)
                                    ?: InspirationVideosResult(errorType = InspirationTabErrorType.NO_VIDEOS)
                            }
                                ?: InspirationVideosResult(errorType = InspirationTabErrorType.NO_VIDEOS)
                        }
                        else -> {
                            // Any response that is not successful gives REQUEST_ERROR, whatever
                            // its body.
                            InspirationVideosResult(errorType = InspirationTabErrorType.REQUEST_ERROR)
                        }
                    }
                },
                { InspirationVideosResult(errorType = InspirationTabErrorType.NETWORK_ERROR) }
            )
        }
    }

    /**
     * With a non-empty videoId, fetches videos for that id; with a null or empty one, loads a
     * personalized list.
     */
    override suspend fun fetchPersonalizedVideos(
        appendAtTheEnd: Boolean,
        nytsCookie: String,
        videoId: String?
    ): InspirationVideosResult? {
        return networkSafeCallWithResponse(
            {
                val response = personalizedVideosRemoteDataSource.fetchPersonalizedVideos(
                    nytsCookie,
                    videoId
                )
                when {
                    response.isSuccessful -> {
                        // The cache refresh runs before any items are loaded, and only for a
                        // non-empty videoId; both null and an empty string skip it.
                        if (!videoId.isNullOrEmpty()) {
                            inspirationVideoUseCase.refreshCache()
                        }
                        response.body()?.run {
                            // Only the first 24 parsed items are loaded here, so 30 parsed items
                            // load 24, while 10 load all 10.
                            val videoItems = if (!videoId.isNullOrEmpty()) {
                                inspirationVideoUseCase.loadVideoItems(
                                    personalizedVideosResponseParser.parseResponse(this)
                                        .take(24)
                                )
                            } else {
                                // appendAtTheEnd takes effect only on this branch; when a videoId
                                // is given it is ignored.
                                inspirationVideoUseCase.loadPersonalizedVideos(
                                    appendAtTheEnd,
                                    personalizedVideosResponseParser.parseResponse(this)
                                )
                            }.map { videoItem ->
                                InspirationVideoMapper.toVideo(
                                    videoItem,
                                    inspirationVideoUseCase.getVideoDetailsMap(videoItem.id()),
                                    inspirationVideoUseCase.getVideoSubItems(videoItem.id())
                                )
                            }

                            personalizedVideosResponseParser.toVideosResult(videoItems)
                                ?: InspirationVideosResult(errorType = InspirationTabErrorType.NO_VIDEOS)
                        } ?: InspirationVideosResult(errorType = InspirationTabErrorType.NO_VIDEOS)
                    }
                    else -> InspirationVideosResult(errorType = InspirationTabErrorType.REQUEST_ERROR)
                }
            },
            { InspirationVideosResult(errorType = InspirationTabErrorType.NETWORK_ERROR) }
        )
    }

    companion object
}

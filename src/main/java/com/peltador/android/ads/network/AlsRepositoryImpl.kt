/*
 * Fetches targeting for a page as a cold flow. It reports a request event, emits any stored
 * targeting, then calls the targeting service with device identifiers and the page's URLs. On
 * success it saves the response's user data to preferences and emits the body. On failure it
 * reports the error, and surfaces it only when nothing is stored.
 */
package com.peltador.android.ads.network

import com.peltador.android.ads.network.model.AlsTargetingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import unnamed.AlsEvent
import unnamed.AlsRepository
import unnamed.AlsTargetingService
import unnamed.DeviceInfo
import unnamed.EventSink
import unnamed.TargetingStore

class AlsRepositoryImpl(
    private val api: AlsTargetingService,
    private val deviceInfo: DeviceInfo,
    private val targetingStore: TargetingStore,
    private val events: EventSink<AlsEvent>
) : AlsRepository {
    override fun fetchAlsTargeting(
        pageType: String,
        contentUri: String,
        contentUrl: String
    ): Flow<Result<AlsTargetingData?>?> =
        flow {
            events.emit(AlsEvent.Requested(pageType))
            // Stored targeting is emitted first, before the service is asked for fresh data
            val currentData = targetingStore.getStoredTargeting()
            if (!currentData.isNullOrEmpty()) {
                emit(Result.success(AlsTargetingData(currentData)))
            }
            val response = api.fetchAlsTargetingData(
                optedIn = deviceInfo.getOptedIn(),
                advertisingId = deviceInfo.getAdvertisingId(),
                internalId = deviceInfo.getInternalId(),
                initialUrl = contentUri,
                referrer = contentUrl,
                pageType = pageType
            )

            // A non-successful HTTP status becomes an exception, so the catch operator below
            // handles it the same way as a thrown network error.
            if (!response.raw.isSuccessful) {
                throw AlsFailedException(response.raw.message)
            }
            // A non-null userData is serialized and saved under als_user_data before emitting. A
            // null body still emits success(null).
            val result = (response.body as AlsTargetingData?)?.apply {
                userData?.let {
                    targetingStore.preferences.edit()
                        .putString("als_user_data", targetingStore.jsonAdapter.toJson(it))
                        .apply()
                }
            }

            events.emit(AlsEvent.Completed(pageType))
            emit((Result.success(result)))
        }.catch { e ->
            events.emit(AlsEvent.Failed(pageType, e))
            val currentData = targetingStore.getStoredTargeting()
            // The error reaches the collector only when no stored targeting exists. Otherwise the
            // flow completes without a failure value.
            if (currentData.isNullOrEmpty()) {
                emit(Result.failure(e))
            }
        }

    class AlsFailedException(
        message: String
    ) : Throwable(message)
}

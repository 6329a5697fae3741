/*
 * Packs a numbered task and its two untyped operands into one Runnable. run() picks a case by kind
 * and casts first and second to the types that case expects, so a kind paired with the wrong
 * operands fails with ClassCastException. Cases cover task queues, locked reads, lazy providers,
 * listener fan-out, credential callbacks, analytics and configuration events, playlist loads, and
 * playback state updates. Any kind without its own case falls through to computing a ValueTask
 * into a TaskResultSink.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.LongSparseArray

import androidx.compose.ui.platform.ComposeView
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.fragment.app.strictmode.Violation

import com.google.firebase.messaging.FirebaseMessaging

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID

import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks, chosen by [kind], on the two given operands.
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        // Each "in n until n+1" range matches only n. The else branch takes every other value, so
        // kind 29, 100 or -1 all run the ValueTask case.
        when (kind) {
            in 0 until 1 -> ContentCaptureSupport.applyPendingEvents(
                first as androidx.compose.ui.contentcapture.b,
                second as LongSparseArray<*>
            )
            in 1 until 2 -> {
                val lock = first as SerialTaskQueue
                val runnable = second as Runnable
                // The finally block calls lock.runNext() even when runnable throws, so the queue
                // still advances. The exception then propagates out of run().
                try {
                    runnable.run()
                } finally {
                    lock.runNext()
                }
            }

            in 2 until 3 -> {
                val block = first as GuardedValue
                val onUpdatePredicate = second as Function1<Any?, Any?>
                // The predicate reads block.value while holding block.lock, so it sees the value
                // that other holders of that lock leave behind. Its return value is discarded.
                synchronized(block.lock) {
                    onUpdatePredicate(block.value)
                }
            }

            3 -> {
                val holder = first as MultiTypeHolder
                // Entering and leaving second's monitor makes this case wait until no other thread
                // holds that lock before the analytics event is sent.
                synchronized(second as SyncLock) {}
                val playerListener = holder.listener as PlayerListener
                val apiLevel = PlatformInfo.apiLevel
                val analytics = playerListener.player.analytics
                // The event time is taken from the queue tracker's reading period, which may be
                // null because of the nullable cast.
                analytics.sendEvent(
                    analytics.eventTime(analytics.queueTracker.readingPeriod as MediaPeriodKey?),
                    1013,
                    AnalyticsEvent(7)
                )
            }

            4 -> {
                (first as Function1<ComposeView, Unit>).invoke(second as ComposeView)
            }
            in 5 until 6 -> {
                val wq = first as androidx.work.impl.b
                val id = (second as UUID).toString()
                androidx.work.impl.utils.a.a(wq, id)
            }
            in 6 until 7 -> {
                val holder = first as LazyHolder
                val provider = second as ValueProvider4
                // A provider can be installed once: the delegate must still be
                // LazyHolder.EMPTY_DELEGATE, and any later call ends in illegalState.
                if (holder.delegate === LazyHolder.EMPTY_DELEGATE) {
                    // Under the holder's monitor, the current handler is taken out, the field is
                    // cleared, and provider becomes the delegate. The !! then requires that a
                    // handler was present, otherwise NullPointerException is thrown.
                    val handler = synchronized(holder) {
                        val current = holder.handler
                        holder.handler = null
                        holder.delegate = provider
                        current
                    }
                    handler!!
                } else {
                    Failures.illegalState("provide() can be called only once.")
                }
            }
            in 7 until 8 -> {
                val set = first as ProviderSet
                val provider = second as ValueProvider4
                synchronized(set) {
                    // While set.values is null, the provider is queued unevaluated in pending.
                    // Once values exists, provider.get() is called at once and its result is
                    // added. Both paths hold the set's monitor.
                    if (set.values == null) {
                        set.pending.add(provider)
                    } else {
                        set.values!!.add(provider.get())
                    }
                }
            }
            in 8 until 9 -> {
                val listeners = first as List<TrackingListener>
                val event = second as TrackingEvent
                // Listeners get event.payload in list order. An exception from one stops the rest.
                for (listener in listeners) {
                    listener.onTracked(event.payload)
                }
            }
            in 9 until 10 -> {
                val flow = first as CreateCredentialFlow
                val response = second as CreateResponse
                flow.callback.onResult(response)
            }
            in 10 until 11 -> {
                val flow = first as BeginSignInFlow
                val response = second as SignInResponse
                flow.callback.onResult(response)
            }
            in 11 until 12 -> {
                val flow = first as BeginSignInFlow
                val ref = second as Ref.ObjectRef<*>
                flow.callback.onError(ref.element)
            }
            in 12 until 13 -> {
                val flow = first as BeginSignInFlow
                val exception = second as GetCredentialUnknownException
                flow.callback.onError(exception)
            }
            in 13 until 14 -> (first as RequestParams).onError(second)
            in 14 until 15 -> {
                val flow = first as GisCreateFlow
                val response = second as GisCreateResponse
                flow.callback.onResult(response)
            }
            in 15 until 16 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(
                first as RequestParams,
                second as Ref.ObjectRef<*>
            )
            in 16 until 17 -> CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(
                first as RequestParams,
                second as Exception
            )
            in 17 until 18 -> (first as com.datadog.android.core.internal.e).D().n.c((second as UUID?)?.toString())
            in 18 until 19 -> {
                val engine = first as com.datadog.android.core.internal.e
                val config = second as DatadogConfiguration
                // When no "rum" feature is registered nothing is sent. Otherwise a
                // CoreConfigurationEvent is built from the error tracking flag and the batch
                // window, upload step and batch limit derived from config.core.
                val feature = engine.getFeature("rum")
                if (feature != null) {
                    val errorTrackingEnabled = config.errorTrackingEnabled
                    val core = config.core
                    val batchWindowMs = core.batchSize.windowMs()
                    val uploadStepMs = core.uploadFrequency.stepMs()
                    val maxBatches = core.processingLevel.maxBatches()
                    feature.a(CoreConfigurationEvent(errorTrackingEnabled, batchWindowMs, uploadStepMs, false, maxBatches))
                }
            }
            in 19 until 20 -> {
                val callback = first as RendererCallback
                val update = second as FlagValueProvider
                val dispatcher = (callback.renderer as MediaRenderer).eventDispatcher
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(DispatchTask(dispatcher, update, 2))
                }
            }
            in 20 until 21 -> {
                val callback = first as PlaylistLoader
                val intent = second as Uri
                // loadPending is cleared before loadNow(intent) runs.
                callback.loadPending = false
                callback.loadNow(intent)
            }
            in 21 until 22 -> (first as ResultConsumer).accept(second as LoadResult)
            in 22 until 23 -> {
                val executor = first as SequentialExecutor
                val runnable = second as Runnable
                // scheduleNext runs only after the queue accepts the runnable. A refused offer
                // raises illegalState instead.
                if ((executor.queue as ArrayDeque<Runnable>).offer(runnable)) {
                    executor.scheduleNext()
                } else {
                    Failures.illegalState("cannot enqueue any more runnables")
                }
            }
            in 23 until 24 -> {
                val bus = first as MainThreadEventBus
                val event = second as ProgressEvent
                // This case and the next differ only in event type. Each listener in bus.listeners
                // receives the event in order.
                for (listener in bus.listeners as ArrayList<BusListener>) {
                    listener.onEvent(event)
                }
            }
            in 24 until 25 -> {
                val bus = first as MainThreadEventBus
                val event = second as StateEvent
                for (listener in bus.listeners as ArrayList<BusListener>) {
                    listener.onEvent(event)
                }
            }
            in 25 until 26 -> {
                val engine = first as PlaybackEngine
                val update = second as PlaybackUpdate
                var reportDiscontinuity = true
                // Acknowledgements from each update are subtracted. The state is applied only when
                // pendingAcks reaches zero, so with 3 pending, updates of 1 and 2 acks leave the
                // second to apply.
                engine.pendingAcks -= update.acks
                val remaining = engine.pendingAcks
                // Discontinuity flags build up across updates: hasDiscontinuity stays true until
                // the final update clears it, and the reason comes from the most recent update
                // that reported one.
                if (update.positionDiscontinuity) {
                    engine.discontinuityReason = update.discontinuityReason
                    engine.hasDiscontinuity = true
                }
                if (remaining == 0) {
                    val timeline = (update.playbackInfo as PlaybackSnapshot).timeline
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and the masking position to 0.
                    if (!engine.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        engine.maskingWindowIndex = -1
                        engine.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val list = Arrays.asList(*(timeline as CompositeTimeline).children)
                        // A non-empty timeline must be a CompositeTimeline with exactly one child
                        // per source holder. Child i is then assigned to holder i.
                        Checks.checkState(list.size == engine.sourceHolders.size)
                        for (i in 0 until list.size) {
                            (engine.sourceHolders.get(i) as SourceHolder).timeline = list.get(i) as MediaTimeline
                        }
                    }
                    val hasDiscontinuity = engine.hasDiscontinuity
                    // -9223372036854775807L marks an unset position.
                    var positionUs = -9223372036854775807L
                    if (hasDiscontinuity) {
                        // If the period is unchanged and the requested position equals the current
                        // position, the discontinuity is suppressed and positionUs keeps the unset
                        // marker.
                        if ((update.playbackInfo as PlaybackSnapshot).periodId.equals(engine.playbackInfo.periodId)
                            && (update.playbackInfo as PlaybackSnapshot).requestedPositionUs == engine.playbackInfo.positionUs
                        ) {
                            reportDiscontinuity = false
                        }
                        if (reportDiscontinuity) {
                            // For a non-empty timeline and a non-ad period, the window position
                            // adds the period's offset in its window: a requested 2,000,000 plus
                            // an offset of 500,000 gives 2,500,000. Ad periods and empty timelines
                            // use the requested position unchanged.
                            if (!timeline.isEmpty() && !(update.playbackInfo as PlaybackSnapshot).periodId.isAd()) {
                                val info = update.playbackInfo as PlaybackSnapshot
                                val periodId = info.periodId
                                val requestedPositionUs = info.requestedPositionUs
                                val periodUid = periodId.periodUid
                                val period = engine.period
                                timeline.getPeriod(periodUid, period)
                                positionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                positionUs = (update.playbackInfo as PlaybackSnapshot).requestedPositionUs
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        reportDiscontinuity = false
                    }
                    // The flag is cleared before updatePlaybackInfo so the next batch of updates
                    // starts fresh.
                    engine.hasDiscontinuity = false
                    engine.updatePlaybackInfo(
                        update.playbackInfo as PlaybackSnapshot,
                        1,
                        reportDiscontinuity,
                        engine.discontinuityReason,
                        positionUs,
                        -1,
                        false
                    )
                }
            }
            in 26 until 27 -> {
                val messaging = first as FirebaseMessaging
                val sink = second as TaskResultSink
                try {
                    // The sink is completed either way: the result of messaging.a() goes to
                    // setResult, and any Exception goes to setException. Throwables that are not
                    // Exceptions still escape.
                    sink.setResult(messaging.a())
                } catch (e: Exception) {
                    sink.setException(e)
                }
            }
            in 27 until 28 -> {
                val tag = first as String
                val violation = second as Violation
                // The violation is logged with the tag and then rethrown, so this runnable always
                // ends by throwing on whatever thread runs it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            in 28 until 29 -> {
                val refresh = first as PlaylistRefreshTask
                val variant = second as PlaylistVariant
                // The loader for the variant's url is taken from the owner's tracker state and
                // asked to load with true.
                val owner = refresh.owner
                val url = variant.url
                ((owner.tracker as PlaylistTracker).state.loaders.get(url) as PlaylistLoader).load(true)
            }
            else -> {
                // Fallback for every unmatched kind: the computed value or any Exception is handed
                // to the sink.
                val task = first as ValueTask
                val sink = second as TaskResultSink
                try {
                    sink.setResult(task.compute())
                } catch (e: Exception) {
                    sink.setException(e)
                }
            }
        }
    }
}

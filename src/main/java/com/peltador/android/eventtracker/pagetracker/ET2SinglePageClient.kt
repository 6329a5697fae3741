/*
 * Tracks one page at a time for an event tracker and follows the whole app's foreground state.
 * Construction registers both the tracker and this client on the process lifecycle. trackPage
 * starts a tracking coroutine, suspends until that coroutine cancels a shared waiter, then returns
 * the coroutine's Job. onStart and onStop resume or pause whichever page pageStateTracker reports
 * as entered first, falling back to the first entry of pages.
 */
package com.peltador.android.eventtracker.pagetracker

import java.util.concurrent.CancellationException

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation

import unnamed.Config
import unnamed.Mark
import unnamed.Page
import unnamed.PageStateTracker
import unnamed.RuntimeLogger
import unnamed.Tracker
import unnamed.ViewContext

@Suppress("TooManyFunctions")
class ET2SinglePageClient(private val tracker: Tracker, private val config: Config) :
    DefaultLifecycleObserver {

    val pages: StateFlow<List<Page>> = MutableStateFlow(emptyList())

    private val pageEnterMarker = Mark(20, this)
    private val pageStateTracker = PageStateTracker(this, tracker, config)

    init {
        ProcessLifecycleOwner.get().lifecycle.run {
            addObserver(tracker)
            addObserver(this@ET2SinglePageClient)
        }
    }

    suspend fun trackPage(
        viewContext: ViewContext,
        stopMonitor: () -> Unit,
        onPageChanged: (Page) -> Unit,
        onMarkerHit: (Page) -> Unit,
        scope: CoroutineScope
    ): Job {
        // Never completes normally; cancellation signals that the page was entered.
        val pageEnterWaiter = scope.async { awaitCancellation() }
        // Tracking runs on Dispatchers.Default and receives the waiter, which is the only thing
        // that can release the caller below.
        val job = scope.launch(Dispatchers.Default) {
            trackJob(
                viewContext,
                stopMonitor,
                onPageChanged,
                pageEnterWaiter,
                onMarkerHit
            )
        }
        // awaitCancellation never returns, so this wait only ends by throwing. Any
        // CancellationException from the waiter, including one caused by cancelling scope, returns
        // the still-running tracking job.
        return try {
            pageEnterWaiter.await()
        } catch (cancellationException: CancellationException) {
            RuntimeLogger.run {
                tag("ET2")
                debug(cancellationException, "PageEnter completed")
            }
            job
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // If pageStateTracker has no entered page and pages is empty, nothing happens.
        val enteredPage = pageStateTracker.enteredPages().value.firstOrNull()
            ?: pages.value.firstOrNull()
        enteredPage?.also {
            // The isActive check stops a page that is already running from restarting and having
            // its timer reset.
            if (!it.isActive) {
                it.start(resetTimer = true)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val exitedPage = pageStateTracker.enteredPages().value.firstOrNull()
            ?: pages.value.firstOrNull()
        exitedPage?.also {
            if (it.isActive) {
                it.stop()
            }
        }
    }
}

/*
 * Routes analytics work to the registered processors, but only to those whose priority the current
 * directive level reaches. Processors must be added before the first setDirective. logEvent,
 * reportInstall and updateUserProfileInfo push tasks into a replay queue that keeps at most the
 * last 20 tasks. The first directive starts each qualifying processor and then subscribes once to
 * the queue on the io scheduler, which replays the buffered tasks. Later directives un-stop and
 * start processors that now qualify and stop the rest, and processorStates records which
 * processors have been started.
 */
package com.peltador.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.peltador.analytics.base.AnalyticsProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import unnamed.AnalyticsEvent
import unnamed.InstallReporter
import unnamed.PurrDirective

/**
 * Receives only errors raised by the task subscription, not exceptions thrown by a single
 * processor's start().
 */
class AnalyticsManager(private var errorHandler: (Throwable) -> Unit = {}) {
    private val processors =
        CopyOnWriteArrayList<AnalyticsProcessor>() // all processors
    // tasks are replayed to the processors once a directive has been set
    private val taskQueue: ReplaySubject<(AnalyticsProcessor) -> Unit> =
        ReplaySubject.createWithSize(MaxProcessorTaskQueueItems)
    // Stays null until the first setDirective, and while it is null every processor fails
    // meetsDirective and addProcessor is allowed.
    private val directive = AtomicReference<PurrDirective?>()
    private val processorStates = mutableMapOf<AnalyticsProcessor, Boolean>()

    // a processor is allowed when the directive's level reaches its priority
    private fun meetsDirective(processor: AnalyticsProcessor) =
        directive.get()?.let {
            it.level >= processor.priority
        } ?: false

    private fun activateProcessor(processor: AnalyticsProcessor) {
        // The containsKey check means start() runs at most once per processor, because entries are
        // never removed.
        if (meetsDirective(processor) && !processorStates.containsKey(processor)) {
            processor.start()
            processorStates[processor] = true
        }
    }

    private fun activateAll() {
        processors.forEach { activateProcessor(it) }
        // Processors are started before subscribing, so the replayed tasks reach processors that
        // are already running.
        subscribeToTasks()
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun subscribeToTasks() {
        // Only one subscription is made, on the first directive. meetsDirective is checked again
        // for each task, so after the level drops, tasks skip the processors that no longer
        // qualify.
        taskQueue
            .observeOn(Schedulers.io())
            .subscribe(
                { task ->
                    processors
                        .filter { processor -> meetsDirective(processor) }
                        .forEach { task(it) }
                },
                { e ->
                    errorHandler(e)
                }
            )
    }

    fun logEvent(event: AnalyticsEvent) {
        taskQueue.onNext { it.trackEvent(event) }
    }

    fun addProcessor(processor: AnalyticsProcessor) {
        // The list must be complete before the first directive starts processors and subscribes to
        // the queue.
        if (directive.get() != null) {
            throw IllegalStateException(
                "cannot add ${processor.name} after setPurrDirective() has " +
                    "been called"
            )
        }
        processors.add(processor)
    }

    fun reportInstall(context: Context, intent: Intent) {
        taskQueue.onNext {
            // Every processor receives this task, but it has an effect only on those that
            // implement InstallReporter.
            if (it is InstallReporter) {
                it.onInstallReceived(context, intent)
            }
        }
    }

    fun setDirective(directive: PurrDirective) {
        // getAndSet returns the previous value, so null means this is the first call. For example,
        // after level 2, a raise to 3 un-stops a priority-3 processor and starts it if it has
        // never run.
        if (this.directive.getAndSet(directive) == null) {
            activateAll()
        } else {
            processors.filter { meetsDirective(it) }.forEach {
                it.setStopped(false)
                activateProcessor(it)
            }
            // A stopped processor keeps its processorStates entry, so a later raise un-stops it
            // instead of calling start() again.
            processors.filterNot { meetsDirective(it) }.forEach { it.setStopped(true) }
        }
    }

    fun updateUserProfileInfo(regiId: String?) {
        taskQueue.onNext { processor ->
            processor.updateUserProfileInfo(regiId)
        }
    }

    companion object {
        /**
         * Tasks pushed before the first directive beyond the newest 20 are dropped and never
         * delivered.
         */
        private const val MaxProcessorTaskQueueItems = 20
    }
}

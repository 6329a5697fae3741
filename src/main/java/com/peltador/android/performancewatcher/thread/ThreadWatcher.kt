/*
 * Follows the app lifecycle and handles messages on one shared background HandlerThread. On
 * resume, it creates the shared Handler if there is none and calls onForeground; on pause, it
 * drops the Handler and calls onBackground. Report messages pass their UnresponsiveThreadException
 * to uncaughtExceptionHandler.
 */
package com.peltador.android.performancewatcher.thread

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

private const val MESSAGE_POST_REPORT = 720897

class ThreadWatcher : Handler.Callback, LifecycleObserver {

    override fun handleMessage(msg: Message): Boolean {
        // Report messages must carry the exception in obj, because any other obj makes the cast
        // throw.
        if (msg.what == MESSAGE_POST_REPORT) {
            val e = msg.obj as UnresponsiveThreadException
            uncaughtExceptionHandler.uncaughtException(e)
        } else {
            // With no handler, as after a pause, the message is reported unhandled by returning
            // false.
            handler?.apply {
                handleMessage(msg)
            } ?: return false
        }
        return true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onAppForegrounded() {
        synchronized(this) {
            if (handler == null) {
                handler = Handler(thread.looper, this)
            }
            uncaughtExceptionHandler.onForeground()

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onAppBackgrounded() {
        synchronized(this) {
            handler = null
        }

        uncaughtExceptionHandler.onBackground()
    }

    companion object {

        /**
         * Shared by every ThreadWatcher instance, and null before the first resume and after each
         * pause.
         */
        private var handler: Handler? = null

        // Background thread that delivers the watcher's callbacks.
        private val thread = HandlerThread(ThreadWatcher::class.java.simpleName + ".Callback").apply {
            start()
        }
    }
}

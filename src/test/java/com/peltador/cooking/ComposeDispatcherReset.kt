package com.peltador.cooking

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test harness (Robolectric plug-in, loaded through META-INF/services): before each test, hands Compose's
 * one-per-JVM UI dispatcher this test's main thread again. A test that ends while that dispatcher has a run posted
 * leaves its "posted" flag set after Robolectric drops the main looper's queue, and every later test in the JVM
 * then sees its first composition but no recomposition. The flags are cleared, the Choreographer's queued
 * callbacks dropped, and the dispatcher and its frame clock take this test's Choreographer. Android and Compose classes are
 * reached through the test's class loader (the sandbox's), not this plug-in's.
 *
 * Earlier tests leave their activities alive, and their work on background threads goes on into later tests. So the
 * earlier tests' recomposers are cancelled here (their effects, such as a sheet's keyboard commands, no longer run in
 * this test, before its application exists), and since Robolectric drops the main looper's queue once more after
 * this plug-in runs, a run that such a thread posts in between would leave the flags set again: they are cleared once
 * more as soon as Robolectric has reset the loopers (it sets a new master scheduler right after).
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val loader = Thread.currentThread().contextClassLoader
        val type = try {
            Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", false, loader)
        } catch (e: ClassNotFoundException) {
            return
        }
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        val lazyType = Class.forName("kotlin.Lazy", false, loader)
        if (!(lazyType.getMethod("isInitialized").invoke(main) as Boolean)) return
        val context = lazyType.getMethod("getValue").invoke(main)
        val contextType = Class.forName("kotlin.coroutines.CoroutineContext", false, loader)
        val interceptorKey = Class.forName("kotlin.coroutines.ContinuationInterceptor", false, loader).getField("Key").get(null)
        val dispatcher = contextType.getMethod("get", Class.forName("kotlin.coroutines.CoroutineContext\$Key", false, loader))
            .invoke(context, interceptorKey)
        fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val choreographerType = Class.forName("android.view.Choreographer", false, loader)
        val choreographer = choreographerType.getMethod("getInstance").invoke(null)
        // The main thread's Choreographer may outlive the test too: its frame callbacks of the last test (a text
        // field's keyboard commands, say) are dropped, and a frame it had scheduled on the dropped queue no longer
        // blocks this test's frames.
        synchronized(field(choreographer, "mLock").get(choreographer)) {
            for (queue in field(choreographer, "mCallbackQueues").get(choreographer) as Array<*>) {
                field(queue!!, "mHead").set(queue, null)
            }
            field(choreographer, "mFrameScheduled").setBoolean(choreographer, false)
        }
        synchronized(field(dispatcher, "lock").get(dispatcher)) {
            field(dispatcher, "choreographer").set(dispatcher, choreographer)
            val clock = field(dispatcher, "frameClock").get(dispatcher)
            clock.javaClass.declaredFields.firstOrNull { it.type == choreographerType }
                ?.apply { isAccessible = true }?.set(clock, choreographer)
            // Nothing is posted here: the next dispatch posts its run (and this test's frame) again, and that run takes
            // the work still queued too.
            field(dispatcher, "scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field(dispatcher, "scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        cancelEarlierRecomposers(loader)
        clearFlagsAfterLooperReset(loader, dispatcher!!)
    }

    private fun cancelEarlierRecomposers(loader: ClassLoader) {
        val recomposerType = Class.forName("androidx.compose.runtime.Recomposer", false, loader)
        val running = recomposerType.getDeclaredField("_runningRecomposers").apply { isAccessible = true }.get(null)
        val infos = Class.forName("kotlinx.coroutines.flow.StateFlow", false, loader).getMethod("getValue").invoke(running) as Set<*>
        for (info in infos) {
            val recomposer = info!!.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(info)
            recomposerType.getMethod("cancel").invoke(recomposer)
        }
    }

    /**
     * Waits (on its own thread) until Robolectric has set this test's master scheduler, which it does right after
     * resetting the loopers, then clears the dispatcher's posted flags again; work queued meanwhile is posted anew.
     */
    private fun clearFlagsAfterLooperReset(loader: ClassLoader, dispatcher: Any) {
        val environment = Class.forName("org.robolectric.RuntimeEnvironment", false, loader)
        val scheduler = environment.getMethod("getMasterScheduler")
        val before = scheduler.invoke(null)
        Thread {
            val deadline = System.nanoTime() + 60_000_000_000L
            while (scheduler.invoke(null) === before) {
                if (System.nanoTime() > deadline) return@Thread
                Thread.sleep(1)
            }
            fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
            val queued = synchronized(field("lock").get(dispatcher)) {
                field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
                field("scheduledFrameDispatch").setBoolean(dispatcher, false)
                (field("toRunTrampolined").get(dispatcher) as Collection<*>).isNotEmpty() ||
                    (field("toRunOnFrame").get(dispatcher) as Collection<*>).isNotEmpty()
            }
            if (queued) {
                val contextType = Class.forName("kotlin.coroutines.CoroutineContext", false, loader)
                val empty = Class.forName("kotlin.coroutines.EmptyCoroutineContext", false, loader).getField("INSTANCE").get(null)
                dispatcher.javaClass.getMethod("dispatch", contextType, Runnable::class.java).invoke(dispatcher, empty, Runnable {})
            }
        }.apply { isDaemon = true; name = "ComposeDispatcherReset" }.start()
    }
}

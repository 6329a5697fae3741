package com.peltador.cooking

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test harness (Robolectric plug-in, loaded through META-INF/services): before each test, hands Compose's
 * one-per-JVM UI dispatcher this test's main thread again. A test that ends while that dispatcher has a run posted
 * leaves its "posted" flag set after Robolectric drops the main looper's queue, and every later test in the JVM
 * then sees its first composition but no recomposition. The flags are cleared, the Choreographer's queued
 * callbacks dropped, and the dispatcher and its frame clock take this test's Choreographer. Android and Compose classes are
 * reached through the test's class loader (the sandbox's), not this plug-in's.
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
    }
}

package com.peltador.android.abra.allocator

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking

/**
 * Builds the QuickJS client through provider. Calls that go through runBlocking(jsDispatcher) must
 * not come from QuickJS-Thread, or the single thread would wait on itself.
 */
internal class JSClient(
    private val provider: () -> QuickJSClient = { QuickJSClient.create() }
) {

    // Only written on QuickJS-Thread: set in init, replaced by refresh, and set to null by close.
    private var quickjs: QuickJSClient? = null
    // QuickJS requires single-threaded access
    // Use dedicated single-thread executor for all JavaScript operations
    private val jsExecutor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "QuickJS-Thread").apply {
            // Daemon, so an idle QuickJS-Thread does not keep the JVM from exiting.
            isDaemon = true
            priority = 6
        }
    }
    private val jsDispatcher = jsExecutor.asCoroutineDispatcher()

    private val interfaceCache = ConcurrentHashMap<String, AbraInterface>()

    init {
        // Initialize QuickJS on its dedicated thread
        // This ensures all QuickJS operations happen on the same thread
        runBlocking(jsDispatcher) {
            quickjs = provider.invoke()
        }
    }

    /**
     * Executes a JavaScript operation on the dedicated QuickJS thread.
     * All QuickJS API calls must go through this method to ensure thread safety.
     *
     * @param operation The JavaScript operation to execute
     * @return A CompletableFuture that will complete with the result
     */
    private fun executeJS(operation: () -> String?): CompletableFuture<String?> {
        val future = CompletableFuture<String?>()
        // Failures reach getVariant wrapped three times: this RuntimeException, then
        // ExecutionException from get(), then the getVariant RuntimeException.
        jsExecutor.execute {
            try {
                val result = operation()
                future.complete(result)
            } catch (e: Exception) {
                future.completeExceptionally(
                    RuntimeException("JavaScript execution failed: ${e.message}", e)
                )
            }
        }
        return future
    }

    fun close() {
        interfaceCache.clear()
        // Close QuickJS on its dedicated thread
        runBlocking(jsDispatcher) {
            quickjs?.close()
            quickjs = null
        }
        // Shutdown the executor after closing QuickJS
        jsExecutor.shutdown()
    }

    fun evaluate(script: String): Any? {
        return runBlocking(jsDispatcher) {
            quickjs?.evaluate(script)
        }
    }

    @Throws(Exception::class)
    fun <T> get(name: String, type: Class<T>): T {
        return when (type) {
            AbraInterface::class.java -> {
                val cached = interfaceCache[name]
                if (cached != null) {
                    // Interfaces are cached per name, so repeated calls return the same object
                    // until close or refresh clears the map.
                    return cached as T
                }

                val abraInterface = object : AbraInterface {
                    override fun getVariant(
                        rules: String,
                        params: String?,
                        overrides: String?,
                        nuke: Boolean,
                        testName: String
                    ): String? {
                        // Wrap the entire QuickJS call in CompletableFuture for proper thread synchronization
                        // This ensures:
                        // 1. All QuickJS API calls (evaluate, call, toString) run on jsExecutor thread
                        // 2. Result return waits for complete JavaScript execution
                        // 3. Exceptions are captured and thrown safely
                        // 4. No direct QuickJS access from other threads
                        return try {
                            executeJS {
                                // The proxy reads quickjs on every call, so interfaces returned
                                // before refresh use the new context afterwards.
                                val proxy = quickjs?.QuickJSProxy(name)
                                val result = proxy?.call(
                                    "getVariant",
                                    rules,
                                    params,
                                    overrides,
                                    nuke,
                                    testName
                                )
                                result?.toString()
                            }.get() // Wait for completion and return result
                        } catch (e: Exception) {
                            throw RuntimeException("Failed to call getVariant: ${e.message}", e)
                        }
                    }
                }

                // Two threads missing the cache together may each build one. The last put wins,
                // and both behave the same because they capture only name.
                interfaceCache[name] = abraInterface
                abraInterface as T
            }
            else -> throw IllegalArgumentException(
                "Unsupported interface type: ${type.name}. Only AbraInterface is currently supported."
            )
        }
    }

    fun refresh() {
        interfaceCache.clear()
        // Reinitialize QuickJS on its dedicated thread
        runBlocking(jsDispatcher) {
            // The old context is destroyed before provider builds the new one, and both steps run
            // on QuickJS-Thread.
            quickjs?.close()
            quickjs = provider()
        }
    }
}

/*
 * Wraps one QuickJS context: create() loads the native library and builds the context, evaluate
 * runs script text on it, and close destroys it. QuickJSProxy turns a method call into script text
 * run through the same evaluate, and failures are rethrown as RuntimeException keeping the cause,
 * except in close.
 */
package com.peltador.android.abra.allocator

import com.whl.quickjs.android.QuickJSLoader
import com.whl.quickjs.wrapper.QuickJSContext

internal class QuickJSClient private constructor(
    private val context: QuickJSContext
) {

    fun evaluate(script: String): Any? {
        return try {
            context.evaluate(script)
        } catch (e: Exception) {
            throw RuntimeException("JavaScript evaluation failed: ${e.message}", e)
        }
    }

    fun close() {
        try {
            context.destroy()
        } catch (e: Exception) {
            // Destroy failures are only printed, so a caller closing or replacing the client still
            // continues.
            println("Warning: Failed to close QuickJS context: ${e.message}")
        }
    }

    inner class QuickJSProxy(private val objectName: String) {

        fun call(functionName: String, vararg args: Any?): Any? {
            return try {
                // Each argument becomes a JS literal; for example ("x", null, true) gives "x",
                // null, true.
                val argsString = args.joinToString(", ") { arg ->
                    when (arg) {
                        null -> "null"
                        // Escape backslashes before quotes so the argument stays a single JS string literal
                        is String -> "\"${arg.replace("\\", "\\\\").replace("\"", "\\\"")}\""
                        is Boolean -> arg.toString()
                        else -> arg.toString()
                    }
                }
                val functionCall = "$objectName.$functionName($argsString)"
                // A failure here passes through evaluate's wrapper and then this one, so the cause
                // is wrapped twice.
                evaluate(functionCall)
            } catch (e: Exception) {
                throw RuntimeException("Function call failed: ${e.message}", e)
            }
        }
    }

    companion object {
        fun create(): QuickJSClient {
            return try {
                // The loader is initialised before any context is created.
                QuickJSLoader.init()
                val context = QuickJSContext.create()
                QuickJSClient(context)
            } catch (e: Exception) {
                throw RuntimeException("Failed to create QuickJS context: ${e.message}", e)
            }
        }
    }
}

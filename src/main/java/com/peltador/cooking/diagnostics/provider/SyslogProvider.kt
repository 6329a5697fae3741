/*
 * Adapts its superclass to the message methods it overrides. Each of them passes its arguments
 * unchanged to an inherited method, and d goes to D. The A override runs c's default A first and
 * then hands this instance to jl4.a.E.
 */
package com.peltador.cooking.diagnostics.provider

import androidx.lifecycle.c
import unnamed.d83
import unnamed.f62
import unnamed.jl4

class SyslogProvider(private val callStackIndex: Int = 6) : jl4.a(), d83, c {

    override fun A(owner: f62) {
        super<c>.A(owner)
        jl4.a.E(this)
    }

    // The tag is taken from a fixed depth of a fresh stack trace, not from the given element.
    override fun E(element: StackTraceElement): String? {
        val stackTrace = Throwable().stackTrace
        // The default index of 6 needs at least 7 frames; a shorter trace reports through D and
        // returns null.
        return if (stackTrace.size > callStackIndex) {
            super.E(stackTrace[callStackIndex])
        } else {
            super.D("Synthetic stacktrace didn't have enough elements: are you using proguard?")
            null
        }
    }

    override fun debug(message: String) = f(message)

    override fun info(message: String) = q(message)

    override fun a(message: String) = B(message)

    override fun c(message: String) = x(message)

    override fun error(message: String) = i(message)

    override fun e(exception: Throwable, message: String) = l(exception, message)

    override fun g(exception: Throwable) = j(exception)

    override fun d(message: String) = super.D(message)

    companion object
}

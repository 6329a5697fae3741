/*
 * Runs a suspending network call and, if it throws one of the caught I/O exceptions, logs the
 * message and returns the fallback built by onError instead of rethrowing.
 */
package com.peltador.cooking.common

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import unnamed.AppLogger

suspend fun <T> networkSafeCallWithResponse(
    block: suspend () -> T,
    onError: (Exception) -> T
): T =
    try {
        block()
    } catch (e: UnknownHostException) {
        AppLogger.e("network error: ${e.message}")
        onError(e)
    } catch (e: SocketTimeoutException) {
        AppLogger.e("network error: ${e.message}")
        onError(e)
    } catch (e: ConnectException) {
        AppLogger.e("network error: ${e.message}")
        onError(e)
    } catch (e: IOException) {
        AppLogger.e("network error: ${e.message}")
        onError(e)
    }

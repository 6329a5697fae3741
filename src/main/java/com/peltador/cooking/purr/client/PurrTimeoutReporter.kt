/*
 * Reports the outcome of each PURR network result as a non-fatal report through ErrorReporter,
 * whether it is a timeout, another error or a success, and tags each report with the callsite set
 * most recently. Callers call setCallsite before the request whose result they then pass to
 * reportResult. A result is compared only with the previous one, so only back-to-back equal
 * results are skipped. Timeout reports also capture the network status at the moment of reporting.
 */
package com.peltador.cooking.purr.client

import com.peltador.android.compliance.purr.network.PurrNetworkResult
import com.peltador.android.utils.NetworkStatus
import java.util.concurrent.TimeoutException
import unnamed.ErrorReporter

class PurrTimeoutReporter(private val networkStatus: NetworkStatus) {

        /**
         * Starts as null, so the first result is always reported because results are non-null;
         * comparison uses equals.
         */
        private var lastResult: PurrNetworkResult? = null

        enum class Callsite {
            INITIALIZATION,
            STATUS_CHANGED,
            SHOW_OPT_OUT,
            ADS_NPA,
            ADS_RDP,
            ADS_CONFIG,
            STRINGIFY,
        }

        /**
         * Volatile because setCallsite and reportResult may run on different threads;
         * INITIALIZATION applies until setCallsite is first called.
         */
        @Volatile
        private var callsite: Callsite = Callsite.INITIALIZATION

        fun reportResult(result: PurrNetworkResult) {
            // Each distinct result is reported only once
            if (result != lastResult) {
                result.error?.printStackTrace()
                // The timeout branch must come before the generic error branch, since a timeout
                // also has a non-null error.
                when {
                    result.error is TimeoutException -> {
                        ErrorReporter.reportNonFatal(
                            PurrNonFatalTimeOut(
                                callsite,
                                result.error,
                                networkStatus
                            )
                        )
                    }
                    result.error != null -> {
                        ErrorReporter.reportNonFatal(PurrNonFatalError(callsite, result.error))
                    }
                    else -> {
                        ErrorReporter.reportNonFatal(PurrNonFatalSuccess(callsite))
                    }
                }
                lastResult = result
            }
        }

        fun setCallsite(callsite: Callsite) {
            this.callsite = callsite
        }

        /**
         * The message is built when the report is constructed, so both network flags reflect the
         * state at report time.
         */
        private class PurrNonFatalTimeOut(
            callsite: Callsite,
            e: Throwable?,
            networkStatus: NetworkStatus,
        ): RuntimeException(
            "PURR directives request timed out for $callsite. isInternetConnected=${networkStatus.isInternetConnected()}, isOnGoodWIFIConnection=${networkStatus.isOnGoodWifiConnection()}",
            e
        )

        private class PurrNonFatalError(
            callsite: Callsite,
            e: Throwable?
        ) : RuntimeException("PURR directives request failed for $callsite.", e)

        /**
         * Has no cause, so the report carries only the callsite name.
         */
        private class PurrNonFatalSuccess(
            callsite: Callsite
        ) : RuntimeException("PURR directives request success $callsite.")
    }

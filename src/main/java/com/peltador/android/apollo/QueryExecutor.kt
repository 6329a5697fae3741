package com.peltador.android.apollo

import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.apollo.exception.SamizdatExceptionReporter
import com.peltador.apisign.TimeSkewAdjuster
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Executes Apollo queries, reporting HTTP failures and retrying once when the
 * time skew adjuster asks for it.
 */
internal class QueryExecutor(
    private val reporter: SamizdatExceptionReporter,
    private val timeSkewAdjuster: TimeSkewAdjuster
) {
    /*
     * if first request of some kind fails due to certain codes and shouldRetry returns true,
     * then second request is tried and failure from that is passed along
     */
    suspend fun <T> asyncQuery(queryFactory: suspend () -> T): T {
        return try {
            queryFactory()
        } catch (e: ApolloHttpException) {
            // 404 and 304 are not reported but may still be retried.
            if (e.code() != 404 && e.code() != 304) {
                reporter.report(0, e)
            }
            // Throws if the exception carries no raw response.
            if (timeSkewAdjuster.shouldRetry(e.rawResponse()!!)) {
                // A failure here propagates unreported, because only the first attempt is caught.
                queryFactory()
            } else {
                throw e
            }
        }
    }

    /*
     * if first request of some kind fails due to certain codes and shouldRetry returns true,
     * then second request is tried and failure from that is passed along
     */
    private fun <T> conditionalRetry(f: () -> T): T {
        return try {
            f()
        } catch (e: ApolloHttpException) {
            if (e.code() != 404 && e.code() != 304) {
                reporter.report(0, e)
            }
            if (timeSkewAdjuster.shouldRetry(e.rawResponse()!!)) {
                f()
            } else {
                throw e
            }
        }
    }

    /**
     * defer calls queryFactory again on each resubscription, and singleOrError fails unless
     * exactly one item is emitted.
     */
    fun <T> executeQuery(queryFactory: () -> Observable<T>): Single<T> =
        Observable.defer { queryFactory() }
            .singleOrError()
            .retry { attempt, e ->
                if (e is ApolloHttpException) {
                    ApolloHttpException::class.java.cast(e).run {
                        if (code() != 404 && code() != 304) {
                            reporter.report(attempt, this)
                        }
                        // attempt starts at 1, so there is at most one retry, and errors that are
                        // not ApolloHttpException are never retried.
                        attempt == 1 && timeSkewAdjuster.shouldRetry(rawResponse()!!)
                    }
                } else false
            }
}

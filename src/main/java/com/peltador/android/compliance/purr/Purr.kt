/*
 * Assembles a configured client for the purr network layer from caller-supplied pieces. Callers
 * set values on Builder, and build() resolves the environment, checks the required values and
 * wraps the timeout in a PurrConfig. It then creates a Purr, whose Dagger component is built
 * during construction. Only the component's client is returned. The component keeps a reference to
 * this Purr's doNotTrackWithTimeout, so that instance and its cached Do Not Track answer live as
 * long as the component holds the reference.
 */
package com.peltador.android.compliance.purr

import android.app.Application
import androidx.preference.PreferenceManager
import com.peltador.android.compliance.purr.di.PurrModule
import com.peltador.android.compliance.purr.network.Environment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.DaggerPurrComponent
import unnamed.EnvironmentPrefs
import unnamed.HeaderProvider
import unnamed.HttpClient
import unnamed.PurrClient
import unnamed.PurrComponent
import unnamed.PurrCookieProvider

/**
 * Private so instances come only from Builder.build(); the instance itself is never handed out,
 * only the client its component produces.
 */
class Purr private constructor(
    private val application: Application,
    private val environment: Environment,
    private val sourceName: String,
    private val agentIdFunc: suspend () -> String,
    private val doNotTrackFunc: suspend () -> Boolean,
    private val purrCookieProvider: PurrCookieProvider,
    private val headerProvider: HeaderProvider,
    private val purrConfig: PurrConfig,
    okHttpClientProvider: () -> HttpClient,
    private val shouldUseTCFFeatures: () -> Boolean
) {
    /**
     * Declared before purrComponent so it is already initialized (to null) when the component
     * receives the method reference during construction.
     */
    private var doNotTrackCache: Boolean? = null
    /**
     * Built during construction, so every constructor parameter the module needs must already be
     * set; the bound reference this::doNotTrackWithTimeout ties the module to this instance's
     * cache.
     */
    private val purrComponent: PurrComponent = DaggerPurrComponent.builder()
        .purrModule(
            PurrModule(
                application,
                sourceName,
                environment,
                agentIdFunc,
                this::doNotTrackWithTimeout,
                headerProvider,
                okHttpClientProvider,
                shouldUseTCFFeatures
            )
        )
        .purrCookieProvider(purrCookieProvider)
        .build()

    /**
     * Get the value of Do Not Track, but timeout if it takes too long.
     *
     * The first result is cached; a timeout or a null result is cached as false.
     */
    private suspend fun doNotTrackWithTimeout(): Boolean {
        if (doNotTrackCache == null) {
            // A zero or negative timeout makes withTimeoutOrNull return null at once, so the
            // cached value becomes false without waiting on doNotTrackFunc.
            doNotTrackCache = withTimeoutOrNull(purrConfig.getDntTimeoutMillis()) {
                doNotTrackFunc.invoke()
            } ?: false
        }
        // The branch above always assigns a non-null value, so the assertion holds once the field
        // has been filled.
        return doNotTrackCache!!
    }

    /**
     * Each setter returns this same builder through apply, so calls can be chained in any order;
     * later calls to a setter overwrite earlier ones.
     */
    data class Builder(
        private var application: Application? = null,
        private var environment: Environment? = null,
        private var sourceName: String? = null,
        private var agentIdFunc: (suspend () -> String)? = null,
        private var doNotTrackFunc: (suspend () -> Boolean)? = null,
        private var purrCookieProvider: PurrCookieProvider? = null,
        private var headerProvider: HeaderProvider? = null,
        private var dntTimeoutDuration: Long = 5L,
        private var dntTimeoutTimeUnit: TimeUnit = PurrComponent.defaultTimeUnit(),
        private var okHttpClientProvider: (() -> HttpClient)? = null,
        private var shouldUseTCFFeatures: () -> Boolean = { false }
    ) {

        fun setAgentIdFunc(agentIdFunc: suspend () -> String) = apply {
            this.agentIdFunc = agentIdFunc
        }

        fun setApplication(application: Application) = apply { this.application = application }

        fun setDntTimeoutDuration(dntTimeoutDuration: Long) = apply {
            this.dntTimeoutDuration = dntTimeoutDuration
        }

        fun setDntTimeoutTimeUnit(dntTimeoutTimeUnit: TimeUnit) = apply {
            this.dntTimeoutTimeUnit = dntTimeoutTimeUnit
        }

        fun setDoNotTrackFunc(doNotTrackFunc: suspend () -> Boolean) = apply {
            this.doNotTrackFunc = doNotTrackFunc
        }

        fun setEnvironment(environment: Environment) = apply {
            this.environment = environment
        }

        fun setHeaderProvider(headerProvider: HeaderProvider) = apply {
            this.headerProvider = headerProvider
        }

        fun setOkHttpClientProvider(okHttpClientProvider: () -> HttpClient) = apply {
            this.okHttpClientProvider = okHttpClientProvider
        }

        fun setPurrCookieProvider(purrCookieProvider: PurrCookieProvider) = apply {
            this.purrCookieProvider = purrCookieProvider
        }

        fun setShouldUseTCFFeatures(lambda: () -> Boolean) = apply {
            this.shouldUseTCFFeatures = lambda
        }

        fun setSourceName(sourceName: String) = apply { this.sourceName = sourceName }

        // Throws NullPointerException if application, sourceName, agentIdFunc, doNotTrackFunc,
        // purrCookieProvider, headerProvider or okHttpClientProvider was never set; environment,
        // the timeout settings and shouldUseTCFFeatures have defaults.
        fun build(): PurrClient {
            val sharedPrefs =
                PreferenceManager.getDefaultSharedPreferences(application!!.applicationContext)
            // An environment stored in preferences wins over the configured one
            val environmentFromSharedPrefs =
                EnvironmentPrefs.getEnvironment(sharedPrefs)
            // Falls back in order from preferences to the builder's environment and then to
            // PRODUCTION, so an unset environment still yields a value.
            val useEnvironment = environmentFromSharedPrefs ?: environment ?: Environment.PRODUCTION

            val sourceName = sourceName!!
            val agentIdFunc = agentIdFunc!!
            val doNotTrackFunc = doNotTrackFunc!!
            val purrCookieProvider = purrCookieProvider!!
            val headerProvider = headerProvider!!

            val purrConfig =
                PurrConfig(dntTimeoutDuration, dntTimeoutTimeUnit)

            val okHttpClientProvider = okHttpClientProvider!!

            return Purr(
                application!!,
                useEnvironment,
                sourceName,
                agentIdFunc,
                doNotTrackFunc,
                purrCookieProvider,
                headerProvider,
                purrConfig,
                okHttpClientProvider,
                shouldUseTCFFeatures
            ).purrComponent.purrClient()
        }

    }

    /**
     * Carries the Do Not Track timeout from the builder to the Purr instance as a duration plus
     * unit.
     */
    data class PurrConfig(
        private val dntTimeoutDuration: Long,
        private val dntTimeoutTimeUnit: TimeUnit
    ) {
        /**
         * Converts through TimeUnit, so a duration of 2 with TimeUnit.SECONDS yields 2000
         * milliseconds.
         */
        fun getDntTimeoutMillis() = dntTimeoutTimeUnit.toMillis(dntTimeoutDuration)
    }

    companion object
}

/*
 * Sets up the tracker's dependencies through Koin. Building the object stops any running global
 * Koin context and starts a new one holding this class's modules. Each exposed property is then
 * looked up from that context the first time it is read. The class also defines the HTTP logging
 * interceptor, whose logger re-indents JSON object bodies. Since the Koin context is global,
 * creating a second instance replaces the one the first instance uses.
 */
package com.peltador.android.eventtracker.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.o
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.buffer.BufferConfig
import com.peltador.android.eventtracker.engine.JavascriptEngine
import com.peltador.android.eventtracker.engine.WebviewBridge
import com.peltador.android.eventtracker.validator.Validator
import com.peltador.android.eventtracker.validator.fetcher.ValidationFetcher
import com.peltador.android.eventtracker.validator.fetcher.ValidatorSource
import com.peltador.android.eventtracker.worker.JobManager
import com.peltador.android.external.store3.base.d
import com.peltador.android.external.store3.base.e
import com.peltador.android.external.store3.base.impl.r
import com.peltador.android.external.store3.base.impl.w
import com.squareup.moshi.p
import io.reactivex.disposables.a
import io.reactivex.t
import okhttp3.a0
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.x
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.inject
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber
import unnamed.EventBuilder
import unnamed.EventDispatcher
import unnamed.EventFormatter
import unnamed.EventProcessor
import unnamed.EventReporter
import unnamed.EventRepository

class DefaultDependencies(
    private val application: Application,
    private val configuration: EventTracker.Configuration
) : Dependencies, KoinComponent {

    private val sharedModule: Module = module {
        // `single` keeps one instance per Koin context and creates it on first request.
        single { createHttpClient() }
    }

    private val eventCreationModule = module {
        // Registers the configuration passed to the constructor so that other definitions can
        // resolve it.
        single { configuration }
    }

    private val eventtrackerApiModule = module {
        single { createLoggingInterceptor() }
    }

    private val javascriptEngineModule = module { }

    private val validatorFileModule = module { }

    private val validatorApiModule = module { }

    private val bufferModule = module { }

    // Restarts Koin so that only this instance's modules are registered
    init {
        // The module properties are initialised above, so they are already set when this block
        // runs; moved below it, they would still be null here.
        stopKoin()
        startKoin {
            androidContext(application)
            modules(
                listOf(
                    javascriptEngineModule,
                    eventtrackerApiModule,
                    eventCreationModule,
                    sharedModule,
                    validatorFileModule,
                    validatorApiModule,
                    bufferModule
                )
            )
        }
    }

    override val context: Context = application

    /**
     * `inject()` only records the lookup; resolution happens on first read, after the init block
     * has started Koin.
     */
    private val okHttpComponent: a0 by inject()

    private val moshi: p by inject()

    override val eventDispatcher: EventDispatcher by inject()

    override val compositeDisposable: a by inject()

    override val eventReporter: EventReporter by inject()

    override val eventFormatter: EventFormatter by inject()

    override val eventBuilder: EventBuilder by inject()

    val eventProcessor: EventProcessor by inject()

    override val eventRepository: EventRepository by inject()

    private val validationStore: w by inject()

    private val scheduler: t by inject()

    private val validationParser: e by inject()

    private val validationPersister: d by inject()

    private val validationPolicy: r by inject()

    private val validatorSource: ValidatorSource by inject()

    /**
     * The lookup is keyed by type and qualifier, so the name here must match the one used when the
     * definition is registered.
     */
    private val validationFetcher: ValidationFetcher by inject(named("validation_fetcher"))

    private val webviewBridge: WebviewBridge by inject()

    private val javascriptEngine: JavascriptEngine by inject()

    override val validator: Validator by inject()

    override val eventBuffer: BufferConfig by inject()

    /**
     * This property and the next share one type, so only their qualifier names tell the two
     * definitions apart.
     */
    override val processLifecycleJobManager: o by inject(named("process_lifecycle_job_manager"))

    override val processLifecycleFlush: o by inject(named("process_lifecycle_flush"))

    override val jobManager: JobManager by inject()

    private fun createHttpClient(): x = x()

    private fun createLoggingInterceptor() =
        HttpLoggingInterceptor(JsonPrettyPrintLogger())
            .apply {
                // At BODY level, headers and bodies are passed to the logger below.
                level = HttpLoggingInterceptor.Level.BODY
            }

    // Logs JSON bodies indented, anything else as it is
    private class JsonPrettyPrintLogger : HttpLoggingInterceptor.Logger {
        /**
         * Trimming first removes surrounding whitespace, so the text can be parsed as a JSON
         * value.
         */
        override fun log(message: String) {
            val json = parseJson(message.trim())
            // Only a JSONObject is re-indented. For example, a JSON array or a parse failure
            // (null) goes to the plain branch.
            if (json is JSONObject) {
                Timber.tag(TAG).d("%s", json.toString(JSON_INTENT))
            } else {
                Timber.tag(TAG).d("%s", message)
            }
        }

        private fun parseJson(message: String): Any? =
            try {
                // `nextValue` reads only the first value in the text and ignores whatever follows
                // it.
                JSONTokener(message).nextValue()
            } catch (ignored: JSONException) {
                null
            }

        companion object {

            /**
             * The number of spaces per nesting level passed to `toString`.
             */
            const val JSON_INTENT = 2
            const val TAG = ""
        }
    }
}

/*
 * Assembles the library's dependency component from an Application, a required ECommConfig and
 * replaceable logging, tracking, callback and HTTP interceptor pieces, and keeps it in a
 * process-wide static slot. Builder starts from defaults, accepts overrides and interceptors, and
 * build() constructs SubAuth, whose constructor creates the component at once. The result must be
 * passed to initialize before anything calls getComponent, because instance is lateinit and
 * reading it earlier throws.
 */
package com.peltador.android.subauth

import android.app.Application
import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK
import com.peltador.android.subauth.injection.OkHttpInterceptors
import unnamed.ApplicationModule
import unnamed.DefaultECommEventTracker
import unnamed.DefaultExceptionLogger
import unnamed.DefaultFeedbackCallback
import unnamed.DefaultWebCallback
import unnamed.ECommComponent
import unnamed.ECommConfig
import unnamed.ECommEventTracker
import unnamed.ExceptionLogger
import unnamed.FeedbackCallback
import unnamed.WebCallback

class SubAuth private constructor(app: Application, ecommConfig: ECommConfig, exceptionLogger: ExceptionLogger, eCommEventTracker: ECommEventTracker, webCallback: WebCallback, feedbackCallback: FeedbackCallback, okHttpInterceptors: OkHttpInterceptors) {

    /**
     * Created eagerly in the constructor, so any failure in ECommComponent.create surfaces from
     * build() rather than on first use.
     */
    private val component: ECommComponent = ECommComponent.create(ApplicationModule(app), ecommConfig, exceptionLogger, eCommEventTracker, webCallback, feedbackCallback, okHttpInterceptors)

    /**
     * Both flags are mutable lambdas that return false by default; callers replace the lambda to
     * change the answer.
     */
    var isShowCaliforniaNotices = { false }

    var isEmailMarketingOptInChecked = { false }

    companion object {
        /**
         * Only initialize can write this; calling getComponent before initialize throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: SubAuth
            private set

        fun getComponent() = instance.component

        fun initialize(subAuth: SubAuth) {
            instance = subAuth
        }
    }

    /**
     * ecommConfig starts null and is the one value build() refuses to go without; every other
     * field has a default, and the default WebCallback is built from app.
     */
    data class Builder(private var app: Application,
                       private var ecommConfig: ECommConfig? = null,
                       private var exceptionLogger: ExceptionLogger = DefaultExceptionLogger(),
                       private var eCommEventTracker: ECommEventTracker = DefaultECommEventTracker(),
                       private var webCallback: WebCallback = DefaultWebCallback(app),
                       private var feedbackCallback: FeedbackCallback = DefaultFeedbackCallback(),
                       private var okHttpInterceptors: OkHttpInterceptors = OkHttpInterceptors()) {

        fun setEcommConfig(ecommConfig: ECommConfig): Builder {
            this.ecommConfig = ecommConfig
            return this
        }

        /**
         * Reads the app's own versionName and appends the interceptor to the shared list, so call
         * order sets list order: calling this and then addInterceptors with [a, b] yields
         * [DataDome, a, b].
         */
        fun addDataDomeInterceptor(clientKey: String): Builder {
            val ddInfo = app.packageManager.getPackageInfo(app.packageName, 0)
            val versionName = ddInfo.versionName
            val dataDomeConfig = DataDomeSDK.with(app, clientKey, versionName)
            okHttpInterceptors.add(DataDomeInterceptor(app, dataDomeConfig))
            return this
        }

        fun addInterceptors(okHttpInterceptors: OkHttpInterceptors): Builder {
            this.okHttpInterceptors.addAll(okHttpInterceptors)
            return this
        }

        fun setWebCallback(webCallback: WebCallback): Builder {
            this.webCallback = webCallback
            return this
        }

        fun build(): SubAuth {
            return SubAuth(
                    app,
                    ecommConfig ?: throw IllegalStateException("SubAuth.Builder requires ECommConfig"),
                    exceptionLogger,
                    eCommEventTracker,
                    webCallback,
                    feedbackCallback,
                    okHttpInterceptors
            )
        }
    }
}

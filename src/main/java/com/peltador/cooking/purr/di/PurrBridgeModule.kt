/*
 * Provides the purr network objects: an OkHttpClient with header and signing interceptors, and a
 * PurrManager built with Purr.Builder. The manager gets its agent id and do-not-track flag by
 * awaiting Rx sources from the application. It gets its cookie token from SubauthTokenProvider and
 * reuses the OkHttpClient passed to it. The client from provideOkHttpClient can therefore be
 * passed into providePurrManager.
 */
package com.peltador.cooking.purr.di

import android.app.Application
import com.peltador.android.compliance.purr.Purr
import com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager
import com.peltador.cooking.abra.CookingAbraManager
import kotlinx.coroutines.rx2.await
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import unnamed.HeaderInterceptor
import unnamed.HeaderProvider
import unnamed.PurrManager
import unnamed.PurrManagerClient
import unnamed.SigningInterceptor
import unnamed.SubauthClient
import unnamed.analyticsDoNotTrack
import unnamed.analyticsTrackingId

object PurrBridgeModule {
    fun providePurrManager(
        application: Application,
        subauth: SubauthClient,
        abra: CookingAbraManager,
        okHttpClient: OkHttpClient
    ): PurrManager =
        Purr.Builder()
            .setApplication(application)
            .setSourceName("nytimes-android-cooking")
            .setEnvironment(PurrManagerClient.getEnvironment(application))
            .setAgentIdFunc {
                // await() suspends until the Rx source emits, and an error from that source is
                // thrown out of this lambda.
                application.analyticsTrackingId().await()
            }
            .setDoNotTrackFunc {
                application.analyticsDoNotTrack().await()
            }
            .setPurrCookieProvider(
                SubauthTokenProvider(subauth)
            )
            .setHeaderProvider(HeaderProvider(application, false))
            .setDntTimeoutTimeUnit(TimeUnit.SECONDS)
            .setDntTimeoutDuration(PurrManagerClient.getDntTimeout(application, false))
            .setOkHttpClientProvider {
                okHttpClient
            }
            .setShouldUseTCFFeatures {
                // The flag is read from abra each time this lambda is called, not fixed when
                // build() runs.
                abra.isTcfEnabled()
            }
            .build()


    fun provideOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        signingInterceptor: SigningInterceptor,
        loggingRemoteStreamManager: LoggingRemoteStreamManager
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so headers are set
        // before the signing interceptor sees the request.
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(signingInterceptor)
        return builder.build()
    }
}

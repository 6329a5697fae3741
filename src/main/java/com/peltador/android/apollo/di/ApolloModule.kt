/*
 * Dagger module providing the ApolloSingleton-scoped request signer, exception reporter and
 * GraphQL header holder, so each is created once per component.
 */
package com.peltador.android.apollo.di

import android.content.SharedPreferences
import com.peltador.android.apollo.GraphQLHeadersHolder
import com.peltador.android.apollo.GraphQLHeadersHolderImpl
import com.peltador.android.apollo.exception.SamizdatExceptionReporter
import com.peltador.apisign.KeyHolder
import dagger.Module
import dagger.Provides
import unnamed.DeviceConfig
import unnamed.RSARequestSigner

@Module
internal class ApolloModule {

    @ApolloSingleton
    @Provides
    fun provideRSARequestSigner(
        deviceConfig: DeviceConfig,
        keyHolder: KeyHolder
    ): RSARequestSigner =
        if (keyHolder is KeyHolder.Available) {
            // The key comes from the Available holder after the smart cast, and the version and
            // source come from DeviceConfig.
            RSARequestSigner(
                key = keyHolder.key,
                version = deviceConfig.version,
                source = deviceConfig.source
            )
        } else {
            // Any other KeyHolder state makes this provider throw when the signer is first
            // requested, rather than when the component is built.
            throw RuntimeException("Invalid samizdat key")
        }

    @ApolloSingleton
    @Provides
    fun provideSamizdatClientExceptionReporter() = SamizdatExceptionReporter()

    @ApolloSingleton
    @Provides
    fun provideGraphQLHeadersHolder(
        sharedPreferences: SharedPreferences
    ): GraphQLHeadersHolder = GraphQLHeadersHolderImpl(sharedPreferences)

}

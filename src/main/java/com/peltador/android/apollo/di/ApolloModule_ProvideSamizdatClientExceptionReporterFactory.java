/*
 * Supplies the SamizdatExceptionReporter from ApolloModule.provideSamizdatClientExceptionReporter,
 * which takes no arguments, so the factory holds only the module. get() delegates to the static
 * method, which null-checks the module's result before returning it.
 */
package com.peltador.android.apollo.di;

import com.peltador.android.apollo.exception.SamizdatExceptionReporter;

import unnamed.DependencyFactory;
import unnamed.InjectionChecks;

public final class ApolloModule_ProvideSamizdatClientExceptionReporterFactory implements DependencyFactory<SamizdatExceptionReporter> {
    private final ApolloModule module;

    public ApolloModule_ProvideSamizdatClientExceptionReporterFactory(ApolloModule apolloModule) {
        this.module = apolloModule;
    }

    public static ApolloModule_ProvideSamizdatClientExceptionReporterFactory create(ApolloModule apolloModule) {
        return new ApolloModule_ProvideSamizdatClientExceptionReporterFactory(apolloModule);
    }

    public static SamizdatExceptionReporter provideSamizdatClientExceptionReporter(ApolloModule apolloModule) {
        SamizdatExceptionReporter provideSamizdatClientExceptionReporter = apolloModule.provideSamizdatClientExceptionReporter();
        // A null reporter is handed to InjectionChecks.checkNotNull with this message instead of
        // being passed on to consumers such as QueryExecutor.
        InjectionChecks.checkNotNull(provideSamizdatClientExceptionReporter, "Cannot return null from a non-@Nullable @Provides method");
        return provideSamizdatClientExceptionReporter;
    }

    @Override
    public SamizdatExceptionReporter get() {
        return provideSamizdatClientExceptionReporter(this.module);
    }
}

/*
 * Declares a marker annotation that is kept at runtime, so reflection can read it.
 */
package com.peltador.android.apollo.di

@Retention(AnnotationRetention.RUNTIME)
annotation class ApolloSingleton

package com.peltador.android.comments.data.remote

import unnamed.WrappedResponse

/**
 * Runtime retention keeps this marker visible to reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@WrappedResponse
annotation class WrappedBaseResponse

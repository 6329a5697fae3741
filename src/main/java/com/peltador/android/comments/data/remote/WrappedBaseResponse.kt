/*
 * Moshi JSON qualifier annotation that is kept at runtime and can be placed on classes and
 * functions.
 */
package com.peltador.android.comments.data.remote

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class WrappedBaseResponse

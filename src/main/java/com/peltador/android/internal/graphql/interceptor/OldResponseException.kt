package com.peltador.android.internal.graphql.interceptor

import java.io.IOException

/**
 * Thrown when a response's `Last-Modified` value is older than the `If-Modified-Since` value
 * of the most recent request for the same operation.
 */
class OldResponseException(operation: String, ifModifiedSince: String, lastModified: String) :
    IOException(
        "Response Last-Modified=$lastModified is older than the " +
                "If-Modified-Since=$ifModifiedSince of the most recent request for " +
                "operation=$operation."
    )

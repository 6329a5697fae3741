/*
 * Declares the accessors a component must implement to hand out a GraphQLHeadersHolder, a
 * QueryExecutor and an x80 instance.
 */
package com.peltador.android.apollo.di

import com.peltador.android.apollo.GraphQLHeadersHolder
import com.peltador.android.apollo.QueryExecutor

import unnamed.x80

interface ApolloComponent {
    fun getGraphQLHeadersHolder(): GraphQLHeadersHolder
    fun getQueryExecutor(): QueryExecutor
    fun getRsaRequestSigner() : x80
}

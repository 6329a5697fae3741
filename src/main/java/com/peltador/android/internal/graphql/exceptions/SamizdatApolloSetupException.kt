/*
 * Declares an unchecked exception that carries only a nullable message.
 */
package com.peltador.android.internal.graphql.exceptions

/**
 * The message overrides the inherited property instead of going to the superclass constructor, so
 * no cause is set.
 */
class SamizdatApolloSetupException(override val message: String?) : RuntimeException()

/*
 * Exception type for the mock Purr GraphQL factory, carrying only a message.
 */
package com.peltador.android.subauth.core.devsettings.purr

class MockPurrGraphQLFactoryException(msg: String) : RuntimeException(msg)

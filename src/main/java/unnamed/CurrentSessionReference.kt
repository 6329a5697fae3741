/*
 * Exposes SessionStore's session id as a SessionIdProvider whose equality and hash come from a
 * function reference to SessionStore.currentSessionId.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentSessionReference : SessionIdProvider, FunctionDelegateHolder {
    override fun functionDelegate(): Function<*> =
        FunctionReferenceImpl(
            0, SessionStore, SessionStore::class.java, "currentSessionId",
            "currentSessionId()Ljava/lang/String;", 0
        )

    override fun currentSessionId(): String = SessionStore.sessionId

    /**
     * Equality requires the other object to be both a SessionIdProvider and a
     * FunctionDelegateHolder with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SessionIdProvider && other is FunctionDelegateHolder) {
            return functionDelegate() == other.functionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate().hashCode()
}

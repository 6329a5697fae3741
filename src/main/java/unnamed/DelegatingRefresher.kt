/*
 * Passes both strings unchanged to delegate.refresh and returns its result.
 */
package unnamed

class DelegatingRefresher(@JvmField val delegate: SessionRefreshSource) : SuspendPairAction {

    override suspend fun execute(str: String, str2: String): Any? {
        return delegate.refresh(str, str2)
    }
}

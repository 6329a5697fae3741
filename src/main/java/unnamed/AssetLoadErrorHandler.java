/*
 * Logs an asset-loading exception verbosely and replaces it with the empty signal.
 */
package unnamed;

public final class AssetLoadErrorHandler implements Mapper2 {
	@Override
	public BinderSubscription apply(Object obj) {
		AdsLogger.logVerboseWithError("Error during loading assets.", (Exception) obj);
		return EmptySignal.EMPTY;
	}
}

/*
 * Reports purchase-link outcomes: a success becomes a named event carrying the SKU and link
 * source, and a failure becomes one log line built from a status description.
 */
package unnamed;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;

import kotlin.Pair;

public final class PurchaseLinkAnalytics extends PurchaseLinkListenerBase {
    @Override
    public final void logPurchaseSucceeded(String sku, String info, PurchaseLinkSource source, String note) {
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        BackgroundModifiers.logEvent(errorLogger, "purchase_link_succeeded", new Pair[]{new Pair("sku", sku), new Pair("link_source", source.name())});
    }

    @Override
    public final void logPurchaseFailed(String sku, String info, String note, PurchaseResult status, PurchaseLinkSource source) {
        String reason = BundleExtensions.describe(status);
        // A null SKU is logged as unknown, giving for instance purchase_link_failed
        // status=<reason> sku=unknown link_source=<source name>.
        if (sku == null) {
            sku = "unknown";
        }
        String message = "purchase_link_failed status=" + reason + " sku=" + sku + " link_source=" + source.name();
        ErrorLogger.log(message);
    }
}

/*
 * Result type that hands code, data and message straight to BaseResult. SERVER_ERROR is one shared
 * instance with code 6, message "ServerError" and a verify-purchase response whose metadata holds
 * 500 and "invalid receipt".
 */
package unnamed;

import com.peltador.android.subauth.core.purchase.network.response.VerifyPurchaseData;
import com.peltador.android.subauth.core.purchase.network.response.VerifyPurchaseMetadata;
import com.peltador.android.subauth.core.purchase.network.response.VerifyPurchaseResponse;

public final class InvalidReceiptError extends BaseResult {
    public static final InvalidReceiptError SERVER_ERROR;

    static {
        SERVER_ERROR = new InvalidReceiptError(6, new VerifyPurchaseResponse(new VerifyPurchaseData(kotlin.collections.b.c()), new VerifyPurchaseMetadata(500, "invalid receipt")), "ServerError");
    }

    public InvalidReceiptError(int code, Object data, String message) {
        super(code, data, message);
    }
}

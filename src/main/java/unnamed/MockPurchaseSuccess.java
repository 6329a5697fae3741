/*
 * Purchase mock option that stands for a successful purchase verification backed by a canned
 * response.
 */
package unnamed;

import com.peltador.android.subauth.core.purchase.network.response.VerifyPurchaseData;
import com.peltador.android.subauth.core.purchase.network.response.VerifyPurchaseMetadata;
import com.peltador.android.subauth.core.purchase.network.response.VerifyPurchaseResponse;

public final class MockPurchaseSuccess extends PurchaseMockOption {
    /**
     * Shared instance with id 6, whose response carries metadata code 500 and the message "Fake
     * response"; its label says it creates a temporary entitlement.
     */
    public static final MockPurchaseSuccess MOCK_SUCCESS = new MockPurchaseSuccess(6, new VerifyPurchaseResponse(new VerifyPurchaseData(kotlin.collections.b.c()), new VerifyPurchaseMetadata(Integer.valueOf(500), "Fake response")), "Mock Success (Creates Temp Entitlement)");

    public MockPurchaseSuccess(int id, Object response, String label) {
        super(id, response, label);
    }
}

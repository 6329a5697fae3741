/*
 * Immutable record of one store purchase, built by PurchaseParser from a PurchaseRecord and its
 * JSON. The data class compares its twelve properties, while hashCode and toString also account
 * for a price fixed at 0.0, so hashes and printed text carry a price slot the class does not
 * store.
 */
package unnamed

import android.text.TextUtils

data class StoreFrontPurchaseResponse constructor(
    val sku: String,
    val type: Int,
    val purchaseToken: String,
    val packageName: String,
    val orderId: String,
    val currency: String,
    val purchaseTime: Long,
    val autoRenewing: Boolean,
    val purchaseState: Int,
    val signature: String,
    val acknowledged: Boolean,
    val originalJson: String
) {
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + type
        result = 31 * result + purchaseToken.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + orderId.hashCode()
        // price is always 0.0
        result = 31 * result + 0.0.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + purchaseTime.hashCode()
        result = 31 * result + autoRenewing.hashCode()
        result = 31 * result + purchaseState
        result = 31 * result + signature.hashCode()
        result = 31 * result + acknowledged.hashCode()
        result = 31 * result + originalJson.hashCode()
        return result
    }

    /**
     * purchaseToken is printed under the label receipt, and the two flags as isAutoRenewing and
     * isAcknowledged.
     */
    override fun toString(): String {
        return "StoreFrontPurchaseResponse(sku=$sku, type=$type, receipt=$purchaseToken, packageName=$packageName, " +
                "orderId=$orderId, price=0.0, currency=$currency, purchaseTime=$purchaseTime, " +
                "isAutoRenewing=$autoRenewing, purchaseState=$purchaseState, signature=$signature, " +
                "isAcknowledged=$acknowledged, originalJson=$originalJson)"
    }

    object PurchaseParser {
        /**
         * Shortcut for a record with no price, which leaves currency empty.
         */
        fun parseWithoutExtra(receipt: PurchaseRecord): StoreFrontPurchaseResponse = parse(receipt, null)

        /**
         * The price argument is what ends up in currency; when it is null, currency becomes an
         * empty string.
         */
        fun parse(receipt: PurchaseRecord, price: String?): StoreFrontPurchaseResponse {
            val json = receipt.json
            val skuFromReceipt: String
            val skus = receipt.skus()
            skuFromReceipt = when (val sku = skus.firstOrNull()) {
                null -> receipt.skus().last()
                else -> sku
            }
            return StoreFrontPurchaseResponse(
                sku = skuFromReceipt,
                type = when {
                    // Type code 1 marks an auto-renewing purchase and 2 anything else;
                    // autoRenewing below reads the same JSON flag, so the two always agree.
                    json.optBoolean("autoRenewing") -> 1
                    else -> 2
                },
                purchaseToken = receipt.purchaseToken(),
                packageName = json.optString("packageName"),
                orderId = json.optString("orderId").run { takeUnless { TextUtils.isEmpty(it) } ?: "" },
                currency = price ?: "",
                purchaseTime = json.optLong("purchaseTime"),
                autoRenewing = json.optBoolean("autoRenewing"),
                purchaseState = receipt.purchaseState(),
                signature = receipt.signature,
                acknowledged = receipt.isAcknowledged(),
                originalJson = receipt.originalJson
            )
        }
    }
}

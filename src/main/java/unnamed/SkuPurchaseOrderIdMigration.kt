/*
 * Adds a nullable orderId TEXT column, defaulting to NULL, to SkuPurchase via wb.k.
 */
package unnamed

class SkuPurchaseOrderIdMigration : td6(1, 2) {
    override fun a(db: fy8) {
        wb.k(db, "ALTER TABLE `SkuPurchase` ADD COLUMN `orderId` TEXT DEFAULT NULL")
    }
}

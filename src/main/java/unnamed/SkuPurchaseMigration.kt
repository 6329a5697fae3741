/*
 * Moves the schema from version 2 to 3 by adding three nullable columns to SkuPurchase, so
 * existing rows read NULL in each.
 */
package unnamed

class SkuPurchaseMigration : Migration(2, 3) {
    override fun migrate(db: Database) {
        SqlUtils.executeUpdate(db, "ALTER TABLE `SkuPurchase` ADD COLUMN `purchaseTime` INTEGER DEFAULT NULL")
        SqlUtils.executeUpdate(db, "ALTER TABLE `SkuPurchase` ADD COLUMN `isAutoRenewing` INTEGER DEFAULT NULL")
        SqlUtils.executeUpdate(db, "ALTER TABLE `SkuPurchase` ADD COLUMN `originalJson` TEXT DEFAULT NULL")
    }
}

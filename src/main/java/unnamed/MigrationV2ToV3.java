/*
 * Upgrades the database schema from version 2 to 3 by adding three nullable columns to the
 * SkuPurchase table, and existing rows get NULL in each new column.
 */
package unnamed;

public final class MigrationV2ToV3 extends SchemaMigration {
    public MigrationV2ToV3() {
        super(2, 3);
    }

    @Override
    public final void migrate(DatabaseConnection connection) {
        // Throws NullPointerException on a null connection before any statement runs.
        connection.getClass();

        ScreenHelpers.executeStatement(connection, "ALTER TABLE `SkuPurchase` ADD COLUMN `purchaseTime` INTEGER DEFAULT NULL");
        ScreenHelpers.executeStatement(connection, "ALTER TABLE `SkuPurchase` ADD COLUMN `isAutoRenewing` INTEGER DEFAULT NULL");
        ScreenHelpers.executeStatement(connection, "ALTER TABLE `SkuPurchase` ADD COLUMN `originalJson` TEXT DEFAULT NULL");
    }
}

/*
 * Schema migration from version 1 to 2 that adds a nullable orderId text column to SkuPurchase;
 * existing rows get NULL.
 */
package unnamed;

public final class Migration1To2 extends SchemaMigration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(DatabaseConnection database) {
        SqlHelpers.execSql(database, "ALTER TABLE `SkuPurchase` ADD COLUMN `orderId` TEXT DEFAULT NULL");
    }
}

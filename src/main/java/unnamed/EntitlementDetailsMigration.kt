/*
 * Room migration from schema version 9 to 10 that adds the entitlement_details table.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class EntitlementDetailsMigration : Migration(9, 10) {
    override fun migrate(database: SQLiteConnection) {
        // IF NOT EXISTS stops the step from failing if the table is already there. Only
        // entitlementRawValue is NOT NULL, and the three date columns are nullable TEXT.
        database.execSQL("CREATE TABLE IF NOT EXISTS `entitlement_details` (`entitlementRawValue` TEXT NOT NULL, `expirationDate` TEXT, `freeTrialStartDate` TEXT, `freeTrialEndDate` TEXT, PRIMARY KEY(`entitlementRawValue`))")
    }
}

/*
 * Upgrades the local database schema from version 6 to 7 by creating four tables that record cook
 * mode state and ingredient checklist state per recipe.
 */
package unnamed;

public final class CookModeMigrations {
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7) {
        @Override
        public final void migrate(SqlDriver db) {
            db.getClass();
            // IF NOT EXISTS lets the migration run against a database that already has these
            // tables without failing. The checkbox tables key on recipeId and position, which
            // allows one row per checklist position.
            db.execute("CREATE TABLE IF NOT EXISTS cook_mode_state (\n    recipeId INTEGER PRIMARY KEY NOT NULL,\n    lastInteractionAt INTEGER NOT NULL\n)");
            db.execute("CREATE TABLE IF NOT EXISTS cook_mode_checkbox (\n    recipeId INTEGER NOT NULL,\n    position INTEGER NOT NULL,\n    checked INTEGER NOT NULL,\n    PRIMARY KEY(recipeId, position)\n)");
            db.execute("CREATE TABLE IF NOT EXISTS recipe_ingredient_state (\n    recipeId INTEGER NOT NULL,\n    lastInteractionAt INTEGER NOT NULL,\n    PRIMARY KEY(recipeId)\n)");
            db.execute("CREATE TABLE IF NOT EXISTS recipe_ingredient_checkbox (\n    recipeId INTEGER NOT NULL,\n    position INTEGER NOT NULL,\n    checked INTEGER NOT NULL,\n    PRIMARY KEY(recipeId, position)\n)");
        }
    };
}

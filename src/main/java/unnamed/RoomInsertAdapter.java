/*
 * Builds the insert statement for one of eight tables and binds one entity's fields to it, with
 * kind choosing both. createQuery returns that kind's SQL; bind casts the object to that kind's
 * entity and binds its fields in placeholder order. The same kind serves both calls, so the object
 * given to bind must be the entity for that kind, or the cast throws. Kinds 0, 1, 3 and 6 and the
 * default replace a row on conflict, kind 2 aborts, and kinds 4 and 5 use plain INSERT.
 */
package unnamed;

public final class RoomInsertAdapter extends InsertionAdapter {
    /**
     * Values 0 to 6 pick specific tables; any other value falls through to the
     * recipe_ingredient_checkbox query and binder.
     */
    public final int kind;

    public RoomInsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `cook_mode_state` (`recipeId`,`lastInteractionAt`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `cook_mode_checkbox` (`recipeId`,`position`,`checked`) VALUES (?,?,?)";
            case 2:
                // nullif(?, 0) sends an id of 0 as NULL, so a new event can be bound with id 0; if
                // id is an integer primary key, SQLite then assigns one.
                return "INSERT OR ABORT INTO `pending_events` (`id`,`eventType`,`payload`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `Tag` (`tag`,`title`,`tagDescription`,`isDefault`,`isPushkinTag`,`tagGroupTitle`) VALUES (?,?,?,?,?,?)";
            case 4:
                // Fourteen placeholders; bind case 4 fills indexes 1 to 14 in the same column
                // order.
                return "INSERT INTO `recently_viewed` (`recipe_id`,`viewed_at`,`origin`,`pending_sync`,`name`,`byline`,`cook_time`,`avg_rating`,`rating_count`,`image_url`,`has_video`,`url`,`uri`,`sort_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT INTO `recently_viewed_remote_keys` (`id`,`next_cursor`,`has_next_page`) VALUES (?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `recipe_ingredient_state` (`recipeId`,`lastInteractionAt`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `recipe_ingredient_checkbox` (`recipeId`,`position`,`checked`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                CookModeState cookModeState = (CookModeState) obj;
                // The getClass calls only null-check the statement and entity, failing before any
                // parameter is bound.
                sqlStatement.getClass();
                cookModeState.getClass();
                // bindLong takes the value first and the 1-based index second, the reverse of
                // bindText and bindNull; swapping them would bind the wrong column.
                sqlStatement.bindLong(cookModeState.getRecipeId(), 1);
                sqlStatement.bindLong(cookModeState.getLastInteractionAt(), 2);
                return;
            case 1:
                CookModeCheckbox cookModeCheckbox = (CookModeCheckbox) obj;
                sqlStatement.getClass();
                cookModeCheckbox.getClass();
                sqlStatement.bindLong(cookModeCheckbox.getRecipeId(), 1);
                sqlStatement.bindLong(cookModeCheckbox.getPosition(), 2);
                // Booleans are stored as 1 for true and 0 for false.
                sqlStatement.bindLong(cookModeCheckbox.getChecked() ? 1L : 0L, 3);
                return;
            case 2:
                PendingEvent pendingEvent = (PendingEvent) obj;
                sqlStatement.getClass();
                pendingEvent.getClass();
                // Index 1 gets the id, which the query turns into NULL when it is 0.
                sqlStatement.bindLong(pendingEvent.getId(), 1);
                sqlStatement.bindText(2, pendingEvent.getEventType());
                sqlStatement.bindText(3, pendingEvent.getPayload());
                sqlStatement.bindLong(pendingEvent.getCreatedAt(), 4);
                return;
            case 3:
                TagEntity tagEntity = (TagEntity) obj;
                sqlStatement.getClass();
                tagEntity.getClass();
                sqlStatement.bindText(1, tagEntity.tag);
                String title = tagEntity.title;
                // Nullable columns bind NULL explicitly, while tag itself goes straight to
                // bindText with no check.
                if (title == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, title);
                }
                String tagDescription = tagEntity.tagDescription;
                if (tagDescription == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, tagDescription);
                }
                sqlStatement.bindLong(tagEntity.isDefault ? 1L : 0L, 4);
                sqlStatement.bindLong(tagEntity.isPushkinTag ? 1L : 0L, 5);
                String tagGroupTitle = tagEntity.tagGroupTitle;
                if (tagGroupTitle == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindText(6, tagGroupTitle);
                    return;
                }
            case 4:
                RecentlyViewedEntity recentlyViewedEntity = (RecentlyViewedEntity) obj;
                sqlStatement.getClass();
                recentlyViewedEntity.getClass();
                sqlStatement.bindLong(recentlyViewedEntity.recipeId, 1);
                sqlStatement.bindLong(recentlyViewedEntity.viewedAt, 2);
                sqlStatement.bindText(3, recentlyViewedEntity.origin);
                sqlStatement.bindLong(recentlyViewedEntity.pendingSync ? 1L : 0L, 4);
                String name = recentlyViewedEntity.name;
                if (name == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, name);
                }
                String byline = recentlyViewedEntity.byline;
                if (byline == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, byline);
                }
                // cookTime, like origin, url and uri, is bound without a null check, unlike name,
                // byline and imageUrl.
                sqlStatement.bindText(7, recentlyViewedEntity.cookTime);
                Integer avgRating = recentlyViewedEntity.avgRating;
                // Nullable Integer ratings are bound as longs through intValue, e.g. an avgRating
                // of 4 binds 4 at index 8; null binds NULL.
                if (avgRating == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(avgRating.intValue(), 8);
                }
                Integer ratingCount = recentlyViewedEntity.ratingCount;
                if (ratingCount == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(ratingCount.intValue(), 9);
                }
                String imageUrl = recentlyViewedEntity.imageUrl;
                if (imageUrl == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, imageUrl);
                }
                sqlStatement.bindLong(recentlyViewedEntity.hasVideo ? 1L : 0L, 11);
                sqlStatement.bindText(12, recentlyViewedEntity.url);
                sqlStatement.bindText(13, recentlyViewedEntity.uri);
                sqlStatement.bindLong(recentlyViewedEntity.sortKey, 14);
                return;
            case 5:
                RecentlyViewedRemoteKeys recentlyViewedRemoteKeys = (RecentlyViewedRemoteKeys) obj;
                sqlStatement.getClass();
                recentlyViewedRemoteKeys.getClass();
                sqlStatement.bindLong(recentlyViewedRemoteKeys.getId(), 1);
                // A null cursor is stored as NULL; hasNextPage then goes to index 3 as 1 or 0.
                String nextCursor = recentlyViewedRemoteKeys.getNextCursor();
                if (nextCursor == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, nextCursor);
                }
                sqlStatement.bindLong(recentlyViewedRemoteKeys.getHasNextPage() ? 1L : 0L, 3);
                return;
            case 6:
                RecipeIngredientState recipeIngredientState = (RecipeIngredientState) obj;
                sqlStatement.getClass();
                recipeIngredientState.getClass();
                sqlStatement.bindLong(recipeIngredientState.getRecipeId(), 1);
                sqlStatement.bindLong(recipeIngredientState.getLastInteractionAt(), 2);
                return;
            // Kind 7, and any other unmatched kind, binds a RecipeIngredientCheckbox in the same
            // layout as the cook mode checkbox in case 1.
            default:
                RecipeIngredientCheckbox recipeIngredientCheckbox = (RecipeIngredientCheckbox) obj;
                sqlStatement.getClass();
                recipeIngredientCheckbox.getClass();
                sqlStatement.bindLong(recipeIngredientCheckbox.getRecipeId(), 1);
                sqlStatement.bindLong(recipeIngredientCheckbox.getPosition(), 2);
                sqlStatement.bindLong(recipeIngredientCheckbox.getChecked() ? 1L : 0L, 3);
                return;
        }
    }
}

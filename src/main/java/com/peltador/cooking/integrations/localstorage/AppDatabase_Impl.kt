/*
 * Supplies the concrete database behind AppDatabase. Each DAO accessor returns one instance that
 * is built lazily on the first call and is given this database so it can run its queries. When the
 * database opens, Room calls createOpenDelegate, and the AppDatabaseOpenDelegate it returns
 * receives this object so it can call back into initInvalidationTracker. The invalidation tracker
 * and clearAllTables name the same twelve tables, so the two lists must be changed together
 * whenever a table is added or renamed. No auto migrations, migration specs or type converters are
 * declared.
 */
package com.peltador.cooking.integrations.localstorage

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.peltador.cooking.integrations.localstorage.dao.CookModeDao
import com.peltador.cooking.integrations.localstorage.dao.CookModeDao_Impl
import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao
import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao_Impl
import com.peltador.cooking.integrations.localstorage.dao.RecentSearchDao
import com.peltador.cooking.integrations.localstorage.dao.RecentSearchDaoImpl
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao_Impl
import com.peltador.cooking.integrations.localstorage.dao.RecipeIngredientDao
import com.peltador.cooking.integrations.localstorage.dao.RecipeIngredientDao_Impl
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao_Impl
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.AppDatabaseOpenDelegate

public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
   * RecentSearchDaoImpl, and the other holders below work the same way.
   */
  private val recentSearchDaoHolder = lazy { RecentSearchDaoImpl(this@AppDatabase_Impl) }

  private val inspirationVideosDaoHolder =
    lazy { InspirationVideosDao_Impl(this@AppDatabase_Impl) }

  private val recentlyViewedDaoHolder =
    lazy { RecentlyViewedDao_Impl(this@AppDatabase_Impl) }

  private val cookModeDaoHolder = lazy { CookModeDao_Impl(this@AppDatabase_Impl) }

  private val recipeIngredientDaoHolder = lazy { RecipeIngredientDao_Impl(this@AppDatabase_Impl) }

  private val topicGridDaoHolder = lazy { TopicGridDao_Impl(this@AppDatabase_Impl) }

  /**
   * Reading value builds the DAO on the first call and returns that same instance afterwards.
   */
  override fun cookModeDao(): CookModeDao {
    return cookModeDaoHolder.value
  }

  override fun inspirationVideosDao(): InspirationVideosDao {
    return inspirationVideosDaoHolder.value
  }

  override fun recentSearchDao(): RecentSearchDao {
    return recentSearchDaoHolder.value
  }

  override fun recipeIngredientDao(): RecipeIngredientDao {
    return recipeIngredientDaoHolder.value
  }

  override fun recentlyViewedDao(): RecentlyViewedDao {
    return recentlyViewedDaoHolder.value
  }

  override fun topicGridDao(): TopicGridDao {
    return topicGridDaoHolder.value
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No auto migrations exist, so the incoming spec map goes unused.
    return mutableListOf()
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Registers every table so that observers of queries are told when one changes, and the two
    // empty maps add no extra table mappings. For example, an upsert into cook_mode_checkbox
    // notifies anything watching that table.
    return InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "RecentSearchItem",
        "inspiration_videos",
        "inspiration_videos_tracking_params",
        "inspiration_simplified_ingredients",
        "recently_viewed",
        "recently_viewed_remote_keys",
        "cook_mode_state",
        "cook_mode_checkbox",
        "recipe_ingredient_state",
        "recipe_ingredient_checkbox",
        "topic_recipe",
        "topic_remote_key")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openHelper: RoomOpenDelegate = AppDatabaseOpenDelegate(
        this,
    )
    return _openHelper
  }

  /** Called by the open delegate when the database opens, so observers learn of table changes. */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  override fun clearAllTables() {
    // Empties the same twelve tables the tracker watches, so a table left off this list would keep
    // its rows after a full clear.
    performClear(true, "RecentSearchItem", "inspiration_videos", "inspiration_videos_tracking_params",
        "inspiration_simplified_ingredients", "recently_viewed", "recently_viewed_remote_keys",
        "cook_mode_state", "cook_mode_checkbox", "recipe_ingredient_state",
        "recipe_ingredient_checkbox", "topic_recipe", "topic_remote_key")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Every DAO maps to an empty list, meaning none of them needs a type converter.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
      RecentSearchDao::class to emptyList(),
      InspirationVideosDao::class to emptyList(),
      RecentlyViewedDao::class to emptyList(),
      CookModeDao::class to emptyList(),
      RecipeIngredientDao::class to emptyList(),
      TopicGridDao::class to emptyList()
  )
}

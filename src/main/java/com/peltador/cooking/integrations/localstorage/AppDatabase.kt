/*
 * Declares the Room database contract, with one abstract accessor per DAO, so callers reach every
 * group of table queries through a single database object whose concrete subclass supplies the
 * instances.
 */
package com.peltador.cooking.integrations.localstorage

import androidx.room.RoomDatabase
import com.peltador.cooking.integrations.localstorage.dao.CookModeDao
import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao
import com.peltador.cooking.integrations.localstorage.dao.RecentSearchDao
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao
import com.peltador.cooking.integrations.localstorage.dao.RecipeIngredientDao
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao

/**
 * Stays abstract because AppDatabase_Impl overrides every accessor, so adding a DAO here needs a
 * matching override there.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun inspirationVideosDao(): InspirationVideosDao
    abstract fun recentlyViewedDao(): RecentlyViewedDao
    abstract fun cookModeDao(): CookModeDao
    abstract fun recipeIngredientDao(): RecipeIngredientDao
    abstract fun topicGridDao(): TopicGridDao
}

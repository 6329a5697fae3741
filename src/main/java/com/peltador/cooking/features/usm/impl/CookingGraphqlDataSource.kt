/*
 * Records recipe actions as events keyed by recipe id on three shared flows: cook and uncook emit
 * true or false to retryEvents, save and unsave to progressEvents, and rate and unrate a rating or
 * null to errorEvents.
 */
package com.peltador.cooking.features.usm.impl

import kotlinx.coroutines.flow.MutableSharedFlow

class CookingGraphqlDataSource {
    /**
     * With no replay or buffer, each emit suspends until every current subscriber receives it.
     */
    private val progressEvents = MutableSharedFlow<Pair<Long, Boolean?>>()
    private val retryEvents = MutableSharedFlow<Pair<Long, Boolean?>>()
    private val errorEvents = MutableSharedFlow<Pair<Long, Int?>>()

    suspend fun cook(recipeId: Long) {
        retryEvents.emit(recipeId to true)
    }

    suspend fun save(recipeId: Long) {
        progressEvents.emit(recipeId to true)
    }

    suspend fun uncook(recipeId: Long) {
        retryEvents.emit(recipeId to false)
    }

    suspend fun unsave(recipeId: Long) {
        progressEvents.emit(recipeId to false)
    }

    suspend fun rate(recipeId: Long, rating: Int) {
        errorEvents.emit(recipeId to rating)
    }

    suspend fun unrate(recipeId: Long) {
        errorEvents.emit(recipeId to null)
    }
}

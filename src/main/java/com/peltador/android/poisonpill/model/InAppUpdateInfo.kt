/*
 * kotlinx.serialization model holding staleness days, update priority and available version code.
 */
package com.peltador.android.poisonpill.model

import kotlinx.serialization.Serializable

@Serializable
data class InAppUpdateInfo(
    val clientStalenessDays: Int,
    val updatePriority: Int,
    val availableVersionCode: Int
)

/*
 * Parcelable holder for a header, description and source, with its parcel code generated by
 * @Parcelize.
 */
package com.peltador.cooking.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NutritionInfoParcelize(
        val header: String?,
        val description: String?,
        private val source: String?
) : Parcelable

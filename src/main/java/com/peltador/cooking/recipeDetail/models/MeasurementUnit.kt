package com.peltador.cooking.recipeDetail.models

/** The units the recipe screen shows ingredients in. */
enum class MeasurementUnit {
    Standard,
    Metric,
}

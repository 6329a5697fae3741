package com.peltador.cooking.features.home.service.models

/**
 * One entry of the personalized home page: a recipe carousel, a collection or the shortcuts row.
 * [item] is the entry's kind as the response names it ("personalized-trending", ...).
 */
sealed interface PersonalizedHomepageItem {
    val item: String get() = "personalized-shortcuts"
    val display: PersonalizedHomepageDisplay
    val content: Any
}

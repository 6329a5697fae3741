package com.peltador.cooking.features.filters.repository

/** Which screen's default tags to load. */
enum class DefaultTagsType {
    Search,
}

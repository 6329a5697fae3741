package com.peltador.cooking.schema.domain.model

/** The kinds of content a topic's search counts; a type the app does not know is UNKNOWN. */
enum class TopicContentType {
    RECIPE,
    ARTICLE,
    RECIPE_COLLECTION,
    UNKNOWN,
}

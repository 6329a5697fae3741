package com.peltador.cooking.schema.datasource

/**
 * The orders a topic or tag grid can be sorted in. TopicGraphqlDataSource maps them to the search's
 * orderings by position: relevance, rating, first published, quickest.
 */
enum class TopicGridSort {
    BEST_MATCH,
    HIGHEST_RATED,
    MOST_RECENT,
    QUICKEST,
}

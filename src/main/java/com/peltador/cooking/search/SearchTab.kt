package com.peltador.cooking.search

/** The search results' tabs: every result, or only the user's Recipe Box. */
enum class SearchTab { ALL, RECIPE_BOX }

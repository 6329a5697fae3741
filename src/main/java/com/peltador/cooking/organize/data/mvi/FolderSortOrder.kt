package com.peltador.cooking.organize.data.mvi

/** The order of the folders that hold no recipe of the sheet; stored by name. */
enum class FolderSortOrder { LastUpdated, Name, Count }

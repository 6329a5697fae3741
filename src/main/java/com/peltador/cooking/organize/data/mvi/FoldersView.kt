package com.peltador.cooking.organize.data.mvi

/** How the folders are laid out; stored by name. */
enum class FoldersView { Grid, List }

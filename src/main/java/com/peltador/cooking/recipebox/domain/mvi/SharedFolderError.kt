package com.peltador.cooking.recipebox.domain.mvi

/** Why a shared folder's page shows no recipes: its link has expired, or it can't be opened otherwise. */
enum class SharedFolderError { EXPIRED, CANT_OPEN }

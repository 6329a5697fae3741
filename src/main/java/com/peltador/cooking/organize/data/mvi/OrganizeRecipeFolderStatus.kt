package com.peltador.cooking.organize.data.mvi

/** Where loading the user's folders stands. */
enum class OrganizeRecipeFolderStatus { Initial, Loading, Results }

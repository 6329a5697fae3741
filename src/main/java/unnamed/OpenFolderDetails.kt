package unnamed

/** The organize sheet's event: open this folder's details. */
data class OpenFolderDetails(val folder: RecipeOrganizerFolderDomainModel)

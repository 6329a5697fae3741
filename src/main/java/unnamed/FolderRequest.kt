package unnamed

/** A request about one folder that the shared folder page sends its view model (RecipeBoxViewModel). */
abstract class FolderRequest

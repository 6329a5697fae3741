package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.peltador.cooking.R

/** The organize sheet's images, texts and font. */
object OrganizeDrawables {
    val savedIcon = R.drawable.ic_organize_saved
    val unsavedIcon = R.drawable.ic_organize_unsaved
    val emptyViewImage = R.drawable.organize_empty_folders
}

object OrganizeStrings {
    val itemImageDescription = R.string.organize_folder_image_description
    val savedStatusDescription = R.string.organize_folder_saved_status_description
    val zeroCount = R.string.organize_folder_no_recipes
}

object OrganizePlurals {
    val itemCount = R.plurals.organize_folder_recipe_count
}

object EmptyStateStrings {
    val emptyImageDescription = R.string.organize_empty_image_description
    val emptyMessage = R.string.organize_no_folders
}

object Fonts {
    val textFont = R.font.body
}

/** A folder's placeholder image: fixed ones for the built-in folders and for an empty folder. */
object FolderSections {
    val favorites = R.drawable.organize_folder_favorites
    val wantToCook = R.drawable.organize_folder_want_to_cook
    val empty = R.drawable.organize_folder_empty
}

object SectionPicker {
    fun forIndex(@Suppress("UNUSED_PARAMETER") index: Int) = R.drawable.organize_folder
}

/** The app palette (appColors) as the organize sheet reads it, from the Material 3 theme object. */
val androidx.compose.material3.MaterialTheme.appColors: AppColors
    @Composable @ReadOnlyComposable get() = unnamed.appColors

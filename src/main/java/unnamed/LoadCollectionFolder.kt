/*
 * Describes a task that loads one recipe collection folder for a page view at a given width in dp.
 */
package unnamed

import com.peltador.cooking.schema.datasource.RecipeCollectionSorting

data class LoadCollectionFolder private constructor(
    val collectionId: String,
    val pageViewId: String,
    val viewWidthInDp: Int,
    val sorting: RecipeCollectionSorting
) : ResourceTask() {
    /**
     * Public constructor; it fixes sorting at EDITORIALLY_CURATED because the full constructor is
     * private.
     */
    constructor(collectionId: String, pageViewId: String, viewWidthInDp: Int) :
        this(collectionId, pageViewId, viewWidthInDp, RecipeCollectionSorting.EDITORIALLY_CURATED)
}

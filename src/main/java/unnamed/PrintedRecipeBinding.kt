package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of printed_recipe.xml (bound by hand in PrintedRecipeView): its sections. */
class PrintedRecipeBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val description: DescriptionBinding,
    @JvmField val ingredients: IngredientsBinding,
    @JvmField val preparation: PreparationBinding,
    @JvmField val privateNotes: ListContainerBinding,
    @JvmField val recipeDescription: TextView,
    @JvmField val tips: ListContainerBinding,
)

/*
 * Offers two actions for a recipe, organizing it into folders or removing it, using recipe data
 * read from the argument bundle. It reports each click as an OptionClicked on optionClickedEvents.
 * The view binding exists from onCreateView until d1 clears it, and the click listeners are wired
 * in onViewCreated only when S() yields a bundle.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeType
import com.peltador.cooking.eventtracker.sender.EventSender
import io.reactivex.subjects.PublishSubject
import unnamed.EventStream
import unnamed.OrganizeRemoveRecipeDialogBinding

/**
 * A [BottomSheetDialogFragment] offering to organize a recipe in folders or remove it from the recipe box
 */
class OrganizeRemoveRecipeDialogFragment : BottomSheetDialogFragment() {

    private val eventSender: EventSender by lazy {
        EventSender.create(this)
    }

    private var binding: OrganizeRemoveRecipeDialogBinding? = null
    /**
     * Throws IllegalArgumentException if read while binding is null, that is, before onCreateView
     * or after d1.
     */
    private val safeBinding: OrganizeRemoveRecipeDialogBinding
        get() = requireNotNull(binding)

    /**
     * Emits one OptionClicked per button click; OrganizeRecipeDialogManager forwards these to its
     * own optionClickedEvents.
     */
    private val optionClickedSubject = PublishSubject.create<OptionClicked>()
    val optionClickedEvents: EventStream<OptionClicked> = optionClickedSubject

    enum class Option {
        ORGANIZE_IN_FOLDERS,
        REMOVE_FROM_RECIPE_BOX
    }

    data class OptionClicked(
        val option: Option,
        val recipeId: Long,
        val withUserFeedback: Boolean,
        val recipeType: RecipeType
    )

    /**
     * Any string other than the localized recipe_type_recipe label becomes EXTERNAL_RECIPE,
     * including the empty fallback used when the key is missing.
     */
    private fun parseRecipeType(recipeType: String) : RecipeType {
        return when(recipeType) {
            U()?.getString(R.string.recipe_type_recipe) -> RecipeType.RECIPE
            else -> RecipeType.EXTERNAL_RECIPE
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrganizeRemoveRecipeDialogBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun d1() {
        super.d1()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        S()?.let { bundle ->
            val recipeId = bundle.getLong("recipe_id")
            val withUserFeedback = bundle.getBoolean(
                "with_user_feedback"
            )
            val recipeType = bundle.getString("recipe_type") ?: ""

            // The button is hidden only when the string is exactly external_recipe; any other
            // value leaves it visible.
            if(recipeType == "external_recipe") {
                safeBinding.organizeButton.visibility = View.GONE
            }

            safeBinding.organizeButton.setOnClickListener {
                // Each click sends its tracking event, then emits the option with the recipe data
                // read above, and only then calls u2().
                eventSender.sendOrganizeInFoldersClick()
                optionClickedSubject.onNext(
                    OptionClicked(
                        option = Option.ORGANIZE_IN_FOLDERS,
                        recipeId = recipeId,
                        withUserFeedback = withUserFeedback,
                        recipeType = parseRecipeType(recipeType)
                    )
                )
                u2()
            }
            safeBinding.removeButton.setOnClickListener {
                // Unlike the organize click, this tracking call carries the recipe id.
                eventSender.sendRemoveFromRecipeBoxClick(recipeId)
                optionClickedSubject.onNext(
                    OptionClicked(
                        option = Option.REMOVE_FROM_RECIPE_BOX,
                        recipeId = recipeId,
                        withUserFeedback = withUserFeedback,
                        recipeType = parseRecipeType(recipeType)
                    )
                )
                u2()
            }
        }
    }

    companion object
}

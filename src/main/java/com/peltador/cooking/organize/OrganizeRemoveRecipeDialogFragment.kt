/*
 * Shows a bottom sheet with two actions for one recipe, whose id and feedback flag come from the
 * fragment arguments under RECIPE_ID and WITH_USER_FEEDBACK. A tap on either action sends a
 * tracking event, emits an OptionClicked on optionClicks, then dismisses the sheet. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.peltador.cooking.organize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.cooking.eventtracker.sender.CookingEventSender
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.OrganizeRemoveRecipeDialogBinding

class OrganizeRemoveRecipeDialogFragment(
    private val eventSender: CookingEventSender
) : BottomSheetDialogFragment() {

    /**
     * A PublishSubject does not replay, so a caller must subscribe to optionClicks before the user
     * taps or the click is lost.
     */
    private val optionClicksSubject = PublishSubject.create<OptionClicked>()

    val optionClicks: Observable<OptionClicked>
        get() = optionClicksSubject

    private var binding: OrganizeRemoveRecipeDialogBinding? = null
    private val nullableBinding: OrganizeRemoveRecipeDialogBinding?
        get() = binding
    /**
     * requireNotNull throws IllegalArgumentException when binding is null, which is the case
     * before onCreateView and after onDestroyView.
     */
    private val withBinding: OrganizeRemoveRecipeDialogBinding
        get() = requireNotNull(nullableBinding)

    private fun onOrganizeInFoldersClick(
        recipeId: Long,
        withUserFeedback: Boolean,
        view: View
    ) {
        eventSender.sendOrganizeInFoldersClick()
        // The click is emitted before dismiss(), so subscribers receive it while the fragment is
        // still attached.
        optionClicksSubject.onNext(OptionClicked(Option.ORGANIZE_IN_FOLDERS, recipeId, withUserFeedback))
        dismiss()
    }

    private fun onRemoveFromBoxClick(
        recipeId: Long,
        withUserFeedback: Boolean,
        view: View
    ) {
        eventSender.sendRemoveFromRecipeBoxClick(recipeId)
        optionClicksSubject.onNext(OptionClicked(Option.REMOVE_FROM_RECIPE_BOX, recipeId, withUserFeedback))
        dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments set, neither click listener is registered and both actions do nothing.
        arguments?.apply {
            // A missing key gives Bundle's defaults: 0 for the recipe id and false for the
            // feedback flag.
            val recipeId = getLong(RECIPE_ID)
            val withUserFeedback = getBoolean(WITH_USER_FEEDBACK)
            withBinding.organizeInFolders.setOnClickListener {
                onOrganizeInFoldersClick(recipeId, withUserFeedback, it)
            }
            withBinding.removeFromBox.setOnClickListener {
                onRemoveFromBoxClick(recipeId, withUserFeedback, it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrganizeRemoveRecipeDialogBinding.inflate(inflater, container, false)
        return withBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here keeps it from holding
        // the destroyed view hierarchy.
        binding = null
    }

    data class OptionClicked(val option: Option, val recipeId: Long, val withUserFeedback: Boolean)

    enum class Option {
        ORGANIZE_IN_FOLDERS,
        REMOVE_FROM_RECIPE_BOX
    }

    companion object {
        const val RECIPE_ID = "recipe_id"
        const val WITH_USER_FEEDBACK = "with_user_feedback"
    }
}

/*
 * Shows the user's recipe folders as a tickable list for one recipe, keeps the user's ticks and
 * unticks as pending changes, and publishes them on Done or an empty result on cancel. The recipe
 * id, source and recipe type come from the arguments that createArguments builds, and
 * onViewCreated reads them back. The host pushes folder lists through updateFolders, whose adapter
 * records newly added folders. The adapter, the row holders and the Done and cancel handlers all
 * share the pending set changedFolders. Results leave only through newFolderEvents and
 * organizationDoneEvents.
 */
package com.peltador.cooking.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableSet
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeType
import com.peltador.cooking.models.UserFolderModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import androidx.fragment.app.DialogFragment
import unnamed.CookingPreferences
import unnamed.EventStream
import unnamed.OrganizeRecipeFolderHelper
import unnamed.RecipeBoxEventSender
import unnamed.RecipeboxFolderListDialogBinding
import unnamed.VoidValue
import unnamed.fr3

class OrganizeRecipeBoxFolderListDialogFragment : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; requiredBinding throws if it is read
     * outside that window.
     */
    private var binding: RecipeboxFolderListDialogBinding? = null
    private val requiredBinding: RecipeboxFolderListDialogBinding
        get() = requireNotNull(binding)
    /**
     * Stays null when the fragment has no arguments, and then row taps are ignored and
     * submitFolders records nothing.
     */
    private var recipeId: Long? = null
    /**
     * Assigned in onViewCreated only when arguments exist, so onCancel and onDoneClicked read it
     * under that precondition.
     */
    private lateinit var source: OrganizeRecipeSource
    /**
     * A row tap can overwrite this with the recipeType of an existing pending entry.
     */
    private var recipeType: String = ""
    private lateinit var organizeRecipeDialogManager: OrganizeRecipeDialogManager
    private var folderHelper: OrganizeRecipeFolderHelper? = null
    /**
     * Lazy, so forFragment(this) runs on first use, which is the organizeDialogOpened call in
     * onViewCreated, not at construction.
     */
    private val eventSenderLazy = lazy { RecipeBoxEventSender.forFragment(this) }
    private val newFolderSubject: PublishSubject<VoidValue> = PublishSubject.create()
    val newFolderEvents: EventStream<VoidValue> = newFolderSubject
    /**
     * Pending folder changes, which are emptied after each Done or cancel; bind reads them to
     * override the models' stored state.
     */
    private val changedFolders = mutableSetOf<UserFolderChecked>()
    private val organizationDoneSubject: PublishSubject<OrganizationDone> = PublishSubject.create()
    val organizationDoneEvents: EventStream<OrganizationDone> = organizationDoneSubject
    @Inject
    lateinit var cookingPreferences: CookingPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs here because requireActivity only succeeds once the fragment is attached.
        organizeRecipeDialogManager = OrganizeRecipeDialogManager(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecipeboxFolderListDialogBinding.inflate(inflater, container, false)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        // The listeners are removed on pause and set again in onResume, so button clicks are only
        // handled while the dialog is resumed.
        requiredBinding.newFolderButton.setOnClickListener(null)
        requiredBinding.doneButton.setOnClickListener(null)
        requiredBinding.folderScrollView.scrollTo(0, 0)
        super.onPause()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Cancelling discards every pending change but still emits a result, with an empty change
        // set, so subscribers always hear that the dialog ended.
        changedFolders.clear()
        organizationDoneSubject.onNext(OrganizationDone(emptySet(), source))
    }

    override fun onResume() {
        super.onResume()
        requiredBinding.newFolderButton.setOnClickListener { view -> onNewFolderClicked(view) }
        requiredBinding.doneButton.setOnClickListener { view -> onDoneClicked(view) }
        // Without pending changes the list is reset to empty, which shows the empty view until the
        // host calls updateFolders; with pending changes the current rows are kept.
        if (changedFolders.size == 0) {
            updateFolders(emptyList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(requiredBinding.folderList.context)
        var dividerItemDecoration =
            DividerItemDecoration(requiredBinding.folderList.context, OrientationHelper.VERTICAL)

        // Starts empty; rows only appear once updateFolders submits folders.
        requiredBinding.folderList.adapter = FolderAdapter(emptyList())
         context?.let {
             context?.resources?.let { res ->
                 fr3.f(res, R.drawable.organize_folder_divider, null)?.let { divider ->
                     dividerItemDecoration.setDrawable(divider)
                 }
                 requiredBinding.folderList.layoutManager = linearLayoutManager
                 requiredBinding.folderList.addItemDecoration(dividerItemDecoration)

        val plusRed = requireContext().getString(R.string.organize_new_folder)
                var ssb = SpannableStringBuilder(plusRed)
                fr3.f(res, R.drawable.ic_plus_red, null)?.let{
                    // ImageSpan draws the drawable within its bounds, so they are set to its
                    // intrinsic size first.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    val spaceStart = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                    fr3.f(res, R.drawable.absolute_text_spacer_8dp, null)?.let{ drawable ->
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        val spaceEnd = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                        // The two placeholder characters are replaced by the icon and the spacer
                        ssb.insert(0, "i ")
                        // For a label of n characters the text becomes n+2 long: index 0 holds the
                        // icon, index 1 the spacer, and the label starts at index 2.
                        ssb.setSpan(spaceStart, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ssb.setSpan(spaceEnd, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The label is replaced only when both drawables load; otherwise the
                        // button keeps its layout text.
                        requiredBinding.newFolderButton.text = ssb
                    }
                }
             }
         }
        arguments?.let { bundle ->
            recipeId = bundle.getLong("com.peltador.cooking.recipe_id")
            bundle.getString("com.peltador.cooking.organize_recipe_source")?.let {
                // A missing source string falls back to SAVE, but an unknown name makes valueOf
                // throw.
                source = OrganizeRecipeSource.parse(it)
            } ?: run { source = OrganizeRecipeSource.SAVE }
            recipeType = bundle.getString("recipe_type", "")
        }
        // Null when the fragment is not attached to an activity.
        folderHelper =
                activity?.let {
                    OrganizeRecipeFolderHelper(
                        it,
                        cookingPreferences,
                        organizeRecipeDialogManager
                    )
                }
        eventSender.organizeDialogOpened()
    }

    /**
     * The ADDED flags must be read here before submitFolders resets them to UNCHANGED. Example:
     * one ADDED folder with id f1 sends folderAdded once, becomes a pending entry, and a later
     * resubmit of the same model sends nothing.
     */
    fun updateFolders(updatedUserFolders: List<UserFolderModel>) {
        if (updatedUserFolders.isNotEmpty()) {
            // INVISIBLE rather than GONE, so each view keeps its layout space.
            requiredBinding.emptyFoldersView.visibility = View.INVISIBLE
            requiredBinding.folderScrollView.visibility = View.VISIBLE
            for (model in updatedUserFolders) {
                if (model.changed === UserFolderModel.Changed.ADDED) {
                    this.eventSender.folderAdded(model.name, model.id)
                }
            }
        } else {
            requiredBinding.emptyFoldersView.visibility = View.VISIBLE
            requiredBinding.folderScrollView.visibility = View.INVISIBLE
        }
        (requiredBinding.folderList.adapter as? FolderAdapter)?.submitFolders(updatedUserFolders)
    }

    private fun onNewFolderClicked(view: View) {
        AnalyticsTracker.track(AnalyticsEvent.NEW_FOLDER_CLICKED)
        this.eventSender.newFolderClicked()
        // The host reacts to this signal; this fragment creates no folder itself.
        newFolderSubject.onNext(VoidValue)
    }

    private fun onDoneClicked(view: View) {
        // copyOf takes a snapshot before the clear below, so the emitted set keeps its entries.
        val done = OrganizationDone(ImmutableSet.copyOf(changedFolders), source)
        organizationDoneSubject.onNext(done)
        changedFolders.clear()
        eventSender.organizeDoneClicked()
        u2()
    }

    /**
     * Delegates to the lazy declared above, so the sender is built only once.
     */
    private val eventSender: RecipeBoxEventSender by eventSenderLazy

    private inner class FolderAdapter(private var folders: List<UserFolderModel>) :
        RecyclerView.Adapter<FolderViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
            val li = LayoutInflater.from(parent.context)

            return FolderViewHolder(li, parent)
        }

        override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
            holder.bind(folders[position])
        }

        override fun getItemCount(): Int {
            return folders.size
        }

        fun submitFolders(updatedFolders: List<UserFolderModel>) {
            // Each ADDED folder becomes a pending entry with the model's own checked state, then
            // its flag is reset so it is not recorded twice.
            recipeId?.let { rId ->
                for (model in updatedFolders) {
                    if (model.changed === UserFolderModel.Changed.ADDED) {
                        changedFolders += UserFolderChecked(rId, model.id, model.checked, recipeType)
                    }
                    model.changed = UserFolderModel.Changed.UNCHANGED
                }
            }
            folders = updatedFolders
            // Rebinds every row, so each row reapplies any pending change in bind.
            notifyDataSetChanged()
        }
    }

    private inner class FolderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.fragment_recipeboxfolder_list_dialog_item,
                parent,
                false
            )
        ) {

        private val titleView: TextView = itemView.findViewById(R.id.text)
        private val subtitleView: TextView = itemView.findViewById(R.id.subtext)
        private val checkboxView: ImageView = itemView.findViewById(R.id.checkbox_image)
        private val containerView: View = itemView.findViewById(R.id.folder_item_container)

        /**
         * Display state for the bound row only; bind overwrites it each time the holder is reused.
         */
        private var checked = false

        private fun updateCheckbox() {
            val state = if (checked) R.drawable.ic_organize_checked
            else R.drawable.ic_organize_unchecked
            checkboxView.setImageResource(state)
        }

        fun bind(folder: UserFolderModel) {
            val numRecipes: Int = folder.recipeCount
            val isChecked: Boolean = folder.checked

            // A pending entry overrides the model's stored state, so a row rebound after
            // scrolling keeps the user's unsaved tick or untick.
            val pendingChecked =
                changedFolders.firstOrNull {
                    it.collectionId == folder.id
                }?.checked

            titleView.text = folder.name

            subtitleView.text = context?.resources?.getQuantityString(
                R.plurals.organize_folder_recipes,
                numRecipes,
                numRecipes
            ) ?: ""

            // Example: a folder stored as unchecked with a pending entry of checked=true shows as
            // ticked.
            checked = pendingChecked ?: isChecked
            updateCheckbox()
            containerView.setOnClickListener {
                // Without a recipe id the tap changes nothing, not even the checkbox.
                val rId: Long = recipeId ?: return@setOnClickListener
                checked = !checked
                updateCheckbox()
                if (checked) {
                    eventSender.folderChecked(folder.name, folder.id)
                } else {
                    eventSender.folderUnchecked(folder.name, folder.id)
                }

                // A second tap on the same folder removes the first tap's entry, returning to the
                // stored state. Example: an unchecked folder tapped once adds an entry with
                // checked=true; tapped again, that entry is removed and nothing is pending.
                val existing = changedFolders.find { it.recipeId == rId && it.collectionId == folder.id }
                // The entry's recipeType is copied into the fragment field, so entries added later
                // use it.
                existing?.let { recipeType = it.recipeType }
                if (existing?.let { changedFolders.remove(it) } == null) {
                    changedFolders += UserFolderChecked(rId, folder.id, checked, recipeType)
                }
            }
        }
    }

    /**
     * Equality in changedFolders covers all four fields, so entries for one folder that differ in
     * checked count as different.
     */
    data class UserFolderChecked(
        val recipeId: Long,
        val collectionId: String,
        var checked: Boolean,
        var recipeType: String
    )

    /**
     * changes is empty when the dialog was cancelled.
     */
    data class OrganizationDone(
        val changes: Set<UserFolderChecked>,
        val source: OrganizeRecipeSource
    )

    companion object {

        /**
         * The when has no else branch, so it must name every RecipeType constant.
         */
        private fun recipeTypeName(recipeType: RecipeType) = when (recipeType) {
            RecipeType.RECIPE -> "recipe"
            RecipeType.EXTERNAL_RECIPE -> "external_recipe"
        }

        /**
         * Writes the keys that onViewCreated reads; source is stored by name so that parse can
         * turn it back.
         */
        fun createArguments(
            recipeId: Long,
            source: OrganizeRecipeSource,
            recipeType: RecipeType
        ) =
            Bundle().also { args ->
                args.putLong("com.peltador.cooking.recipe_id", recipeId)
                args.putString(
                    "com.peltador.cooking.organize_recipe_source",
                    source.name
                )
                args.putString(
                    "recipe_type",
                    recipeTypeName(recipeType)
                )
            }

        enum class OrganizeRecipeSource {
            SAVE,
            UNSAVE
            ;

            companion object {
                /**
                 * valueOf throws IllegalArgumentException for a name that matches no constant.
                 */
                fun parse(name: String): OrganizeRecipeSource = valueOf(name)
            }
        }
    }
}

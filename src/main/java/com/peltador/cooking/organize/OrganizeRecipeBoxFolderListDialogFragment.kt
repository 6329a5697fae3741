/*
 * Shows the user's recipe folders as a checklist so one recipe can be added to or removed from
 * several folders, and records each toggle as a pending change until the user finishes. The host
 * pushes folder lists through showFolders, which hands them to the adapter; the adapter turns
 * newly ADDED folders into pending entries. Row taps add or cancel entries in the shared
 * changedFolders set. Done emits a snapshot of that set on doneEvents and clears it, cancel emits
 * an empty set, and the manage label emits on manageEvents. Click listeners are attached in
 * onStart and removed in onStop, so they respond only while the fragment is started.
 */
package com.peltador.cooking.organize

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableSet
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.UserFolderModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.OrganizeRecipeBoxFolderListBinding
import unnamed.PluralIds
import unnamed.StringIds
import unnamed.ViewIds
import unnamed.vK0

class OrganizeRecipeBoxFolderListDialogFragment : BaseOrganizeFragment() {

    private var dialogManager: OrganizeRecipeDialogManager? = null
    private var viewBinding: OrganizeRecipeBoxFolderListBinding? = null
    private var recipeId: Long? = null
    private lateinit var source: OrganizeRecipeSource
    private val eventSender: EventSender by lazy {
        EventSender.from(this)
    }

    /**
     * Throws IllegalArgumentException outside the onCreateView to onDestroyView window, so
     * showFolders may only be called while the view exists.
     */
    private val binding get() = requireNotNull(viewBinding)
    /**
     * A PublishSubject delivers only to current subscribers, so manage and done events sent before
     * the host subscribes are lost.
     */
    private val manageSubject = PublishSubject.create<Unit>()
    val manageEvents: Observable<Unit> = manageSubject
    private val doneSubject = PublishSubject.create<OrganizationDone>()
    val doneEvents: Observable<OrganizationDone> = doneSubject
    /**
     * Starts empty and changes only when a tap matches an existing pending entry, whose recipeType
     * is copied here; later new entries carry that value.
     */
    private var recipeType = ""

    lateinit var cookingPreferences: CookingPreferences
    lateinit var fcmTokenStringProvider: PushModule.FcmTokenStringProvider

    /**
     * Pending toggles in tap order; a LinkedHashSet of data-class entries, so duplicates are
     * judged on all four fields.
     */
    private val changedFolders = LinkedHashSet<UserFolderChecked>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(
            binding.folderList.context
        )
        binding.folderList.adapter = FolderAdapter(emptyList())

        val decoration =
            DividerItemDecoration(binding.folderList.context, RecyclerView.VERTICAL)

        // The divider, layout manager and label icons are set up only when the fragment has a
        // context.
        context?.resources?.let {
            val drawable = vK0.e(it, DrawableIds.folderDivider, null)

            drawable?.let { decoration.setDrawable(it) }

            binding.folderList.layoutManager = linearLayoutManager
            binding.folderList.addItemDecoration(decoration)

            val sb = SpannableStringBuilder(resources.getString(StringIds.manageFoldersLabel))
            vK0.e(it, DrawableIds.starIcon, null)?.let { starIcon ->
                starIcon.setBounds(0, 0, starIcon.intrinsicWidth, starIcon.intrinsicHeight)
                val imageSpan1 = ImageSpan(starIcon, DynamicDrawableSpan.ALIGN_BASELINE)
                vK0.e(it, DrawableIds.bookmarkIcon, null)?.let { bookmarkIcon ->
                    bookmarkIcon.setBounds(0, 0, bookmarkIcon.intrinsicWidth, bookmarkIcon.intrinsicHeight)
                    val imageSpan2 = ImageSpan(bookmarkIcon, DynamicDrawableSpan.ALIGN_BASELINE)
                    // Two placeholder characters are inserted so the spans can cover them: the
                    // star replaces index 0 and the bookmark index 1. The text is replaced only
                    // when both icons load.
                    sb.insert(0, "i ")
                    sb.setSpan(imageSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.setSpan(imageSpan2, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.manageFolders.text = sb
                }
            }
        }

        arguments?.run {
            // getLong returns 0 for a missing key, so recipeId stays null only when there is no
            // arguments bundle at all.
            recipeId = getLong("com.peltador.cooking.recipe_id")
            val sourceString = getString("com.peltador.cooking.organize_recipe_source")
            // A missing source falls back to SAVE; a name that matches no constant makes valueOf
            // throw.
            source = sourceString?.let { OrganizeRecipeSource.fromName(it) } ?: OrganizeRecipeSource.SAVE
        }

        eventSender.sendFolderListViewed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogManager = OrganizeRecipeDialogManager(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = OrganizeRecipeBoxFolderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Cancelling throws away every pending toggle and reports an empty change set with the current
     * source.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        changedFolders.clear()
        doneSubject.onNext(OrganizationDone(emptySet(), source))
    }

    /**
     * The ADDED events must be sent before updateFolders, because the adapter resets every
     * folder's changedState to UNCHANGED.
     */
    fun showFolders(updatedUserFolders: List<UserFolderModel>) {
        if (updatedUserFolders.isNotEmpty()) {
            binding.emptyView.visibility = View.INVISIBLE
            binding.folderScroll.visibility = View.VISIBLE

            updatedUserFolders.forEach { (collectionId, collectionName, changedState) ->
                if (changedState == UserFolderModel.Changed.ADDED) {
                    eventSender.sendFolderAdded(collectionName, collectionId)
                }
            }
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.folderScroll.visibility = View.INVISIBLE
        }
        (binding.folderList.adapter as? FolderAdapter)?.updateFolders(updatedUserFolders)
    }

    override fun onStop() {
        binding.manageFolders.setOnClickListener(null)
        binding.doneButton.setOnClickListener(null)

        // Resets the scroll position so the list starts at the top the next time it is shown.
        binding.folderScroll.scrollTo(0, 0)

        super.onStop()
    }

    override fun onStart() {
        super.onStart()

        binding.manageFolders.setOnClickListener {
            eventSender.sendManageFoldersClicked()
            manageSubject.onNext(Unit)
        }

        binding.doneButton.apply {
            setOnClickListener {
                // The set is copied first so the clear below does not empty the emitted changes;
                // H2 is called after the done event and the tracking event.
                val changes = ImmutableSet.copyOf(changedFolders)
                val done = OrganizationDone(changes, source)
                doneSubject.onNext(done)
                changedFolders.clear()
                eventSender.sendOrganizeDoneClicked()
                this@OrganizeRecipeBoxFolderListDialogFragment.H2()
            }
        }

        // With no pending changes, each start resets the list to empty and shows the empty view
        // until the host pushes folders again.
        if (changedFolders.size == 0) {
            showFolders(emptyList())
        }
    }

    private inner class FolderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(LayoutIds.folderListItem, parent, false)) {

        private val nameText: TextView = itemView.findViewById(ViewIds.folderName)
        private val countText: TextView = itemView.findViewById(ViewIds.folderRecipeCount)
        private val checkImage: ImageView = itemView.findViewById(ViewIds.folderCheck)
        private val rowView: View = itemView.findViewById(ViewIds.folderRow)

        private var checked: Boolean = false

        private fun updateIcon() {
            val iconRes = if (checked) DrawableIds.checkboxChecked else DrawableIds.checkboxUnchecked
            checkImage.setImageResource(iconRes)
        }

        fun bind(folder: UserFolderModel) {
            val count = folder.recipeCount
            val wasSaved = folder.saved

            // A pending change decides the row's check state; otherwise it shows whether the
            // folder is already saved.
            checked = changedFolders.firstOrNull { it.collectionId == folder.id }?.checked ?: wasSaved

            nameText.text = folder.name

            val recipePlural = context?.resources?.getQuantityString(
                PluralIds.recipeCount,
                count,
                count
            )

            countText.text = recipePlural ?: ""

            updateIcon()

            // Taps do nothing while recipeId is null.
            rowView.setOnClickListener { _ ->
                recipeId?.let { id ->
                    checked = !checked
                    updateIcon()

                    if (checked) {
                        eventSender.sendRecipeAddedToFolder(folder.name, folder.id)
                    } else {
                        eventSender.sendRecipeRemovedFromFolder(folder.name, folder.id)

                    }

                    // If an entry for this recipe and folder already exists, the tap undoes it.
                    // Example: a saved folder is tapped, so checked becomes false and (id, folder,
                    // false, type) is added. A second tap makes checked true again, finds that
                    // entry and removes it, so the row falls back to saved.
                    val previouslyChecked = changedFolders
                        .firstOrNull { it.recipeId == id && it.collectionId == folder.id }
                        ?.apply { this@OrganizeRecipeBoxFolderListDialogFragment.recipeType = this.recipeType }

                    if (previouslyChecked != null) {
                        changedFolders.remove(previouslyChecked)
                    } else {
                        changedFolders.add(
                            UserFolderChecked(
                                id,
                                folder.id,
                                checked,
                                recipeType
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Rows are rebound from the folders list; each row's check state comes from changedFolders, so
     * rebinding keeps pending toggles visible.
     */
    private inner class FolderAdapter(
        private var folders: List<UserFolderModel>
    ) : RecyclerView.Adapter<FolderViewHolder>() {
        override fun getItemCount() = folders.size

        override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
            holder.bind(folders[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
            return FolderViewHolder(
                LayoutInflater.from(parent.context),
                parent
            )
        }

        /**
         * Each ADDED folder becomes a pending entry with checked equal to its saved flag, so a
         * newly created folder counts as a change. Resetting changedState stops a later push of
         * the same models from adding it again. Both steps are skipped while recipeId is null.
         */
        fun updateFolders(updatedFolders: List<UserFolderModel>) {
            recipeId?.let {
                updatedFolders.forEach {
                    if (it.changedState == UserFolderModel.Changed.ADDED) {
                        changedFolders.add(
                            UserFolderChecked(
                                recipeId!!,
                                it.id,
                                it.saved,
                                recipeType
                            )
                        )
                    }
                    it.changedState = UserFolderModel.Changed.UNCHANGED
                }
            }
            this.folders = updatedFolders
            // Rebinds every row, which re-reads the pending state for each folder.
            notifyDataSetChanged()
        }
    }

    /**
     * Because this is a data class, set membership and removal compare recipeId, collectionId,
     * checked and recipeType together.
     */
    data class UserFolderChecked(
        val recipeId: Long,
        val collectionId: String,
        var checked: Boolean,
        var recipeType: String
    )

    companion object {
        /**
         * Writes the keys that onViewCreated reads back; the source is stored by its enum name and
         * restored with valueOf.
         */
        fun createArguments(recipeId: Long, source: OrganizeRecipeSource) =
            Bundle().apply {
                putLong("com.peltador.cooking.recipe_id", recipeId)
                putString("com.peltador.cooking.organize_recipe_source", source.name)
            }

        enum class OrganizeRecipeSource {
            SAVE,
            UNSAVE;

            companion object SourceLookup {
                fun fromName(name: String) = valueOf(name)
            }
        }
    }

    /**
     * The payload sent on doneEvents: the pending changes, empty after a cancel, together with the
     * source the dialog was opened with.
     */
    data class OrganizationDone(
        val changes: Set<UserFolderChecked>,
        val source: OrganizeRecipeSource
    )

}

/*
 * Shows the recipe box as a RecyclerView list built from RecipeBoxItemViewModel lists. An
 * AsyncListDiffer compares each submitted list with the previous one off the main thread, then
 * dispatches the changes to this adapter. Count, view types and binding all read the differ's
 * current list. Each view model maps to an ItemType whose ordinal is the view type, and that
 * ItemType builds the matching ItemViewHolder subclass. Holders bind only a view model of their
 * exact class, navigate through the shared navigation context and report clicks to the
 * EventSender. Folder names confirmed in the new-folder dialog are pushed to a subject that
 * callers observe through getNewFolderClicks.
 */
package com.peltador.cooking.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.common.util.canLoadImages
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.CookingScreenNavigationContext
import com.peltador.cooking.navigation.SavedRecipesScreen
import io.reactivex.subjects.PublishSubject
import java.security.InvalidParameterException
import unnamed.DrawableIds
import unnamed.ForegroundViewProvider
import unnamed.ImageLoader
import unnamed.InputDialog
import unnamed.LayoutIds
import unnamed.OfflineStateViewModel
import unnamed.PluralIds
import unnamed.RecipeBoxHeaderViewModel
import unnamed.RecipeBoxItemDiffCallback
import unnamed.RecipeBoxItemViewModel
import unnamed.RecipeBoxState
import unnamed.RemovedItemViewModel
import unnamed.SmartCollectionViewModel
import unnamed.StringIds
import unnamed.UserFolderSectionHeaderViewModel
import unnamed.UserFolderViewModel
import unnamed.ViewIds

class RecipeBoxAdapter(
    private val eventSender: EventSender,
    private val navContext: CookingScreenNavigationContext
) : RecyclerView.Adapter<RecipeBoxAdapter.ItemViewHolder<out RecipeBoxItemViewModel>>() {

    /**
     * Read and written only through getState and setState; nothing in the adapter uses it when
     * building or binding rows.
     */
    private var state: RecipeBoxState = RecipeBoxState()
    private val diffCallback = RecipeBoxItemDiffCallback()
    /**
     * Constructed with this adapter, so each finished diff is dispatched straight to it as item
     * insert, remove, move and change notifications.
     */
    private val differ: ItemListDiffer = ItemListDiffer(this, diffCallback)
    /**
     * Receives each folder name confirmed in the new-folder dialog. As a PublishSubject, it
     * delivers only to subscribers present at that moment, so names emitted before a subscription
     * are not replayed.
     */
    private val newFolderSubject = PublishSubject.create<String>()
    /**
     * hide() exposes the subject as a plain Observable, so outside code can subscribe but cannot
     * push names into it or cast it back to the subject.
     */
    private val newFolderClicks = newFolderSubject.hide()

    fun getNewFolderClicks() = newFolderClicks

    fun getState(): RecipeBoxState = state

    /**
     * Base holder tied to one view model class. It also acts as a CookingScreenNavigationContext
     * by forwarding navigate to the context it was given, so subclasses can call navigate on a
     * screen directly. eventSender stays null for holders that report no events.
     */
    abstract class ItemViewHolder<ViewModelType : RecipeBoxItemViewModel>(
        itemView: View,
        private val itemTypeClass: Class<ViewModelType>,
        private val navContext: CookingScreenNavigationContext,
        private val eventSender: EventSender? = null
    ) : RecyclerView.ViewHolder(itemView), CookingScreenNavigationContext {

        /**
         * Binds only when the runtime class equals itemTypeClass exactly. Any other view model,
         * including a subclass, is ignored silently, and the holder keeps whatever it showed from
         * its previous bind.
         */
        fun bindViewModel(viewModel: RecipeBoxItemViewModel) {
            if (viewModel::class.java == itemTypeClass) {
                val castViewModel = itemTypeClass.cast(viewModel)
                    ?: throw IllegalArgumentException("Invalid viewModel $viewModel")
                onBind(castViewModel)
            }
        }

        /**
         * The default does nothing, so holders that don't override it just show their inflated
         * layout.
         */
        open fun onBind(viewModel: ViewModelType) {}

        protected fun getEventSender(): EventSender? = eventSender

        /**
         * Runs the screen's navigate extension in the scope of navContext, so the shared context
         * performs the navigation rather than this holder.
         */
        override fun CookingScreen.navigate() {
            with(navContext) { this@navigate.navigate() }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<out RecipeBoxItemViewModel>, position: Int) {
        // Null entries in the current list are skipped and leave the holder as it was.
        val itemViewModel = differ.currentList[position]
        itemViewModel?.let { holder.bindViewModel(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<out RecipeBoxItemViewModel> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemType = ItemType.factory.fromViewType(viewType)
        // newFolderSubject is passed to every ItemType, but only the folder section header holder
        // keeps it.
        return itemType.createViewHolder(layoutInflater, parent, eventSender, newFolderSubject, navContext)
    }

    /**
     * Nothing is notified here. The new state is only stored and returned by getState.
     */
    fun setState(state: RecipeBoxState) {
        this.state = state
    }

    /**
     * The diff runs in the background, so right after this returns, currentList and getItemCount
     * may still reflect the previous list until the differ swaps in the new one.
     */
    fun submitList(itemList: List<RecipeBoxItemViewModel>) {
        differ.submitList(itemList)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // View types come from the differ's list, the same list that bound view models come
        // from. Any position past the end of that list is typed as REMOVED_SECTION.
        return if (position < differ.currentList.size) {
            val itemViewModel = differ.currentList[position]
            val itemType = ItemType.factory.fromViewModel(itemViewModel)
            itemType.ordinal
        } else {
            ItemType.REMOVED_SECTION.typeIndex
        }
    }

    /**
     * Entry order defines the view type numbers, from 0 for USER_FOLDER_SECTION_HEADER to 5 for
     * OFFLINE_STATE, and fromViewType relies on that same order to map numbers back.
     */
    enum class ItemType {
        USER_FOLDER_SECTION_HEADER {
            override fun createViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                eventSender: EventSender,
                newFolderSubject: PublishSubject<String>,
                navContext: CookingScreenNavigationContext
            ): ItemViewHolder<out RecipeBoxItemViewModel> {
                // Only this entry forwards newFolderSubject, and its holder takes eventSender
                // before parent, unlike the other holders.
                return RecipeBoxUserFolderSectionHeaderViewHolder(layoutInflater, eventSender, parent, newFolderSubject, navContext)
            }
        },
        RECIPE_BOX_HEADER {
            override fun createViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                eventSender: EventSender,
                newFolderSubject: PublishSubject<String>,
                navContext: CookingScreenNavigationContext
            ): ItemViewHolder<out RecipeBoxItemViewModel> {
                return RecipeBoxHeaderViewHolder(layoutInflater, parent, navContext)
            }
        },
        SMART_COLLECTION {
            override fun createViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                eventSender: EventSender,
                newFolderSubject: PublishSubject<String>,
                navContext: CookingScreenNavigationContext
            ): ItemViewHolder<out RecipeBoxItemViewModel> {
                return SmartCollectionViewHolder(layoutInflater, parent, eventSender, navContext)
            }
        },
        USER_FOLDER {
            override fun createViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                eventSender: EventSender,
                newFolderSubject: PublishSubject<String>,
                navContext: CookingScreenNavigationContext
            ): ItemViewHolder<out RecipeBoxItemViewModel> {
                return UserFolderViewHolder(layoutInflater, parent, eventSender, navContext)
            }
        },
        REMOVED_SECTION {
            override fun createViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                eventSender: EventSender,
                newFolderSubject: PublishSubject<String>,
                navContext: CookingScreenNavigationContext
            ): ItemViewHolder<out RecipeBoxItemViewModel> {
                return RemovedSectionViewHolder(layoutInflater, parent, navContext)
            }
        },
        OFFLINE_STATE {
            override fun createViewHolder(
                layoutInflater: LayoutInflater,
                parent: ViewGroup,
                eventSender: EventSender,
                newFolderSubject: PublishSubject<String>,
                navContext: CookingScreenNavigationContext
            ): ItemViewHolder<out RecipeBoxItemViewModel> {
                return OfflineStateViewHolder(layoutInflater, parent, navContext)
            }
        };

        abstract fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            eventSender: EventSender,
            newFolderSubject: PublishSubject<String>,
            navContext: CookingScreenNavigationContext
        ): ItemViewHolder<out RecipeBoxItemViewModel>

        /**
         * Always the same number as ordinal; getItemViewType uses it to type positions past the
         * end of the list.
         */
        val typeIndex: Int
            get() = this.ordinal

        class ItemTypeFactory {
            fun fromViewModel(itemViewModel: RecipeBoxItemViewModel): ItemType {
                // The is-checks run in order and the first match wins. Anything not listed,
                // RemovedItemViewModel among them, becomes REMOVED_SECTION, whose holder binds
                // only a RemovedItemViewModel and leaves any other model unbound.
                return when (itemViewModel) {
                    is UserFolderSectionHeaderViewModel -> USER_FOLDER_SECTION_HEADER
                    is RecipeBoxHeaderViewModel -> RECIPE_BOX_HEADER
                    is UserFolderViewModel -> USER_FOLDER
                    is SmartCollectionViewModel -> SMART_COLLECTION
                    is OfflineStateViewModel -> OFFLINE_STATE
                    else -> REMOVED_SECTION
                }
            }

            fun fromViewType(viewType: Int): ItemType {
                // A number outside 0 to 5 gives InvalidParameterException instead of an array
                // index error.
                return ItemType.values().getOrNull(viewType)
                    ?: throw InvalidParameterException("Invalid view type: $viewType")
            }
        }

        companion object {
            val factory = ItemTypeFactory()
        }
    }

    /**
     * Fixes the differ's element type to RecipeBoxItemViewModel and ties it to this adapter's diff
     * callback.
     */
    private class ItemListDiffer(adapter: RecyclerView.Adapter<*>, callback: RecipeBoxItemDiffCallback) :
        AsyncListDiffer<RecipeBoxItemViewModel>(adapter, callback)

    private class RecipeBoxHeaderViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        navContext: CookingScreenNavigationContext
    ) : ItemViewHolder<RecipeBoxHeaderViewModel>(
        itemView = layoutInflater.inflate(LayoutIds.recipe_box_section_header, parent, false),
        itemTypeClass = RecipeBoxHeaderViewModel::class.java,
        navContext = navContext
    ) {
        private val titleView = itemView.findViewById<TextView>(ViewIds.recipe_box_header_title)

        override fun onBind(viewModel: RecipeBoxHeaderViewModel) {
            titleView.text = viewModel.getTitle()
        }
    }

    private class RecipeBoxUserFolderSectionHeaderViewHolder(
        layoutInflater: LayoutInflater,
        eventSender: EventSender,
        parent: ViewGroup,
        private val newFolderSubject: PublishSubject<String>,
        navContext: CookingScreenNavigationContext
    ) : ItemViewHolder<UserFolderSectionHeaderViewModel>(
        itemView = layoutInflater.inflate(LayoutIds.user_folder_section_header, parent, false),
        itemTypeClass = UserFolderSectionHeaderViewModel::class.java,
        navContext = navContext,
        eventSender = eventSender
    ) {
        private val folderLabel: TextView = itemView.findViewById(ViewIds.user_folder_section_label)
        private val newFolderButton: Button = itemView.findViewById(ViewIds.new_folder_button)

        override fun onBind(viewModel: UserFolderSectionHeaderViewModel) {
            // The button text is rebuilt on every bind, starting from the new_folder string, with
            // two image spans put in front of it.
            val spannableStringBuilder = SpannableStringBuilder(
                itemView.context.resources.getString(StringIds.new_folder)
            )
            // Bounds are set to the drawable's intrinsic size because an ImageSpan draws its
            // drawable within its bounds, and without them it would take no room.
            val iconImageSpan = itemView.context.resources.getDrawable(DrawableIds.new_folder_icon, null).let { drawable ->
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                ImageSpan(drawable, 1)
            }

            val viewCountImageSpan = itemView.context.resources.getDrawable(DrawableIds.new_folder_trailing_icon, null).let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                ImageSpan(drawable, 1)
            }

            // Placeholder characters that the two image spans are drawn over
            spannableStringBuilder.insert(0, "i ")
            // After the insert, index 0 carries the leading icon and index 1 the trailing icon, so
            // the button reads leading icon, trailing icon, then the label text.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of each span.
            spannableStringBuilder.setSpan(iconImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(
                viewCountImageSpan,
                1,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            newFolderButton.text = spannableStringBuilder
            folderLabel.text = viewModel.getLabel()
            // The listener is replaced on each bind. A click first reports through the event
            // sender and then opens the input dialog.
            newFolderButton.setOnClickListener { onNewFolderClick(it) }
        }

        private fun onNewFolderClick(view: View) {
            getEventSender()?.onNewFolderClicked()
            showNewFolderDialog(itemView.context)
        }

        private fun showNewFolderDialog(context: Context) {
            // Confirming reports the new folder and then pushes its name to newFolderSubject,
            // which reaches subscribers of getNewFolderClicks. Dismissing only reports the
            // dismissal and emits nothing.
            InputDialog.show(
                context,
                { folderName: String ->
                    getEventSender()?.onFolderCreated(folderName)
                    newFolderSubject.onNext(folderName)
                },
                {
                    getEventSender()?.onNewFolderDialogDismissed()
                }
            )
        }
    }

    private class UserFolderViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        eventSender: EventSender,
        navContext: CookingScreenNavigationContext
    ) : ItemViewHolder<UserFolderViewModel>(
        itemView = layoutInflater.inflate(LayoutIds.user_folder_item, parent, false),
        itemTypeClass = UserFolderViewModel::class.java,
        navContext = navContext,
        eventSender = eventSender
    ), ForegroundViewProvider {

        private val nameView = itemView.findViewById<TextView>(ViewIds.user_folder_name)
        private val countView = itemView.findViewById<TextView>(ViewIds.user_folder_count)
        private val iconView = itemView.findViewById<ImageView>(ViewIds.user_folder_icon)
        /**
         * Returned through ForegroundViewProvider as the row's folder_item_foreground view.
         */
        private val foregroundView: View = itemView.findViewById(ViewIds.folder_item_foreground)

        override fun getForegroundView(): View {
            return foregroundView
        }

        companion object {
            /**
             * Builds SavedRecipesScreen with false as its first argument, where smart collections
             * pass true. Calling navigate inside with(holder) sends the call through the holder to
             * the shared navContext.
             */
            private fun onItemClick(holder: UserFolderViewHolder, viewModel: UserFolderViewModel, view: View) {
                with(holder) {
                    SavedRecipesScreen(false, viewModel.getName(), viewModel.getId()).navigate()
                }
            }

            /**
             * When canLoadImages is false, folder_placeholder is shown in place of the URL's
             * image.
             */
            private fun loadIcon(imageView: ImageView, iconUrl: String) {
                val context = imageView.context
                // When canLoadImages is false, the placeholder is shown.
                if (canLoadImages(context)) {
                    ImageLoader.with(imageView.context).load(iconUrl).applyIconStyle().into(imageView)
                } else {
                    imageView.setImageDrawable(context.getDrawable(DrawableIds.folder_placeholder))
                }
            }
        }

        override fun onBind(viewModel: UserFolderViewModel) {
            // The listener is replaced on each bind so that it captures this row's view model, not
            // one left over from an earlier bind of a recycled holder.
            itemView.setOnClickListener { onItemClick(this, viewModel, it) }
            nameView.text = viewModel.getName()
            // The recipe count both picks the plural form and fills the number: a count of 1
            // selects the singular text, while 12 selects the plural text showing 12.
            countView.text = itemView.context.resources.getQuantityString(
                PluralIds.recipe_count,
                viewModel.getRecipeCount(),
                viewModel.getRecipeCount()
            )
            // A null icon URL shows folder_placeholder without calling loadIcon.
            viewModel.getIconUrl()?.let { iconUrl ->
                loadIcon(iconView, iconUrl)
            } ?: run {
                iconView.setImageDrawable(iconView.context.getDrawable(DrawableIds.folder_placeholder))
            }
        }
    }

    private class SmartCollectionViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        eventSender: EventSender,
        navContext: CookingScreenNavigationContext
    ) : ItemViewHolder<SmartCollectionViewModel>(
        itemView = layoutInflater.inflate(LayoutIds.smart_collection_item, parent, false),
        itemTypeClass = SmartCollectionViewModel::class.java,
        navContext = navContext,
        eventSender = eventSender
    ) {
        private val nameView = itemView.findViewById<TextView>(ViewIds.smart_collection_name)
        private val countView = itemView.findViewById<TextView>(ViewIds.smart_collection_count)
        private val iconView = itemView.findViewById<ImageView>(ViewIds.smart_collection_icon)

        companion object {
            // Same navigation as a user folder click, but with true as the first
            // SavedRecipesScreen argument.
            private fun onItemClick(holder: SmartCollectionViewHolder, viewModel: SmartCollectionViewModel, view: View) {
                with(holder) {
                    SavedRecipesScreen(true, viewModel.getName(), viewModel.getId()).navigate()
                }
            }

            private fun loadIcon(imageView: ImageView, iconUrl: String) {
                val context = imageView.context
                // canLoadImages decides between loading the URL with the icon style and showing
                // folder_placeholder.
                if (canLoadImages(context)) {
                    ImageLoader.with(imageView.context).load(iconUrl).applyIconStyle().into(imageView)
                } else {
                    imageView.setImageDrawable(context.getDrawable(DrawableIds.folder_placeholder))
                }
            }
        }

        override fun onBind(viewModel: SmartCollectionViewModel) {
            nameView.text = viewModel.getName()
            // A null URL shows the folder placeholder.
            viewModel.getIconUrl()?.let { iconUrl ->
                loadIcon(iconView, iconUrl)
            } ?: run {
                iconView.setImageDrawable(iconView.context.getDrawable(DrawableIds.folder_placeholder))
            }
            countView.text = itemView.context.resources.getQuantityString(
                PluralIds.recipe_count,
                viewModel.getRecipeCount(),
                viewModel.getRecipeCount()
            )
            // Set after the views are filled and replaced on every bind, so a click always
            // navigates with this bind's name and id.
            itemView.setOnClickListener { onItemClick(this, viewModel, it) }
        }
    }

    /**
     * No onBind override, so the row is the inflated removed_item layout with no view model data
     * shown.
     */
    private class RemovedSectionViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        navContext: CookingScreenNavigationContext
    ) : ItemViewHolder<RemovedItemViewModel>(
        itemView = layoutInflater.inflate(LayoutIds.removed_item, parent, false),
        itemTypeClass = RemovedItemViewModel::class.java,
        navContext = navContext
    )

    /**
     * Like the removed section holder, this holder binds no data and shows only the
     * offline_state_item layout.
     */
    private class OfflineStateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        navContext: CookingScreenNavigationContext
    ) : ItemViewHolder<OfflineStateViewModel>(
        itemView = layoutInflater.inflate(LayoutIds.offline_state_item, parent, false),
        itemTypeClass = OfflineStateViewModel::class.java,
        navContext = navContext
    )
}

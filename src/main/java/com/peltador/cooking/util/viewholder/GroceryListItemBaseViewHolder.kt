/*
 * Base class for grocery-list row holders that checks the item type, wires click handling and
 * loads row images. An adapter calls bind, which casts the generic model to the subclass's type
 * and calls bindViewModel. Subclasses override bindViewModel, and any override that skips super
 * leaves the row without its click and long-click listeners. Those listeners publish ItemAction
 * events on onClickSubject. loadImageResource and loadImageUrl load images with Glide using a
 * placeholder colour, center crop and rounded corners.
 */
package com.peltador.cooking.util.viewholder

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.common.util.isContextUsable
import com.peltador.cooking.groceryList.GroceryViewModel
import com.peltador.cooking.models.GroceryListItemViewModel
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.ColorCompat
import unnamed.EventSubject
import com.bumptech.glide.Glide
import unnamed.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * View holder abstraction for any item in the grocery list.
 * Important methods: [.bind] to bind the given view model. This needs to be used in the containing adapter
 * Override [.bindViewModel] to bind the view model in a type safe way
 *
 */
abstract class GroceryListItemBaseViewHolder<ViewModelType : GroceryListItemViewModel>(
    itemView: View,
    private val itemTypeClass: Class<ViewModelType>,
    private val onClickSubject: EventSubject<GroceryViewModel.ItemAction>
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Lazy, so the dimension is read on the first image load rather than at construction.
     */
    private val imageCornerRadius by lazy { itemView.resources.getDimension(R.dimen.image_corner_radius).toInt() }

    private val placeHolderDrawable by lazy {
        ColorDrawable(ColorCompat.getColor(itemView.context, R.color.image_placeholder))
    }

    private fun onItemClick(holder: GroceryListItemBaseViewHolder<*>, viewModel: GroceryListItemViewModel, view: View) {
        holder.onClickSubject.emit(GroceryViewModel.ItemAction(GroceryViewModel.ItemAction.Type.CLICK, viewModel))
    }

    private fun <TranscodeType> applyGlideOptions(requestBuilder: RequestBuilder<TranscodeType>): RequestBuilder<TranscodeType> {
        return requestBuilder.placeholder(placeHolderDrawable)
            .transform(CenterCrop(), RoundedCorners(imageCornerRadius))
    }

    /**
     * Returning true consumes the long press, so no ordinary click also fires for the same
     * gesture.
     */
    private fun onItemLongClick(holder: GroceryListItemBaseViewHolder<*>, viewModel: GroceryListItemViewModel, view: View): Boolean {
        holder.onClickSubject.emit(GroceryViewModel.ItemAction(GroceryViewModel.ItemAction.Type.LONG_CLICK, viewModel))
        return true
    }

    fun bind(viewModel: GroceryListItemViewModel) {
        // A model of the wrong type makes Class.cast throw ClassCastException before bindViewModel
        // runs.
        val viewModelType = itemTypeClass.cast(viewModel) ?: throw IllegalArgumentException("Invalid viewModel $viewModel")
        bindViewModel(viewModelType)
    }

    protected open fun bindViewModel(viewModel: ViewModelType) {
        // The listeners capture the model from this bind, so each rebind replaces them and emitted
        // actions carry the current item.
        itemView.setOnClickListener { view -> onItemClick(this, viewModel, view) }
        itemView.setOnLongClickListener { view -> onItemLongClick(this, viewModel, view) }
    }

    protected fun loadImageResource(imageView: ImageView, @DrawableRes image: Int) {
        // When isContextUsable is false, no load is started and the view keeps whatever image it
        // already had.
        if (imageView.context.isContextUsable) {
            applyGlideOptions(Glide.with(imageView.context).load(image)).into(imageView)
        }
    }

    protected fun loadImageUrl(imageView: ImageView, url: String) {
        if (imageView.context.isContextUsable) {
            applyGlideOptions(Glide.with(imageView.context).load(url)).into(imageView)
        }
    }
}

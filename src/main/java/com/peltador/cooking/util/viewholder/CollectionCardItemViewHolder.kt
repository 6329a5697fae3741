/*
 * Binds a collection card: picks an image crop or a placeholder, builds a two-line styled label
 * from the collection name and a pluralized item count, shows the count in a bubble, and on click
 * records the event and opens the collection folder. Instances come only from create, which
 * inflates the card layout; bindItem takes the view model and hands its collectable to
 * bindItemSuper. The companion also offers formatBylines, which sets a byline's end margin from
 * the title's line count through MarginEndApplier.
 */
package com.peltador.cooking.util.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.peltador.cooking.R
import com.peltador.cooking.activity.CollectionFolderActivity
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.rest.models.CollectionCollectable
import com.peltador.cooking.util.CustomTypefaceSpan
import com.peltador.cooking.util.GlideContextChecker
import com.peltador.cooking.util.PlaceholderImage
import com.peltador.cooking.util.append
import com.peltador.cooking.views.FixedAspectRatioCardView

import unnamed.CollectionCardItemViewModel
import unnamed.FontResources

class CollectionCardItemViewHolder private constructor(
        itemView: View,
        private val glideContextChecker: GlideContextChecker,
        private val searchEventSender: SearchEventSender)
    : CardItemBaseViewHolder<CollectionCardItemViewModel>(itemView, CollectionCardItemViewModel::class.java) {

    /**
     * These views are looked up once at construction, so each id must be present in the inflated
     * card layout.
     */
    private val imageView: ImageView = itemView.findViewById(R.id.imageView)
    private val collectionText: TextView = itemView.findViewById(R.id.collectionText)
    private val collectionCountBubble: TextView = itemView.findViewById(R.id.collectionCountBubble)
    private val collectionCardLayout: FixedAspectRatioCardView = itemView.findViewById(R.id.collectionCardLayout)

    override fun bindItem(viewModel: CollectionCardItemViewModel) {
        bindItemSuper(viewModel.collectable)
    }

    private fun bindItemSuper(collectableFragment: CollectionCollectable) {
        // Only the crop named recipe_detail is used; a missing image, crop list or matching crop
        // falls back to the placeholder.
        val imageUrl = collectableFragment.fragment.image?.crops?.firstOrNull { it.name == "recipe_detail" }?.url
        if (imageUrl == null) {
            imageView.setImageResource(PlaceholderImage.resIdFor(k()))
        } else {
            loadImage(imageView, imageUrl, glideContextChecker)
        }
        // collectablesCount is passed twice, once to pick the plural form and once as the format
        // argument, e.g. a count of 1 selects the singular string with 1 filled in.
        val collectableCountText = itemView.context.resources.getQuantityString(
                R.plurals.collection_collectable_count_label, collectableFragment.fragment.collectablesCount, collectableFragment.fragment.collectablesCount)
        // The !! asserts that the font resolves; a null font throws here during binding.
        val boldSpanStyle = CustomTypefaceSpan(FontResources.getFont(itemView.context, R.font.franklin_bold)!!)
        val boldSpanSize = AbsoluteSizeSpan(
                itemView.resources
                        .getDimension(R.dimen.card_title_font_size)
                        .toInt())

        val mediumSpanStyle = CustomTypefaceSpan(FontResources.getFont(itemView.context, R.font.franklin_light)!!)
        val mediumSpanSize = AbsoluteSizeSpan(
                itemView.resources
                        .getDimension(R.dimen.card_collection_count_label_font_size)
                        .toInt())

        // Despite its name this uses the medium font, and it is applied to the count line
        // alongside the light font, so that range carries two typeface spans.
        val boldSpanLink = CustomTypefaceSpan(FontResources.getFont(itemView.context, R.font.franklin_medium)!!)

        // Each append styles only its own text, so the newline between them gets no spans: a name
        // "Soups" covers 0 to 5, the newline 5 to 6, and the count starts at 6.
        val builder = SpannableStringBuilder()
                .append(
                        collectableFragment.fragment.name,
                        boldSpanStyle to Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        boldSpanSize to Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .append("\n")
                .append(
                        collectableCountText,
                        mediumSpanStyle to Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        mediumSpanSize to Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        boldSpanLink to Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.dark_gray_text_color)) to Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        collectionText.text = builder
        // The bubble shows the bare number, while the label uses the localized plural string.
        collectionCountBubble.text = collectableFragment.fragment.collectablesCount.toString()
        // The id is captured in a local so the listener uses the value from this bind; each rebind
        // replaces the listener.
        val collectionId = collectableFragment.fragment.id
        collectionCardLayout.setOnClickListener {
            searchEventSender.sendCollectionClick(collectionId)
            // The click event is sent before the activity starts, and no options bundle is passed.
            ContextCompat.startActivity(
                    collectionCardLayout.context,
                    CollectionFolderActivity.createIntent(collectionCardLayout.context, collectionId),
                    null)
        }
    }

    companion object {
        /**
         * Call only after recipeTitle is laid out, since lineCount is 0 before layout; a title
         * exactly at the max-lines integer gets the bylines margin, any other line count the
         * standard one.
         */
        fun formatBylines(itemView: View, recipeTitle: TextView, recipeByline: TextView) {
            val maxRecipeTitleLength = itemView.resources.getInteger(R.integer.card_view_max_lines)
            val dimenCardTextMarginEnd = itemView.resources.getDimensionPixelOffset(R.dimen.card_text_margin_end)
            val dimenCardTextMarginEndBylines = itemView.resources.getDimensionPixelOffset(R.dimen.card_text_margin_end_bylines)
            if (recipeTitle.lineCount == maxRecipeTitleLength) {
                MarginEndApplier.applyMarginEnd(recipeByline, dimenCardTextMarginEndBylines)
            } else {
                MarginEndApplier.applyMarginEnd(recipeByline, dimenCardTextMarginEnd)
            }
        }

        /**
         * Inflates with attachToRoot false so parent only supplies layout params and the
         * RecyclerView attaches the view itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup, glideContextChecker: GlideContextChecker, searchEventSender: SearchEventSender): CollectionCardItemViewHolder {
            val view = layoutInflater.inflate(R.layout.collection_card_layout, parent, false)
            return CollectionCardItemViewHolder(view, glideContextChecker, searchEventSender)
        }
    }
}

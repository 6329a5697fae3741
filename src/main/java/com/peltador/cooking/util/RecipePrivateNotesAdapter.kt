/*
 * Shows a recipe's private notes as a RecyclerView list with one row per note and a footer row
 * that closes the list. updateNotes rebuilds the rows. The ItemType ordinal links getItemViewType
 * to onCreateViewHolder, and onBindViewHolder fills each holder from the row at its position. The
 * footer only switches its divider and spacer, depending on whether any note row exists.
 */
package com.peltador.cooking.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking_network.recipeDetail.responseModels.RecipeDetailPrivateNotesResponse
import unnamed.HtmlText
import unnamed.LayoutIds
import unnamed.TimeDescriptions
import unnamed.ViewIds

class RecipePrivateNotesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: List<ItemModel> = emptyList()

  fun updateNotes(notes: List<RecipeDetailPrivateNotesResponse>) {
    // Two notes give three rows: note, note and footer. An empty list still gives the lone footer
    // row, and its divider then stays hidden.
    items = notes.map { NoteViewModel(it) } + FooterModel()
    // The whole list is refreshed because the footer's visibility depends on every row.
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  override fun getItemViewType(position: Int) =
    when (items[position]) {
      is NoteViewModel -> ItemType.NOTE.ordinal
      is FooterModel -> ItemType.FOOTER.ordinal
      else -> throw RuntimeException("Invalid ItemModel")
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Each cast holds because the holder was made for this position's view type.
    when (holder) {
      is NoteViewHolder -> holder.bind(items[position] as NoteViewModel)
      is DividerViewHolder -> holder.updateVisibility(items.any { it !is FooterModel })
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ItemType.fromOrdinal(viewType).createViewHolder(parent)

  private enum class ItemType {
    NOTE,
    FOOTER;

    companion object Factory {
      fun fromOrdinal(ordinal: Int): ItemType {
        return values()[ordinal]
      }
    }

    private val layoutResId: Int
      get() = when (this) {
        NOTE -> LayoutIds.item_recipe_notes_private_note
        FOOTER -> LayoutIds.item_recipe_notes_footer
      }

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
      LayoutInflater.from(parent.context).inflate(layoutResId, parent, false).let {
        when (this) {
          NOTE -> NoteViewHolder(it)
          FOOTER -> DividerViewHolder(it)
        }
      }
  }

  private interface ItemModel

  private class NoteViewModel(val note: RecipeDetailPrivateNotesResponse) : ItemModel

  private class FooterModel : ItemModel

  private class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val bodyView = itemView.findViewById<TextView>(ViewIds.note)
    private val timeDescriptionView = itemView.findViewById<TextView>(ViewIds.time_description)

    fun bind(noteVM: NoteViewModel) {
      val note = noteVM.note
      bodyView.text = HtmlText.fromHtml(note.body, 63)
      // The time text is formatted from the note's createdAt value with this row's context.
      timeDescriptionView.text = TimeDescriptions.describe(itemView.context, note.createdAt)
    }
  }

  private class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val dividerView = itemView.findViewById<View>(ViewIds.divider)
    private val topSpacerView = itemView.findViewById<View>(ViewIds.top_spacer)

    fun updateVisibility(notesExist: Boolean) {
      dividerView.visibility = if (notesExist) View.VISIBLE else View.INVISIBLE
      // With notes the divider shows and the spacer is removed from the layout; with none, both
      // stay blank but keep their space.
      topSpacerView.visibility = if (notesExist) View.GONE else View.INVISIBLE
    }

  }
}

/*
 * Turns a list of recipe notes into one flat RecyclerView list in which each note is followed by
 * its replies and a single footer row closes the list. updateNotes rebuilds the rows. The ItemType
 * ordinal links getItemViewType to onCreateViewHolder, which inflates the matching layout and
 * holder, and onBindViewHolder then fills that holder from the row at the same position. Notes and
 * replies share one routine that builds the bold author line, with an optional badge icon,
 * followed by the posting time.
 */
package com.peltador.cooking.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import unnamed.ColorIds
import unnamed.ContextColors
import unnamed.DrawableIds
import unnamed.HtmlText
import unnamed.LayoutIds
import unnamed.RecipeNote
import unnamed.StringIds
import unnamed.ViewIds

class RecipeNotesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * This list stays empty until updateNotes is first called, so the adapter shows nothing before
   * then, not even the footer.
   */
  private var items: List<ItemModel> = emptyList()

  fun updateNotes(notes: List<RecipeNote>) {
    // For note A with two replies and note B with none, the rows are A, A's two replies, B and
    // then the footer, five in all, so the footer is always last and notes keep their given order.
    items = notes.flatMap {
      mutableListOf<ItemModel>(NoteViewModel(it))
        .apply { addAll(it.replies().map { r -> ReplyViewModel(r) }) }
    } + FooterModel()
    // Every row is rebound because the footer's look depends on whether any note row exists at
    // all.
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  /**
   * The ordinal returned here is the viewType that onCreateViewHolder maps back through
   * fromOrdinal, so both sides agree as long as they use the same enum.
   */
  override fun getItemViewType(position: Int) =
    when (items[position]) {
      is FooterModel -> ItemType.FOOTER.ordinal
      is NoteViewModel -> ItemType.NOTE.ordinal
      is ReplyViewModel -> ItemType.REPLY.ordinal
      else -> throw RuntimeException("Invalid ItemModel")
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder was created for this position's view type, so each cast matches its model; the
    // footer holder only learns whether any note or reply row exists.
    when (holder) {
      is NoteViewHolder -> holder.bind(items[position] as NoteViewModel)
      is ReplyViewHolder -> holder.bind(items[position] as ReplyViewModel)
      is DividerViewHolder -> holder.updateVisibility(items.any { it !is FooterModel })
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ItemType.fromOrdinal(viewType).createViewHolder(parent)

  private enum class ItemType {
    NOTE,
    REPLY,
    FOOTER;

    companion object Factory {
      fun fromOrdinal(ordinal: Int): ItemType {
        return values()[ordinal]
      }
    }

    private val layoutResId: Int
      get() = when (this) {
        NOTE -> LayoutIds.item_recipe_notes_note
        REPLY -> LayoutIds.item_recipe_notes_reply
        FOOTER -> LayoutIds.item_recipe_notes_footer
      }

    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
      LayoutInflater.from(parent.context).inflate(layoutResId, parent, false).let {
        when (this) {
          NOTE -> NoteViewHolder(it)
          REPLY -> ReplyViewHolder(it)
          FOOTER -> DividerViewHolder(it)
        }
      }
  }

  private interface ItemModel

  private open class NoteBaseModel(val note: RecipeNote) : ItemModel {
    @Suppress("DEPRECATION")
    fun buildDisplayText(context: Context): Spannable {
      // The icon is added only when the note has a badge and the drawable loads; otherwise the
      // line is just the name and the time.
      val icFeelsUpvote = context.getDrawable(DrawableIds.ic_feels_upvote)
      val nameColor = ContextColors.getColor(context, ColorIds.black_op87)
      val timeColor = ContextColors.getColor(context, ColorIds.black_op60)
      val timeString = context.getString(StringIds.message_time_posted, note.timeDescription(context))

      // The trailing space separates the name from what follows; for an author named Ana the text
      // is four characters, and both name spans cover indexes 0 to 4.
      val spuhnnable = SpannableStringBuilder("${note.authorName()} ")
      spuhnnable.setSpan(StyleSpan(Typeface.BOLD), 0, spuhnnable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      spuhnnable.setSpan(ForegroundColorSpan(nameColor), 0, spuhnnable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      if (note.badge() != null && icFeelsUpvote != null) {
        // An ImageSpan measures and draws with the drawable's bounds, so the icon is sized to its
        // intrinsic width and height.
        icFeelsUpvote.setBounds(0, 0, icFeelsUpvote.intrinsicWidth, icFeelsUpvote.intrinsicHeight)
        // Placeholder text that the image span draws over
        val imgString = " \uFFFC "
        // Continuing the example, the three appended characters bring the length to 7, so the
        // image span runs from 5 to 6.
        spuhnnable.append(imgString)
        // The span covers only the middle placeholder character, so the spaces around it stay and
        // only that character is replaced by the icon.
        spuhnnable.setSpan(ImageSpan(icFeelsUpvote), spuhnnable.length - imgString.length + 1, spuhnnable.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      }
      spuhnnable.append(timeString)
      // The time colour starts right after whatever came before, at 7 in the badge example or at 4
      // without a badge, and runs to the new end.
      spuhnnable.setSpan(ForegroundColorSpan(timeColor), spuhnnable.length - timeString.length, spuhnnable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

      return spuhnnable
    }
  }

  private class NoteViewModel(note: RecipeNote) : NoteBaseModel(note)

  private class ReplyViewModel(reply: RecipeNote) : NoteBaseModel(reply)

  private class FooterModel : ItemModel

  private class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val bodyView = itemView.findViewById<TextView>(ViewIds.note_body)
    private val avatarTextView = itemView.findViewById<TextView>(ViewIds.writer_avatar_text)
    private val writerAndTimeView = itemView.findViewById<TextView>(ViewIds.writer_and_time)

    @Suppress("DEPRECATION")
    fun bind(noteVM: NoteViewModel) {
      val note = noteVM.note
      // Apostrophes are swapped first. Then a double quote after a space becomes the opening mark
      // and one before a space becomes the closing mark, so a quote at the very start or end of
      // the body stays as typed.
      val noteText = noteVM.note.body()
        .replace("\'", bodyView.context.getString(StringIds.apostrophe))
        .replace(" \"", " " + bodyView.context.getString(StringIds.note_opening_quotation_mark))
        .replace("\" ", bodyView.context.getString(StringIds.note_closing_quotation_mark) + " ")

      bodyView.text = HtmlText.fromHtml(noteText, 63)
      avatarTextView.text = note.avatarText().toUpperCase(Locale.ROOT)
      writerAndTimeView.text = noteVM.buildDisplayText(writerAndTimeView.context)
    }
  }

  private class ReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val bodyView = itemView.findViewById<TextView>(ViewIds.reply_body)
    private val avatarTextView = itemView.findViewById<TextView>(ViewIds.replier_avatar_text)
    private val replierAndTimeView = itemView.findViewById<TextView>(ViewIds.replier_and_time)

    fun bind(replyVM: ReplyViewModel) {
      val note = replyVM.note
      // Reply bodies are parsed as HTML as they are, without the apostrophe and quote replacement
      // applied to notes.
      bodyView.text = HtmlText.fromHtml(note.body(), 63)
      avatarTextView.text = note.avatarText().toUpperCase(Locale.ROOT)
      replierAndTimeView.text = replyVM.buildDisplayText(replierAndTimeView.context)
    }
  }

  private class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val dividerView = itemView.findViewById<View>(ViewIds.divider)
    private val topSpacerView = itemView.findViewById<View>(ViewIds.top_spacer)

    fun updateVisibility(notesExist: Boolean) {
      dividerView.visibility = if (notesExist) View.VISIBLE else View.INVISIBLE
      // With notes the divider shows and the spacer leaves the layout; with none, both stay blank
      // but keep their space.
      topSpacerView.visibility = if (notesExist) View.GONE else View.INVISIBLE
    }

  }
}

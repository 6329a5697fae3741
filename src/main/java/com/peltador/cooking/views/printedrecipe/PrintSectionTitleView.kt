/*
 * A section heading for a printed recipe: a LinearLayout that inflates a layout holding a TextView
 * into itself, taking its text from an XML attribute or from setTitle.
 */
package com.peltador.cooking.views.printedrecipe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.cooking.R
import unnamed.Styleables

class PrintSectionTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val titleView: TextView

    init {
        // attachToRoot is true, so the inflated views become children of this view and
        // findViewById can find the title right away.
        LayoutInflater.from(context)
            .inflate(R.layout.print_section_title, this, true)
        // If the layout has no view with this id, construction throws IllegalArgumentException.
        titleView = requireNotNull(findViewById<TextView>(R.id.title))

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, Styleables.PrintSectionTitleView, 0, 0)

            // When the attribute is not set, getString returns null and the title stays empty.
            titleView.text = typedArray.getString(0)

            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}

/*
 * Check box preference whose summary links can be tapped: after the superclass binds the row, the
 * title and summary TextViews get text appearances from TextStyles, and the summary also gets a
 * LinkMovementMethod.
 */
package com.peltador.purrui.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import unnamed.ThemeAttrs
import unnamed.TextStyles

class CheckBoxSummaryWebLinkPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.getDefaultStyleAttr(context),
    defStyleRes: Int = 0
) : CheckBoxPreference(context, attrs, defStyleAttr, defStyleRes) {
    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        (holder?.findViewById(android.R.id.title) as? TextView)?.setTextAppearance(TextStyles.titleAppearance)
        // Links in the summary must be clickable
        (holder?.findViewById(android.R.id.summary) as? TextView)?.apply {
            setTextAppearance(TextStyles.summaryAppearance)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

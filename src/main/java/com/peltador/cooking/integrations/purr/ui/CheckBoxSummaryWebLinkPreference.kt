/*
 * A checkbox preference that restyles its title and summary text each time its row is bound, and
 * lets links inside the summary respond to taps.
 */
package com.peltador.cooking.integrations.purr.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder

import unnamed.DefaultStyleAttrs
import unnamed.TextAppearanceStyles

/**
 * The JvmOverloads constructors let the preference be built from code or from XML attributes, with
 * the style defaulting to DefaultStyleAttrs.checkBoxStyle.
 */
class CheckBoxSummaryWebLinkPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DefaultStyleAttrs.checkBoxStyle(context),
    defStyleRes: Int = 0
) : CheckBoxPreference(context, attrs, defStyleAttr, defStyleRes) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The base bind runs first so its views already hold their text before they are restyled.
        super.onBindViewHolder(holder)

        (holder.findViewById(android.R.id.title) as? TextView)?.apply {
            // The safe cast means a layout without a title TextView is simply left unstyled.
            setTextAppearance(TextAppearanceStyles.preferenceTitle)
        }

        // Links in the summary text are made clickable.
        (holder.findViewById(android.R.id.summary) as? TextView)?.apply {
            setTextAppearance(TextAppearanceStyles.preferenceSummary)
            // Without this movement method, links in the summary would show but ignore taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

/*
 * Preference subclass that adds no behaviour; @JvmOverloads generates the constructors that
 * inflation needs, with preferenceStyle as the default style.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.peltador.cooking.R

class PURRPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes)

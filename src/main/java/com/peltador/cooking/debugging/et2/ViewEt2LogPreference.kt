/*
 * Developer-setting preference that opens Et2LogFragment: init passes a string resource and two
 * fixed texts to inherited members, and a click hands a new fragment for android.R.id.content to
 * the found FragmentManager.
 */
package com.peltador.cooking.debugging.et2

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.peltador.cooking.R
import unnamed.findFragmentManager

class ViewEt2LogPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    init {
        A0(context.getString(R.string.com_peltador_android_cooking_devsetting_ET2_VIEW))
        J0("View ET2 Log")
        G0("Displays all ET2 Event Milestones")
    }

    override fun X() {
        super.X()
        setOnPreferenceClickListener {
            val fragman = findFragmentManager()!!
            fragman.p().b(android.R.id.content, Et2LogFragment.newInstance()).h(null).j()
            // Returning true reports the click as handled.
            true
        }
    }
}

/*
 * A list preference for choosing an AbraEnv. It shows each value's display name, stores the
 * value's enum name under a key read from string resources, and defaults to PROD.
 */
package com.peltador.cooking.abra

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import com.peltador.cooking.R

class AbraEndpointPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {

    init {
        key = context.getString(R.string.abra_v12_env_override_key)
        title = "ABRA Environment"
        setEntries(AbraEnv.values().map { it.displayName() }.toTypedArray())
        // Both arrays come from values() in the same order, so entries and values match by index,
        // and the stored string is a constant name such as "PROD".
        setEntryValues(AbraEnv.values().map { it.name }.toTypedArray())
        setDefaultValue(AbraEnv.PROD.name)
    }
}

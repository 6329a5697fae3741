/*
 * Shows a single switch that reads and writes the is_autoplay_on flag in the default shared
 * preferences. onCreate loads the preferences before any view exists, and onCreateView inflates
 * the layout. onViewCreated then fills in the title and switch text, sets the switch from the
 * stored value and saves every later change back.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.peltador.cooking.R

class AutoplaySettingsFragment : Fragment() {

    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // The fragment lifecycle runs onCreate before onViewCreated, so this lateinit field is set
        // before it is read there.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_autoplaying_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val title = view.requireViewById<TextView>(R.id.autoplay_settings_title)
        val switch = view.requireViewById<SwitchMaterial>(R.id.autoplay_settings_switch)

        title.text = getString(R.string.autoplay_settings_title)
        switch.text = getString(R.string.autoplay_settings_text)

        // Autoplay counts as on when the key has never been written.
        switch.isChecked = sharedPreferences.getBoolean("is_autoplay_on", true)

        // The listener is attached after the initial isChecked assignment, so restoring the stored
        // value does not write it back again.
        switch.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit {
                putBoolean("is_autoplay_on", isChecked)
            }
        }
    }
}

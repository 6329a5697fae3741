package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.peltador.cooking.R

class AutoplaySettingsFragment : Fragment() {

    lateinit var sharedPreferences: SharedPreferences

    override fun K(savedInstanceState: Bundle?) {
        super.K(savedInstanceState)
        val context = c0()
        // onViewCreated reads this lateinit property and throws if it has not been set here first.
        sharedPreferences = context.getSharedPreferences(lr7.b(context), Context.MODE_PRIVATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_autoplaying_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val title = view.findViewById<TextView>(R.id.autoplay_settings_title)
        val switch = view.findViewById<SwitchMaterial>(R.id.autoplay_settings_switch)

        title.text = v().getString(R.string.autoplay_settings_title)
        switch.text = v().getString(R.string.autoplay_settings_text)

        // Autoplay defaults to on when the key has never been written.
        switch.isChecked = sharedPreferences.getBoolean("is_autoplay_on", true)

        // Each toggle is saved at once under the same key read above. The edit call applies it
        // asynchronously.
        switch.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit {
                putBoolean("is_autoplay_on", isChecked)
            }
        }
    }
}

/*
 * Builds the About screen from an XML preference resource: a terms-of-service row opens a web
 * view, a licenses row opens the open-source licenses screen, and the version and build rows get
 * fixed summaries. Clicks and the page view are reported through the settings view model shared
 * with the host activity. A lifecycle observer is added in onCreate and removed in onDestroy.
 * Preferences are loaded in onViewCreated, so onCreatePreferences is left empty.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.peltador.cooking.R
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.navigation.WebViewScreen

class AboutFragment : PreferenceFragmentCompat() {

    /**
     * Scoped to the activity, not the fragment, so every fragment of the same activity gets one
     * shared instance; lazy so the activity is only looked up on first use.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[SettingsViewModel::class.java] }

    private lateinit var fragmentLifecycle: FragmentLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackPageView(location = SettingsCategory.SETTINGS)
        fragmentLifecycle = FragmentLifecycleObserver(this)
        lifecycle.addObserver(fragmentLifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        view.setBackgroundColor(requireContext().getColor(R.color.white))
        return view
    }

    override fun onDestroy() {
        // Undoes the addObserver from onCreate before the base teardown runs.
        lifecycle.removeObserver(fragmentLifecycle)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SettingsActivity)?.setActionBarTitle(resources.getString(R.string.about_title))
        // Inflates only the subtree under the about key, after the action bar title is set.
        setPreferencesFromResource(R.xml.preferences_about, getString(R.string.about_key))

        findPreference<Preference?>(getString(R.string.tos_key))
            ?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            viewModel.onTermsOfServiceClicked()
            navigateFromFragment(WebViewScreen(Uri.parse(getString(R.string.tos_link)), getString(R.string.tos_title)))
            true
        }
        findPreference<Preference?>(getString(R.string.version_key))?.summary =
            "2.144.0"
        findPreference<Preference?>(getString(R.string.build_key))?.summary =
            "#13182 1796075092"
        findPreference<Preference?>(getString(R.string.sw_licenses_key))
            ?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            viewModel.onLicensesClicked()
            // Set before starting the activity so the licenses screen opens with this title.
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.sw_licenses_title))
            startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            true
        }
    }


    /**
     * Left empty because the preferences are inflated in onViewCreated instead.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {}
}

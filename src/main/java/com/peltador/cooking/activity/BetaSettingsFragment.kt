/*
 * Builds a developer preference screen from an XML resource and attaches click handlers to its
 * entries: picking a backend environment, filling a location option list, clearing and opting in
 * through the injected client, opening a recipe by numeric id, and restarting the process. The
 * environment entry's title is recomputed from the stored preference so it names the current
 * choice. Injection happens at the start of onCreatePreferences, so the injected fields must not
 * be read before that call. Client calls run in the view lifecycle scope, which is cancelled when
 * the view is destroyed.
 */
package com.peltador.cooking.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat.startActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.jakewharton.processphoenix.ProcessPhoenix
import com.peltador.cooking.R
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.EndpointEnv
import com.peltador.cooking.purr.client.contracts.models.PurrLocation
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.PurrManagerClient

class BetaSettingsFragment : PreferenceFragmentCompat() {
    @Inject
    lateinit var cookingPreferences: CookingPreferences

    @Inject
    lateinit var purrManagerClient: PurrManagerClient

    private val disposables = CompositeDisposable()

    private fun restartProcess() {
        ProcessPhoenix.b(context)
    }

    /**
     * STAGING and PREVIEW each get their own label, and any other value, including production,
     * falls through to the production label.
     */
    private fun setEnvironmentTitle(preference: Preference) {
        if (cookingPreferences.getEndpointEnv() == EndpointEnv.STAGING) {
            preference.title = getString(
                R.string.beta_settings_item_title,
                getString(R.string.beta_settings_environment_staging),
            )
        } else if (cookingPreferences.getEndpointEnv() == EndpointEnv.PREVIEW) {
            preference.title = getString(
                R.string.beta_settings_item_title,
                getString(R.string.beta_settings_environment_preview),
            )
        } else {
            preference.title = getString(
                R.string.beta_settings_item_title,
                getString(R.string.beta_settings_environment_production),
            )
        }
    }

    private fun showEnvironmentDialog(context: Context) {
        val environments = arrayOf(
            context.getString(R.string.beta_settings_environment_production),
            context.getString(R.string.beta_settings_environment_staging),
            context.getString(R.string.beta_settings_environment_preview),
        )
        // `which` is the index of the tapped row, so the order of the array above decides what is
        // stored. For example, tapping the second row passes the staging label to setEnvironment.
        // Reordering the array changes the stored value.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            cookingPreferences.setEnvironment(environments[which], context)
            findPreference<Preference>(getString(R.string.beta_settings_key))?.let { setEnvironmentTitle(it) }
            dialog.dismiss()
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.beta_settings_environment_dialog_title))
        // A checked index of -1 leaves no row preselected, so any tap fires the listener.
        builder.setSingleChoiceItems(environments, -1, listener)
        val dialog = builder.create()
        dialog.show()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must come before the lookups below, because setEnvironmentTitle reads
        // cookingPreferences.
        injector.inject(this)
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.beta_settings_menu)
        preferenceScreen.findPreference<Preference>(getString(R.string.beta_settings_key))?.let { preference: Preference ->
            setEnvironmentTitle(preference)
            preference.setOnPreferenceClickListener {
                showEnvironmentDialog(requireContext())
                // The dialog has only been shown at this point, so this reads the environment as
                // it was before the pick. The dialog listener sets the title again after a row is
                // chosen.
                setEnvironmentTitle(preference)
                true
            }
        }

        (findPreference<ListPreference>(getString(R.string.purr_behavior_key)))?.apply {
            title = "PURR Location Behavior"

            // Both arrays are mapped from PurrLocation.values() in the same order, so index i of
            // each refers to the same constant. The default uses the name form to match the second
            // array.
            G(PurrLocation.values().map { it.displayName }.toTypedArray())
            I(PurrLocation.values().map { it.name }.toTypedArray())
            setDefaultValue(PurrLocation.NO_OVERRIDE.name)
        }

        (findPreference<Preference>(getString(R.string.purr_clear_key)))?.apply {
            setOnPreferenceClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    purrManagerClient.clear()
                }
                true
            }
        }

        val recipeClick: Preference.OnPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                // The layout is inflated without a parent because it becomes the dialog's content
                // view.
                val view = LayoutInflater.from(context).inflate(R.layout.recipe_by_id, null)
                val recipeIdEditText = view.findViewById<EditText>(R.id.recipe_id)
                val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                dialogBuilder.u(requireContext().getText(R.string.beta_settings_find_recipe))
                dialogBuilder.v(view)
                dialogBuilder.q(requireContext().getText(R.string.beta_recipe_id_action_positive), null)
                dialogBuilder.l(requireContext().getText(R.string.beta_recipe_id_action_negative), null)
                val dialog = dialogBuilder.create()
                dialog.setOnShowListener {
                    // The positive button exists only once the dialog is shown, so its listener is
                    // attached here. Replacing the button's own click listener means invalid input
                    // does not close the dialog.
                    val button: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

                    button.setOnClickListener {
                        // toLongOrNull yields null for empty, non-numeric or out-of-range text
                        // such as "12a", so the handler returns and the dialog stays open.
                        val recipeId = recipeIdEditText.text.toString().toLongOrNull()
                            ?: return@setOnClickListener
                        // The options bundle is null, so the activity starts with default options.
                        startActivity(
                            requireContext(),
                            RecipeActivity.createIntent(
                                requireContext(),
                                recipeId
                            ), null
                        )
                        dialog.dismiss()
                    }
                }

                // This is set before show so the animation applies when the dialog opens.
                dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

                dialog.show()

                true
            }

        findPreference<Preference>(getString(R.string.beta_settings_find_recipe))?.setOnPreferenceClickListener(
            recipeClick
        )

        (findPreference<Preference?>(getString(R.string.ccpa_opt_in_key)))?.apply {
            title = getString(R.string.ccpa_opt_in_title)
            setOnPreferenceClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Any Throwable thrown by optInCcpa is caught, and the failure toast is shown
                    // in place of the success toast.
                    try {
                        purrManagerClient.optInCcpa()
                        showToast(getString(R.string.ccpa_opt_in_success), 0)
                    } catch (e: Throwable) {
                        showToast(getString(R.string.ccpa_opt_in_failure), 0)
                    }
                }
                true
            }
        }

        val restartButton =
            findPreference<Preference?>(getString(R.string.beta_settings_restart_app_key))
        restartButton?.apply {
            setOnPreferenceClickListener {
                restartProcess()
                true
            }
        }
    }

    override fun onPause() {
        disposables.d()
        super.onPause()
    }

    private var viewCache: HashMap<Int, View>? = null
    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewCache is nullable, so clearing it does nothing when it was never created.
        clearViewCache()
    }
}

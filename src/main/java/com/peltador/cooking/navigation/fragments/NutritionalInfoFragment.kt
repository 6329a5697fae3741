/*
 * Shows a recipe's nutritional header and description, taken from a `NutritionalInfoScreen` passed
 * in the fragment arguments. The view and its binding are built in `onCreate` rather than
 * `onCreateView`. Each required child view ID is checked in turn, and the name of the first
 * missing one is reported through `ViewBindingErrors`. On success, `onCreate` makes the layout's
 * toolbar the `HomeActivity` action bar, fills in the texts and records a screen view through
 * `ScreenViewModel`. `onCreateView` then only registers the menu provider and returns the view
 * that already exists. `onCreate` must therefore run before `onCreateView`, which depends on the
 * lateinit `binding` and `parentActivity`.
 */
package com.peltador.cooking.navigation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.peltador.cooking.R
import com.peltador.cooking.navigation.NutritionalInfoScreen
import com.peltador.cooking.navigation.home.HomeActivity
import unnamed.AnalyticsMapper
import unnamed.EdamamRecipe
import unnamed.FragmentNutritionalInfoBinding
import unnamed.LifecycleCallbacks
import unnamed.NavigationHelper
import unnamed.ScreenViewModel
import unnamed.TopLevelScreen
import unnamed.ViewBindingErrors
import unnamed.trackScreen

class NutritionalInfoFragment : Fragment(), TopLevelScreen, MenuProvider {
    /**
     * Assigned in `onCreate`; `onCreateView` reads it to register the menu provider.
     */
    private lateinit var parentActivity: HomeActivity

    private lateinit var binding: FragmentNutritionalInfoBinding

    /**
     * Kept as a `Lazy` so the view model is created on first use. Screen tracking and
     * `lifecycleCallbacks` share that one instance.
     */
    private val viewModelLazy = lazy { ScreenViewModel(this) }

    /**
     * `requireArguments` throws if no arguments were set. If `getParcelable` finds nothing of that
     * type under the key, the non-null cast throws.
     */
    private val screenLazy = lazy {
        BundleCompat.getParcelable(requireArguments(), "com.peltador.cooking.CookingScreenAction", NutritionalInfoScreen::class.java) as NutritionalInfoScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent container, so the root gets no layout params from one.
        val view = layoutInflater.inflate(R.layout.fragment_nutritional_info, null, false)

        // Every required child view must be present before the binding is built
        var missingId = R.id.appBarLayout
        // `missingId` moves forward just before each lookup, so on failure it names the first
        // absent view. For example, if the app bar and logo exist but `nutrition_info_list` does
        // not, the error reports `nutrition_info_list`.
        if ((ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) as AppBarLayout?) != null) {
            missingId = R.id.edamam_logo
            if ((ViewBindings.findChildViewById<View>(view, R.id.edamam_logo) as ImageView?) != null) {
                missingId = R.id.nutrition_info_list
                if ((ViewBindings.findChildViewById<View>(view, R.id.nutrition_info_list) as ConstraintLayout?) != null) {
                    missingId = R.id.nutrition_info_list_body
                    // Only the body text, header text and toolbar are kept for the binding; the
                    // other lookups only confirm that the view is present.
                    val listBody = ViewBindings.findChildViewById<View>(view, R.id.nutrition_info_list_body) as TextView?
                    if (listBody != null) {
                        missingId = R.id.nutrition_info_list_header
                        val listHeader = ViewBindings.findChildViewById<View>(view, R.id.nutrition_info_list_header) as TextView?
                        if (listHeader != null) {
                            missingId = R.id.nutrition_note
                            if ((ViewBindings.findChildViewById<View>(view, R.id.nutrition_note) as TextView?) != null) {
                                missingId = R.id.powered_by
                                if ((ViewBindings.findChildViewById<View>(view, R.id.powered_by) as ImageView?) != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                                    if (toolbar != null) {
                                        // The root is cast to `RelativeLayout`, so the layout's
                                        // top-level element must be one.
                                        binding = FragmentNutritionalInfoBinding(
                                            view as RelativeLayout,
                                            listBody,
                                            listHeader,
                                            toolbar,
                                        )

                                        parentActivity = requireActivity() as HomeActivity
                                        parentActivity.apply {
                                            // Making the toolbar the support action bar and
                                            // enabling Up means a tap on the arrow arrives in
                                            // `onMenuItemSelected` as `android.R.id.home`.
                                            setSupportActionBar(this@NutritionalInfoFragment.binding.toolbar)

                                            supportActionBar?.setDisplayHomeAsUpEnabled(true)
                                            supportActionBar?.title =
                                                this@NutritionalInfoFragment.getString(R.string.nutritional_information)
                                        }

                                        bindHeaderAndDescription()

                                        screenLazy.value.recipeId
                                        // The screen view is recorded with the screen itself plus
                                        // analytics values mapped from an `EdamamRecipe` built
                                        // from the screen's recipe ID.
                                        viewModelLazy.value.trackScreen(
                                            screen = screenLazy.value,
                                            analyticsMappable = AnalyticsMapper.map(
                                                EdamamRecipe(screenLazy.value.recipeId)
                                            )
                                        )
                                        bindHeaderAndDescription()
                                        // Returning here skips the failure call below, which is
                                        // reached only when one of the lookups returned null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `getResourceName` gives the fully qualified resource name of the missing ID for the
        // error message.
        ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Returning false for other IDs lets other menu providers or the activity handle them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        android.R.id.home -> {
            NavigationHelper.navController(this).navigateUp()
            true
        }

        else -> false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing `viewLifecycleOwner` removes the provider automatically when the view lifecycle
        // is destroyed.
        parentActivity.addMenuProvider(this, viewLifecycleOwner)
        return binding.rootView as RelativeLayout
    }

    /**
     * Both texts come from the parcelled screen argument, not from the view model.
     */
    private fun bindHeaderAndDescription() {
        binding.headerText.text = screenLazy.value.header
        binding.bodyText.text = screenLazy.value.description
    }
    /**
     * Returns the shared `ScreenViewModel`, creating it here if tracking has not already done so.
     */
    override fun lifecycleCallbacks(): LifecycleCallbacks {
        return viewModelLazy.value
    }

}

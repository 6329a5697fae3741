/*
 * Shows a recipe's nutrition header and description on a separate screen with an up-enabled
 * toolbar. createIntent packs the recipe id and only the first entry of the nutrition list into
 * intent extras. onCreate inflates the binding, sets up the toolbar, copies the extra's header and
 * description into the two text views, and sends a tap page event tagged with the recipe id.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.eventtracker.sender.ActivityEventSender
import com.peltador.cooking.recipeDetail.models.NutritionalInformation
import unnamed.ActivityNutritionInfoBinding

class NutritionInfoActivity : BaseNutritionInfoActivity() {

    /**
     * The sender is built on first use, which is in onCreate, so it gets a fully constructed
     * activity.
     */
    private val eventSenderLazy: Lazy<ActivityEventSender> = lazy { ActivityEventSender.create(this@NutritionInfoActivity) }
    private val eventSender get() = eventSenderLazy.value

    /**
     * Assigned in onCreate before bindNutritionInfo runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNutritionInfoBinding

    companion object {

        fun createIntent(
            context: Context,
            nutritionalInformation: List<NutritionalInformation>,
            recipeId: Long
        ): Intent {
            // Only the first element is kept. An empty list gives null, and that null is still
            // stored under the key.
            val nutritionalInfoParcelize: NutritionInfoParcelize? =
                nutritionalInformation.firstOrNull()?.let {
                    NutritionInfoParcelize(it.header, it.description, it.source)
                }

            return Intent(context, NutritionInfoActivity::class.java).apply {
                putExtra("com.peltador.cooking.recipe_id", recipeId)
                putExtra("com.peltador.cooking.recipe_nutrition", nutritionalInfoParcelize)
            }
        }
    }

    private fun bindNutritionInfo() {
        // The key must match the one written in createIntent.
        val nutritionInfoParcelize = intent.getParcelableExtra<NutritionInfoParcelize>("com.peltador.cooking.recipe_nutrition")

        // With a null extra, both views get null text, which a TextView shows as empty.
        binding.nutritionHeader.text = nutritionInfoParcelize?.header
        binding.nutritionDescription.text = nutritionInfoParcelize?.description
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.nutritional_information)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNutritionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        bindNutritionInfo()

        // -1 comes back when the extra is absent, so an intent not built by createIntent sends
        // recipe id -1 in the page event.
        val recipeId: Long = intent.getLongExtra("com.peltador.cooking.recipe_id", -1)

        eventSender.sendPageEvent(
            pageEvent = EventAction.Tap.from(EventAction.SourceLocation(recipeId))
        )

        bindNutritionInfo()
    }

    /**
     * The toolbar's up arrow reports android.R.id.home. Sending it through the back dispatcher
     * makes it act like system back, and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}

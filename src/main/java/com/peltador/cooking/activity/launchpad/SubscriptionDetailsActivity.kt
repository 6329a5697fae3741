/*
 * Shows subscription details: the monthly and yearly prices arrive as intent extras set by
 * createIntent and are formatted into the summary text, the toolbar is installed as the action bar
 * with an up arrow, and the terms and privacy links each open a WebViewScreen for a URL and title
 * read from string resources.
 */
package com.peltador.cooking.activity.launchpad

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.peltador.cooking.R
import com.peltador.cooking.navigation.WebViewScreen
import unnamed.BaseActivity
import unnamed.SubscriptionDetailsBinding
import unnamed.createScreenIntent

class SubscriptionDetailsActivity : BaseActivity(4) {

    private lateinit var binding: SubscriptionDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SubscriptionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after setContentView because requireViewById only searches the inflated layout.
        setUpToolbar()

        // Either price is null when its extra is absent, and is then passed to the format string
        // as null.
        val monthly = intent.getStringExtra(INTENT_EXTRA_MONTHLY_PRICE)
        val yearly = intent.getStringExtra(INTENT_EXTRA_YEARLY_PRICE)
        binding.subscriptionBlock.summary.setText(resources.getString(R.string.subscription_block_summary, monthly, yearly))

        // Method references leave each handler's View parameter unused; both launch through
        // createScreenIntent with the application context.
        binding.subscriptionBlock.termsOfService.setOnClickListener(::onTosClick)
        binding.subscriptionBlock.privacyPolicy.setOnClickListener(::onPrivacyClick)
    }

    private fun onTosClick(view: View) {
        startActivity(
            createScreenIntent(
                applicationContext,
                WebViewScreen(Uri.parse(getString(R.string.tos_link)), getString(R.string.tos_title))
            )
        )
    }

    private fun onPrivacyClick(view: View) {
        startActivity(
            createScreenIntent(
                applicationContext,
                WebViewScreen(Uri.parse(getString(R.string.privacy_policy_link)), getString(R.string.privacy_policy_title))
            )
        )
    }

    private fun setUpToolbar() {
        toolbar = requireViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        private const val INTENT_EXTRA_MONTHLY_PRICE = "com.peltador.cooking.monthly"
        private const val INTENT_EXTRA_YEARLY_PRICE = "com.peltador.cooking.yearly"

        /**
         * This is the only place the extra keys are filled; callers outside this class cannot
         * reach the private key constants.
         */
        fun createIntent(context: Context, monthlyPrice: String?, yearlyPrice: String?): Intent {
            val intent = Intent(context, SubscriptionDetailsActivity::class.java)
            intent.putExtra(INTENT_EXTRA_MONTHLY_PRICE, monthlyPrice)
            intent.putExtra(INTENT_EXTRA_YEARLY_PRICE, yearlyPrice)
            return intent
        }
    }

    /**
     * Set in setUpToolbar; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
}

/*
 * Shows a push notification upsell that finishes at once when the view model says no prompt is
 * needed, and otherwise waits for the user. Each exit path calls showPrompt and then finishes. The
 * exception is the primary button on API 33 and above, which leaves closing to the permission
 * result. Back presses are consumed by an empty callback.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.peltador.cooking.integrations.push.impl.ChannelDef
import javax.inject.Inject
import unnamed.PushUpsellBinding

class PushUpsellActivity : PushUpsellBaseActivity() {
    @Inject
    lateinit var viewModel: PushUpsellViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = PushUpsellBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the notification settings with everything
        // enabled closes the upsell.
        if (!viewModel.shouldShowPrompt()) {
            viewModel.showPrompt()
            return finish()
        }
        viewModel.hidePrompt()
        binding.primaryButton.setOnClickListener(::onPrimaryClicked)
        binding.secondaryButton.setOnClickListener(::onSecondaryClicked)
    }

    private lateinit var binding: PushUpsellBinding

    private fun onPrimaryClicked(@Suppress("UNUSED_PARAMETER") root: View) {
        viewModel.userSaysYes(this, notificationLauncher)
        // Below API 33 there is no permission result to wait for, so the screen closes right away.
        if (!viewModel.needsRuntimePermission()) {
            viewModel.showPrompt()
            finish()
        }
    }

    private fun onSecondaryClicked(@Suppress("UNUSED_PARAMETER") root: View) {
        viewModel.showPrompt()
        finish()
    }

    private fun onPermissionResult(granted: Boolean) {
        // The channel is saved only when permission is granted; a denial still marks the prompt
        // done and closes the screen.
        if (granted) {
            viewModel.enableChannel(ChannelDef.CookingInspiration)
        }

        viewModel.showPrompt()
        finish()
    }

    /**
     * Registered while the activity is being constructed, which meets the rule that result
     * launchers must be registered before the activity starts.
     */
    private val notificationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionWasGranted ->
        onPermissionResult(permissionWasGranted)
    }

    companion object {
        private val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        }
    }
}

/*
 * Shows the app's notification settings. On view creation it fills the channel row with fixed
 * texts, dims it and sets its switch from a combined opt-in check. Each time the view reaches
 * RESUMED it checks again and shows either the enabled or the disabled container. The container's
 * button opens the matching system settings page, and the switch and label are refreshed on the
 * same pass. Because of this, coming back from system settings updates the screen. The check
 * requires both the push subscription opt-in and system-level permission.
 */
package com.peltador.cooking.activity.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.cooking.R
import com.peltador.cooking.databinding.NotificationsFragmentBinding
import com.peltador.cooking.integrations.push.impl.ChannelDef
import com.peltador.cooking.integrations.push.impl.RealPushManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.NotificationsFragmentInjector
import unnamed.PushManager

@AndroidEntryPoint
class NotificationsFragment : Fragment() {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationsFragmentBinding

    @Inject
    lateinit var pushManager: PushManager

    /**
     * Injection must finish here, before onViewCreated reads pushManager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt's part: the host activity's component sets the injected fields.
        ((requireActivity() as BaseActivity).generatedComponent() as NotificationsFragmentInjector).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val mView = inflater.inflate(R.layout.notifications_fragment, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView instead of inflating a second copy.
        binding = NotificationsFragmentBinding.bind(view)
        binding.notificationChannelItem.notificationsChannelSwitch.text = requireContext().getString(R.string.notification_channel_description)
        binding.notificationChannelItem.notificationsChannelSwitch.also { swt ->
            val channel = ChannelDef.CookingInspiration
            swt.isChecked = isNotificationsEnabled(channel)
            swt.isEnabled = false
        }
        binding.notificationChannelItem.recipeInsp.text = requireContext().getString(R.string.notification_channel_name)
        binding.notificationChannelItem.root.alpha = 0.5f

        lifecycleScope.launch {
            // The block restarts on every resume of the view and is cancelled when the view drops
            // below RESUMED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Throws if the fragment is no longer attached.
                requireContext()
                val channel = ChannelDef.CookingInspiration
                if (isNotificationsEnabled(channel)) {
                    binding.notificationsEnabledContainer.root.isVisible = true
                    // Click listeners are reassigned on every pass, replacing the ones set on the
                    // previous resume.
                    binding.notificationsEnabledContainer.notificationsPermissionsBtn.setOnClickListener {
                        startActivity(Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        })
                    }
                    binding.notificationsDisabledContainer.root.isVisible = false
                } else {
                    binding.notificationsDisabledContainer.root.isVisible = true
                    binding.notificationsDisabledContainer.notificationsPermissionsBtn.setOnClickListener {
                        startActivity(Intent().apply {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        })
                    }
                    // After each pass exactly one of the two containers is visible.
                    binding.notificationsEnabledContainer.root.isVisible = false
                }

                binding.notificationChannelItem.notificationsChannelSwitch.isChecked = isNotificationsEnabled(channel)
                binding.notificationChannelItem.recipeInsp.isEnabled = isNotificationsEnabled(channel)
            }
        }
    }

    /**
     * The && short-circuits, so the system permission is checked only when the subscription is
     * opted in. The casts throw ClassCastException if a different PushManager is injected.
     */
    fun isNotificationsEnabled(channel: ChannelDef): Boolean {
        return (pushManager as RealPushManager).newSubscriptionRequest().isOptedIn() &&
            (pushManager as RealPushManager).notificationManager.systemManager.areNotificationsEnabled()
    }
}

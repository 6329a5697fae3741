/*
 * Acts as a DisposableEffect result whose disposal commits a transaction adding an untagged
 * PaywallFragment.
 */
package com.peltador.cooking.activity.launchpad.welcomeui

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import com.peltador.cooking.activity.launchpad.PaywallFragment

class FragmentLauncher(private val manager: FragmentManager) : DisposableEffectResult {
    override fun dispose() {
        // allowStateLoss lets the commit run even after the host's state is saved, where a plain
        // commit would throw.
        manager.commit(allowStateLoss = true) {
            add(PaywallFragment(), null)
        }
    }
}

/*
 * Inflates the paywall container layout for AndroidViewBinding and returns its generated binding.
 */
package com.peltador.cooking.activity.launchpad.welcomeui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.peltador.cooking.R
import com.peltador.cooking.databinding.FragmentPaywallContainerBinding

internal class PaywallContainerInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentPaywallContainerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): FragmentPaywallContainerBinding {
        // Inflating with attachToParent false returns the layout's own root view, which bind
        // needs, so attaching is then done by hand.
        val root = inflater.inflate(R.layout.fragment_paywall_container, parent, false)

        if (attachToParent) {
            parent.addView(root)
        }

        return FragmentPaywallContainerBinding.bind(root)
    }
}

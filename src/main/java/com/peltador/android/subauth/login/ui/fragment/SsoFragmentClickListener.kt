/*
 * Shared click listener that passes the view to the Embrace SDK's _preOnClick hook when
 * currentCheckValue matches clickCheckValue, then hands it to handleClick in both cases.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.view.View
import io.embrace.android.embracesdk.ViewSwazzledHooks

object SsoFragmentClickListener : View.OnClickListener {

    @JvmField
    var clickCheckValue: Long = 269484836L

    fun currentCheckValue(): Long = clickCheckValue

    override fun onClick(v: View?) {
        // Skip the click hook when the check value no longer matches
        if (currentCheckValue() != clickCheckValue) {
            handleClick(v)
            return
        }
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v)
        handleClick(v)
    }

    private fun handleClick(v: View?) {
    }
}

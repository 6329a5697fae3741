/*
 * A lambda that builds an SsoFragment after passing the given listener to SsoFragment.setListener.
 */
package com.peltador.android.subauth.credentialmanager

import unnamed.SsoListener

val SSOFragmentBuilder = { listener: SsoListener ->
    SsoFragment().apply { SsoFragment.setListener(listener) }
}

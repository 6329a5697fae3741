package com.peltador.subauth.userui.login

/** The log-in flow's view model under the name the userui screens use. */
typealias SubauthLoginViewModel = com.peltador.subauth.ui.login.SubauthLoginViewModel

package unnamed

/** The log-in screens' theme under the name the e-mail-first screen uses. */
typealias Theme = SubauthTheme

package unnamed

/** A newsletter signup offered on the home feed and whether the user already gets it. */
data class SignupState(val newsletterId: String, val description: String, val subscribed: Boolean, val variant: Int)

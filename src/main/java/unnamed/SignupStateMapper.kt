package unnamed

import com.peltador.cooking.features.home.service.models.NLSignup

/** Turns the subscribed flag of [signup]'s newsletter into its [SignupState]; [variant] tells the sections apart. */
class SignupStateMapper(private val signup: NLSignup, private val variant: Int) : (Boolean) -> SignupState? {
    override fun invoke(subscribed: Boolean): SignupState? =
        SignupState(signup.productCode, signup.description, subscribed, variant)
}

/*
 * Binds a paywall list item from an Event2: it sets the poster and logo images and, when
 * showLoginButton is true, labels the login button by isLoggedIn, runs a text-color animation and
 * wires the click to onLoginClicked. Outside release builds, tapping the item calls
 * onDebugClicked.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import com.peltador.cooking.R
import com.peltador.cooking.util.BuildType

class PaywallViewHolder(
    val itemView: View,
    val listener: ScreenCallbacks,
    val showLoginButton: Boolean
) : AdapterItemViewHolder(itemView) {
    /**
     * Replaced with a fresh animator on every bind, and with an empty ValueAnimator by
     * resetAnimator.
     */
    lateinit var loginTextAnimator: ValueAnimator
    var animationStartTime = 0L
    var animationFrame = 0

    override fun bind(item: AdapterItem) {
        // An item that is not Event2 fails fast with a ClassCastException naming both classes.
        val databindingItem = item as? Event2 ?: throw ClassCastException("Cannot cast adapter item ${item.javaClass.simpleName} to type ${Event2::class.java.simpleName}")

        val colorFrom = itemView.context.getColor(R.color.black)
        val colorTo = Color.TRANSPARENT
        // Animates black to transparent over 150 ms, then reverses once back to black, 300 ms in
        // all, at linear speed.
        loginTextAnimator = ValueAnimator.ofArgb(colorFrom, colorTo).apply {
            duration = 150
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
        }

        val loginButton = itemView.findViewById<Button>(R.id.paywall_login)
        if (showLoginButton) {
            // Each frame writes the interpolated ARGB color into the button text.
            loginTextAnimator.addUpdateListener { animator ->
                loginButton.setTextColor(animator.animatedValue as Int)
            }
            val loginButtonText = if (databindingItem.isLoggedIn) {
                R.string.log_out_title
            } else {
                R.string.log_in_title
            }
            val loginButtonTextValue = loginButton.resources.getString(loginButtonText)
            // removeAllListeners clears only AnimatorListener instances; the update listener added
            // above stays.
            loginTextAnimator.removeAllListeners()
            loginTextAnimator.addListener(LoginTextAnimatorListener(loginButton, loginButtonTextValue))
            loginTextAnimator.start()
            // The click reports the isLoggedIn value captured at bind.
            loginButton.setOnClickListener(ClickHandlerListener { listener.onLoginClicked(databindingItem.isLoggedIn) })
        } else {
            // Without a login button, no animation starts.
            loginButton.visibility = View.GONE
        }

        itemView.findViewById<ImageView>(R.id.paywall_header_poster)
            .setImageResource(databindingItem.posterResId)
        itemView.findViewById<ImageView>(R.id.launchpad_logo)
            .setImageResource(databindingItem.logoResId)

        // Outside release builds the whole item is clickable
        if (!BuildType.isAnyOf(BuildType.RELEASE)) {
            itemView.setOnClickListener { listener.onDebugClicked() }
        }
    }

    override fun resetAnimator() {
        loginTextAnimator = ValueAnimator()
    }
}

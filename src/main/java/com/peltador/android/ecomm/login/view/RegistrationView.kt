/*
 * A registration form view that inflates its layout into itself, wires helpers onto the email and
 * password fields, and passes the email, the confirmed password and the marketing opt-in to a
 * Callbacks object. The create button and the confirm field's keyboard lambda both call
 * invokeRegistration. That method runs the password checks and calls the callback only if all of
 * them pass. The create button is enabled or disabled by the Boolean that the email check hands
 * back. callback is lateinit, so it must be assigned before the user can trigger registration.
 */
package com.peltador.android.ecomm.login.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.peltador.android.ecomm.LayoutIds
import com.peltador.android.ecomm.StringIds
import com.peltador.android.ecomm.ViewIds

class RegistrationView : LinearLayout, NavigatableView, AuthenticationView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * invokeRegistration reads it as soon as the checks pass.
     */
    lateinit var callback: Callbacks

    init {
        // With attachToRoot set to true, the inflated children become children of this layout, so
        // the findViewById calls below can only find them after this line.
        LayoutInflater.from(context).inflate(LayoutIds.ecomm_registration_view, this, true)

        findViewById<Button>(ViewIds.createButton).setOnClickListener { invokeRegistration() }

        findViewById<EditText>(ViewIds.passwordInput).makeCleanable(
            findViewById<TextInputLayout>(ViewIds.passwordToggleContainer)
        )

        // The confirm field's lambda uses the same path as the create button, so both are
        // validated the same way.
        findViewById<EditText>(ViewIds.passwordConfirmInput).keyboardNavigate {
            invokeRegistration()
        }

        findViewById<EditText>(ViewIds.passwordConfirmInput).makeCleanable(
            findViewById<TextInputLayout>(ViewIds.confirmPasswordToggleContainer)
        )

        // the create button is only enabled while the email passes the check
        findViewById<EditText>(ViewIds.emailInput).performEmailCheckAnd {
            findViewById<Button>(ViewIds.createButton).isEnabled = it
        }

        findViewById<AppCompatCheckBox>(ViewIds.marketingOptIn).apply {
            text = context.loadMarketingOptInText()
            // Without LinkMovementMethod, links in the HTML text would be shown but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The flags overload of Html.fromHtml exists only from API 24 (N), so older devices fall back
     * to the deprecated one-argument call.
     */
    private fun Context.loadMarketingOptInText(): Spanned = getString(StringIds.ecomm_marketing_opt_in_text).run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    private fun areSamePassword() = findViewById<EditText>(ViewIds.passwordInput).passwordsMatch(
            findViewById<EditText>(ViewIds.passwordConfirmInput),
            findViewById<TextInputLayout>(ViewIds.passwordToggleContainer)
    )

    private fun invokeRegistration() {
        if (passesSanityCheck()) {
            // The confirm field's text is what gets sent, and this branch runs only after
            // areSamePassword has returned true.
            callback.onRegister(findViewById<EditText>(ViewIds.emailInput).text.toString(),
                    findViewById<EditText>(ViewIds.passwordConfirmInput).text.toString(),
                    findViewById<AppCompatCheckBox>(ViewIds.marketingOptIn).isChecked)
        }
    }

    // non-short-circuiting so every field shows its own error
    private fun passesSanityCheck() = (
            findViewById<EditText>(ViewIds.passwordInput).passwordSanityCheck(
                findViewById<TextInputLayout>(ViewIds.passwordToggleContainer)
            )
            and findViewById<EditText>(ViewIds.passwordConfirmInput).passwordSanityCheck(
                findViewById<TextInputLayout>(ViewIds.confirmPasswordToggleContainer)
            )
            and areSamePassword()
    )

    /**
     * Sets only the box's current state, and registration later reads whatever the box shows at
     * that moment.
     */
    fun loadDefaultOptIn(checked: Boolean) {
        findViewById<AppCompatCheckBox>(ViewIds.marketingOptIn).isChecked = checked
    }

    /**
     * The host implements this to receive the input once the checks have passed.
     */
    interface Callbacks {
        fun onRegister(email: String, password: String, optIn: Boolean)
    }
}

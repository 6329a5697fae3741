/*
 * Starts a bare activity and has SupportEmailComposer send the rating prompt's feedback. It then
 * reads back the chooser intent that the activity started. The email inside the chooser is checked
 * for its action, its empty mailto data, the support address, the subject, and a session line in
 * the body.
 */
package com.peltador.cooking.util

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rating prompt's feedback opens an email to support with the prompt's subject and the device footer. */
@RunWith(RobolectricTestRunner::class)
class SupportEmailComposerTest {
    @Test
    fun ratingPromptFeedbackOpensASupportEmail() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SupportEmailComposer(activity).sendEmail(null, SupportEmailReason.RatingPrompt, null, "")
        // Robolectric records the started intent instead of showing anything; this takes the last
        // one.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // A bare "mailto:" leaves only email apps to handle SENDTO; the address travels in
        // EXTRA_EMAIL.
        assertEquals("mailto:", email.dataString)
        assertEquals(listOf("feedback@site.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Cooking app feedback", email.getStringExtra(Intent.EXTRA_SUBJECT))
        // Only the footer's session line is checked, and with these arguments it reads "Not
        // Available".
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Session ID: Not Available"))
    }
}

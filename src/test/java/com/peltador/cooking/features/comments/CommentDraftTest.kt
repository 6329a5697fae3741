package com.peltador.cooking.features.comments

import com.peltador.cooking.StartRunner
import com.peltador.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Started as the start runner starts it, against the stand-in: a subscriber's unposted comment is kept as a draft. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CommentDraftTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() {
        standIn.stop()
    }

    @Test
    fun aCommentsTextComesBackWhenItsEditorIsReopened() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))

        runner.run("https://cooking.peltador.com/recipes/1001-tomato-soup", listOf("Add a Note", "Share your notes with other cooks=Needs more basil", "Dismiss"))
        assertFalse(runner.texts().toString(), "Needs more basil" in runner.texts())

        // Opening the editor anew starts it empty; the draft kept when it closed comes back.
        runner.take(listOf("Add a Note"))
        assertTrue(runner.texts().toString(), "Needs more basil" in runner.texts())
    }
}

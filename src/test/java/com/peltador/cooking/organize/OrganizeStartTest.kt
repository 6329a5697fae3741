package com.peltador.cooking.organize

import com.peltador.cooking.StartRunner
import com.peltador.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start against the servers' stand-in, as a subscriber: the recipe box's new-folder dialog takes the name typed
 * into its field, and the organize sheet of a saved recipe files it into that folder, cancels its dialogs and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OrganizeStartTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    @Test
    fun aFolderIsNamedInItsDialogAndTheOrganizeSheetFilesTheRecipeInIt() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123", "Done"))

        // The dialog's field is a window over the screen.
        runner.take(listOf("Recipe Box", "New folder", "Folder name=Soups", "CREATE"))
        assertTrue(runner.texts().toString(), "Soups" in runner.texts())

        runner.run("https://cooking.peltador.com/recipes/1002-lemon-pasta", listOf("Save", "Save"))
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Soups", "DONE")))
        // NEW's dialog is cancelled and CLEAR's dialog too; the sheet stays.
        runner.take(listOf("NEW", "CANCEL"))
        assertFalse(runner.texts().toString(), "Folder name" in runner.texts())
        runner.take(listOf("Soups", "DONE"))
        assertFalse(runner.texts().toString(), "DONE" in runner.texts())
        // The recipe stays saved (the data file's first account is 1000).
        assertEquals(listOf(1002L), standIn.graphql.savedOf(1000L))
    }
}

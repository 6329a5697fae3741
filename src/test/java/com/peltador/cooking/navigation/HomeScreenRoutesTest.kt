/*
 * Writes a BrowseScreen into a Bundle under the key the home activity reads, round-trips it
 * through a Parcel, and checks that it comes back equal and points at the browse destination. It
 * also checks the parent destination of a search results route.
 */
package com.peltador.cooking.navigation

import android.os.Bundle
import android.os.Parcel
import com.peltador.cooking.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Routes travel to the home activity's fragments as parcelables in the CookingScreenAction extra. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenRoutesTest {
    @Test
    fun browseRouteSurvivesTheIntentExtraAndOpensTheBrowseTab() {
        val bundle = Bundle().apply { putParcelable(KEY, BrowseScreen(postLogIn = true, shouldFade = false)) }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        // The class loader has to be set before the parcelable is read, so the bundle can find
        // BrowseScreen's class.
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = BrowseScreen::class.java.classLoader }
        parcel.recycle()

        val screen = read.getParcelable<BrowseScreen>(KEY)!!
        assertEquals(BrowseScreen(postLogIn = true, shouldFade = false), screen)
        assertEquals(R.id.browseNavigation, screen.destinationId)
        assertEquals(R.id.searchNavigation, SearchResultsScreen("soup").parentDestinationId)
    }

    private companion object {
        const val KEY = "com.peltador.cooking.CookingScreenAction"
    }
}

package com.peltador.cooking.navigation

import android.os.Bundle
import android.os.Parcel
import com.peltador.cooking.R
import com.peltador.cooking.features.share.data.ShareBottomSheetRequest
import com.peltador.cooking.features.share.data.ShareContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        parcel.setDataPosition(0)
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = BrowseScreen::class.java.classLoader }
        parcel.recycle()

        val screen = read.getParcelable<BrowseScreen>(KEY)!!
        assertEquals(BrowseScreen(postLogIn = true, shouldFade = false), screen)
        assertEquals(R.id.browseNavigation, screen.destinationId)
        assertEquals(R.id.searchNavigation, SearchResultsScreen("soup").parentDestinationId)
    }

    @Test
    fun recipeShareIsNoFolderShare() {
        val share = ShareBottomSheetRequest.RecipeShare(4, 120, "https://example.test/r/1", null, "Soup", null, "A. Cook", "1 hour")
        assertEquals(ShareContentType.RECIPE, share.shareContentType)
        assertFalse(share.isFolder)
        assertEquals("false|https://example.test/r/1|null|Soup|A. Cook|null|4|120|1 hour", share.toPipeDelimitedString())
    }

    private companion object {
        const val KEY = "com.peltador.cooking.CookingScreenAction"
    }
}

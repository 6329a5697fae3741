/*
 * Checks normalizeScreen. A recipe detail screen opened from a shared folder comes back equal in
 * every field except its referring source, which becomes null. A shared folder screen with that
 * same source comes back as the very same instance.
 */
package unnamed

import com.peltador.cooking.common.models.SharedFolderReferringSource
import com.peltador.cooking.navigation.RecipeDetailScreen
import com.peltador.cooking.navigation.SharedFolderScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The home activity opens a resolved screen through normalizeScreen. */
class NormalizeScreenTest {
    @Test
    fun aRecipeFromASharedFolderLosesOnlyThatSource() {
        val fromFolder = RecipeDetailScreen(12, 3, "code", SharedFolderReferringSource)
        assertEquals(RecipeDetailScreen(12, 3, "code", null), normalizeScreen(fromFolder))

        val folder = SharedFolderScreen("5", "token", SharedFolderReferringSource)
        // assertSame rather than assertEquals proves that the folder screen is returned without
        // being copied.
        assertSame(folder, normalizeScreen(folder))
    }
}

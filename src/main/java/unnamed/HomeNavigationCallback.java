/*
 * Captures a folder id, a boxed Boolean, an extras map, a save flag, a Uri and a referring source.
 * When invoked with a Boolean, it hands a snackbar model to homeNavigator: an OrganizerChanges
 * carrying the captured values for true, or the NoOrganizerChanges singleton for false. It returns
 * Unit, so it fits callbacks that expect a Kotlin Function1.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.ReferringSource;
import com.peltador.cooking.navigation.home.OrganizeHostViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeNavigationCallback implements Function1 {

    public final OrganizeHostViewModel homeNavigator;
    public final long moveRecipeFromDomainFolderId;
    /**
     * This field is boxed, so it may be null, and it reaches OrganizerChanges unchanged.
     */
    public final Boolean moveRecipeFromDownloaded;
    public final Map extras;
    public final boolean saveInNewCollection;
    public final Uri uri;
    public final ReferringSource referringSource3;

    public HomeNavigationCallback(
        OrganizeHostViewModel homeNavigator,
        long moveRecipeFromDomainFolderId,
        Boolean moveRecipeFromDownloaded,
        Map extras,
        boolean saveInNewCollection,
        Uri uri,
        ReferringSource referringSource3) {
        this.homeNavigator = homeNavigator;
        this.moveRecipeFromDomainFolderId = moveRecipeFromDomainFolderId;
        this.moveRecipeFromDownloaded = moveRecipeFromDownloaded;
        this.extras = extras;
        this.saveInNewCollection = saveInNewCollection;
        this.uri = uri;
        this.referringSource3 = referringSource3;
    }

    @Override
    public final Object invoke(Object isPinned_) {
        // The argument must be a Boolean; a null argument fails unboxing with
        // NullPointerException.
        boolean isPinned = ((Boolean) isPinned_).booleanValue();

        RecipeScaleState result;
        if (isPinned) {
            // For true, every captured value except homeNavigator goes into a new OrganizerChanges
            // on each call.
            result =
                new OrganizerChanges(
                    moveRecipeFromDomainFolderId,
                    moveRecipeFromDownloaded,
                    extras,
                    saveInNewCollection,
                    uri,
                    referringSource3);
        } else {
            result = NoOrganizerChanges.INSTANCE;
        }

        homeNavigator.showSnackbar(result);

        return Unit.INSTANCE;
    }
}

/*
 * A no-argument action whose behaviour is chosen by kind, with target and argument cast to
 * whatever that branch needs. Most branches feed the callback a value taken from the argument and
 * return Unit. Kind 1 instead returns the callback's own result. Any kind outside 0 through 9 goes
 * to the default branch.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.window.layout.WindowInfoTrackerImpl;

import com.peltador.cooking.common.models.CookingUrlKt;
import com.peltador.cooking.navigation.RecipeBoxSearchScreen;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedAction2 implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchedAction2(int i, Object obj, Object obj1) {
        this.kind = i;
        this.target = obj;
        this.argument = obj1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        final Object obj3 = this.argument;
        final Object obj4 = this.target;
        switch (i) {
            case 0:
                ((Function1) obj4).invoke((String) obj3);
                return Unit.INSTANCE;
            case 1:
                // This is the only branch that returns the callback's result instead of Unit.
                return ((Function1) obj4).invoke(((BooleanFlow) obj3).getValue());
            case 2:
                ((Function1) obj4).invoke((String) (((MutableValue) obj3).getValue()));
                return Unit.INSTANCE;
            case 3:
                ((Function1) obj4).invoke((SelectionItem) obj3);
                return Unit.INSTANCE;
            case 4: {
                Function0 function = (Function0) obj4;
                Context context2 = (Context) obj3;
                // The link opens in a custom tab only when the gate function returns true. The
                // extra set to 1 asks the tab to show the page title.
                if ((Boolean) function.invoke()) {
                    context2.getClass();
                    CustomTabs.Builder builder = new CustomTabs.Builder();
                    builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    builder.build().launchUrl(context2, Uri.parse("https://www.publisher.example/data-subject-request"));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RecipeBoxFragment fragment = (RecipeBoxFragment) obj4;
                ReadableValue state = (MutableValue) obj3;
                // Opens the recipe box search screen, filled with the filter state's current query
                // and with the fragment's screen as the referring source.
                ScreenNavigationKt.navigateFromFragment(fragment,
                        new RecipeBoxSearchScreen(null, ((FilterState) state.getValue()).query, fragment.getScreen().asReferringSource(),
                        null, 9, null));
                return Unit.INSTANCE;
            }
            case 6:
                ((Function1) obj4).invoke(ColorGroup.copy((ColorGroup) obj3, null, false, "", 31));
                return Unit.INSTANCE;
            case 7: {
                Labeled labeled = (Labeled) obj4;
                TagCallbacks callbacks = (TagCallbacks) obj3;
                String description = labeled.getDescription();
                // The share title falls back to the name when there is no description. The shared
                // URL is the tag URL built from the name.
                String title = description == null ? labeled.getName() : description;
                Function2<String, String, Unit> onShareClick = callbacks.onShareClick;
                String url = CookingUrlKt.asTagUrl(labeled.getName()).getUri().toString();
                url.getClass();
                onShareClick.invoke(title, url);
                return Unit.INSTANCE;
            }
            case 8: {
                TagCallbacks callbacks = (TagCallbacks) obj4;
                ((MutableValue) obj3).setValue(Boolean.TRUE);
                callbacks.onRefresh.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                ReadableValue state = (MutableValue) obj4;
                Function2 function = (Function2) obj3;
                Number recipeId = ((VideoPlayerState) state.getValue()).recipeId;
                // Nothing happens when the player state has no recipe id or the callback is null.
                // The image URL is parsed only after the id check passes.
                if (recipeId != null) {
                    long longValue = recipeId.longValue();
                    Uri uri = Uri.parse(((VideoPlayerState) state.getValue()).recipeImageUrl);
                    uri.getClass();
                    if (function != null) {
                        function.invoke(longValue, uri);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch handles kind 10 and any other value not listed, passing the
                // listener to impl.b.b.
                WindowInfoTrackerImpl impl = (WindowInfoTrackerImpl) obj4;
                LayoutInfoListener listener = (LayoutInfoListener) obj3;
                impl.b.b(listener);
                return Unit.INSTANCE;
            }
        }
    }
}

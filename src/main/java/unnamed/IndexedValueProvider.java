/*
 * A single Function0 whose index, fixed at construction, selects what invoke returns: a new
 * object, a parameter-store read, a fixed message, Unit, Boolean.TRUE, or a route serializer.
 * Indices 0 to 28 each have their own case. Every other index, including negatives, takes the
 * default branch.
 */
package unnamed;

import com.peltador.cooking.common.models.TopicUri;
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore;
import com.peltador.cooking.navigation.TagScreen;
import com.peltador.cooking.navigation.TopicScreen;
import com.peltador.cooking.navigation.WebViewScreen;
import com.peltador.cooking.navigation.WebViewTabScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedValueProvider implements Function0 {
    public final int index;

    @Override
    public final Object invoke() {
        // Cases that call a constructor build a fresh instance on every invoke, so two calls with
        // the same index do not share an object.
        return switch (this.index) {
            case 0 -> new ProviderEntry();
            case 1 -> StatsigCookingParameterStore.INSTANCE.getCookModeFreeRecipeLimit();
            case 2 -> "No subscription to add to";
            case 3 -> "No subscription to delete from";
            case 4 -> Unit.INSTANCE;
            case 5 -> Unit.INSTANCE;
            case 6 -> Unit.INSTANCE;
            case 7 -> androidx.compose.runtime.e.k(Boolean.FALSE);
            case 8 -> androidx.compose.runtime.e.k(Boolean.FALSE);
            case 9 -> TagScreen.referringSourceSerializer();
            case 10 -> Unit.INSTANCE;
            case 11 -> new ColorOption(ColorBlack.color, false);
            // Reading the static field forces LocalDefaults to be initialized; the value itself is
            // discarded and this case yields null.
            case 12 -> {
                LocalDefault unused = LocalDefaults.value;
                yield null;
            }
            case 13 -> Unit.INSTANCE;
            case 14 -> new PoisonPillTheme();
            case 15 -> new DefaultPalette();
            case 16 -> new PaletteTheme(Palettes.DEFAULT);
            case 17 -> Unit.INSTANCE;
            // As with case 12, the static read only triggers class initialization; the float is
            // dropped and Boolean.TRUE is returned.
            case 18 -> {
                float unused = SizeDefaults.size;
                yield Boolean.TRUE;
            }
            case 19 -> Unit.INSTANCE;
            case 20 -> Unit.INSTANCE;
            case 21 -> TopicScreen.referringSourceSerializer();
            case 22 -> TopicUri.createUuidSerializer();
            case 23 -> Boolean.TRUE;
            case 24 -> new InputState();
            case 25 -> EmptyResult.INSTANCE;
            case 26 -> new ScreenState(null, null, null, null, 16383);
            case 27 -> Unit.INSTANCE;
            case 28 -> WebViewScreen.referringSourceSerializer();
            // Reached by index 29 and by any index outside 0 to 28.
            default -> WebViewTabScreen.referringSourceSerializer();
        };
    }

    public IndexedValueProvider(int i) {
        this.index = i;
    }
}

/*
 * Packs four unrelated two-argument callbacks into one class. switchingField, fixed by whichever
 * constructor ran, picks the branch in invoke, and the three Object fields hold that branch's
 * captured values. Branches 0 and 2 render Compose content. Branch 1 turns a timer edit into a
 * TimerEditRequest and generates an unused label when the given one is blank. The default branch
 * reports a carousel item to a video listener and then passes the item's id on.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.features.timer.ActiveTimer;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.search.landing.ui.SearchLandingComponentsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SwitchLambda6 implements Function2<Object, Object, Object> {
    public final int switchingField;
    public final Object first;
    public final Object third;
    public final Object second;

    public SwitchLambda6(HorizontalLatestVideosModule first, Function1 second, Function1 third, int ignored) {
        switchingField = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SwitchLambda6(ValueHolder first, RecipeDetailFragment second, MutableValueHolder third) {
        switchingField = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Note the field order: third holds the section and second holds the callback, matching how
     * branch 2 casts them.
     */
    public SwitchLambda6(androidx.compose.ui.b first, SearchLandingSection third, Function1 second, int ignored) {
        switchingField = 2;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public SwitchLambda6(VideoCarouselModule first, NytVideoPlayer third, Function1 second) {
        switchingField = 3;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (switchingField) {
            case 0: {
                HorizontalLatestVideosModule module = (HorizontalLatestVideosModule) first;
                Function1 function1 = (Function1) second;
                Function1 function12 = (Function1) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                VideoCarouselScreens.LatestVideosCarousel(module, function1, function12, composer, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ValueHolder timersState = (ValueHolder) first;
                RecipeDetailFragment fragment = (RecipeDetailFragment) second;
                MutableValueHolder editState = (MutableValueHolder) third;
                TimerTarget target = (TimerTarget) object;
                TimerSettings settings = (TimerSettings) object2;
                String label = settings.label;
                Iterable timers = (Iterable) timersState.getValue();
                // Used only as the initial capacity of the label list.
                int size = CollectionUtils.sizeOrDefault(timers, 10);
                ArrayList arrayList = new ArrayList<>(size);
                for (ActiveTimer timer : (Iterable<ActiveTimer>) timers) {
                    arrayList.add(timer.label);
                }
                // Labels of all active timers, collected into a Set so that each candidate check
                // is a contains lookup.
                Set usedLabels = CollectionsKt.u0(arrayList);
                IndexedLambda labelForIndex = new IndexedLambda(7, fragment);
                String str = StringsKt.b0(label).toString();
                // A label that is non-empty after StringsKt.b0 is kept as is, even if an active
                // timer already uses it; only an empty one triggers generation.
                if (str.length() <= 0) {
                    // Pick the first generated label not already used by an active timer
                    MappedSequence candidates = kotlin.sequences.a.o(SequenceFactory.generate(1, new IndexedFunction(10)), labelForIndex);
                    // Candidates are drawn lazily: each source element is mapped through
                    // labelForIndex, and the loop stops at the first mapped label not in
                    // usedLabels. If the first two candidates are both in use, for example, the
                    // third is taken.
                    Iterator iterator = candidates.source.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            // If the source runs out before a free label is found,
                            // Errors.noSuchElement is called and null is returned instead of Unit,
                            // so no edit request is stored.
                            Errors.noSuchElement("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        str = (String) candidates.mapper.invoke(iterator.next());
                    } while (usedLabels.contains(str));
                }
                int duration = settings.duration;
                boolean enabled = settings.enabled;
                // Only the label is replaced; duration and enabled are copied from the incoming
                // settings.
                TimerSettings updated = new TimerSettings(str, duration, enabled);
                // Publishes the edit by writing a new TimerEditRequest for the target into the
                // mutable holder.
                editState.setValue(new TimerEditRequest(target, updated));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) first;
                SearchLandingSection section = (SearchLandingSection) third;
                Function1 function1 = (Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                SearchLandingComponentsKt.modifierFor(modifier, section, function1, composer, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                VideoCollection collection = (VideoCarouselModule) first;
                VideoEventListener listener = (NytVideoPlayer) third;
                Function1 function1 = (Function1) second;
                VideoItem item = (VideoItem) object;
                // object is the VideoItem and object2 its index, unboxed from Integer, so a null
                // index throws.
                int iIntValue = (Integer) object2;
                String displayName = item.getName();
                long id = item.getId();
                Uri url = item.getUrl();
                String title = collection.getTitle();
                String description = collection.getDescription();
                int size = collection.getItems().size();
                listener.onPrepared(displayName, url, title, description, id, item.getContentType(), iIntValue, size);
                // The item id is then passed to the callback, boxed to Long because the raw
                // Function1 takes Object.
                function1.invoke(item.getId());
                return Unit.INSTANCE;
            }
        }
    }
}

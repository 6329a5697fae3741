/*
 * A Function0 whose behaviour is chosen by a case index fixed at construction. Each case casts
 * content to the type it needs, so a mismatched index and content fail with ClassCastException.
 * The cases build a playback event, wire callbacks onto a fragment's activity, flatten a
 * registry's factory lists, resolve a URL, call a list loader with a fallback, and return cached
 * content. The remaining cases wrap cache data in a state flow, read an image loader's disk cache
 * and read an index from a pager.
 */
package unnamed;

import coil3.RealImageLoader;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.features.usm.impl.MemoryOnlyDataCache;
import com.peltador.cooking.navigation.fragments.BrowseFragment;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class MultiCaseThunk implements Function0 {
    public final int caseIndex;
    public final Object content;

    public MultiCaseThunk(int caseIndex, Object content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        switch(this.caseIndex) {
            case 0:
                return new AdEvents.DfpVideoEvent.PlaybackEvent(((AdCommand.PlaybackCommand)this.content).first, ((AdCommand.PlaybackCommand)this.content).second);
            case 1:
                // Puts two callbacks tied to the fragment on the activity obtained through d0(),
                // then returns the activity only through a weak reference.
                HomeActivity activity = (HomeActivity)((BrowseFragment)this.content).d0();
                BrowseFragment fragment = (BrowseFragment)this.content;
                activity.activityCallback = new ActivityCallback(1, fragment);
                activity.activityHandler = new ActivityHandler(1, fragment);
                return new WeakReference(activity);
            case 2: {
                coil3.a registry = (coil3.a)this.content;
                List factories = registry.d;
                ArrayList list = new ArrayList();
                int size = factories.size();
                // Calls each factory once and joins their lists in order. Replacing d with an
                // empty list afterwards means a second call returns an empty list.
                for (int i = 0; i < size; i++) {
                    CollectionUtils.addAll(list, (List)((Function0)factories.get(i)).invoke());
                }
                registry.d = EmptyList.INSTANCE;
                return list;
            }
            case 3:
                return CookingUrl.resolve((CookingUrl)this.content);
            case 4:
                Function0 loader = (Function0)this.content;

                List result;
                try {
                    // Never runs; lets the checked exception below be caught although invoke() does not declare it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // If the loader fails with SSLPeerUnverifiedException, the result is an empty
                    // list. Other exceptions propagate to the caller.
                    result = (List) loader.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    result = EmptyList.INSTANCE;
                }

                return result;
            case 5:
                return (CachedResult)this.content;
            case 6:
                return StateFlowFactory.createStateFlow(((MemoryOnlyDataCache)this.content).data);
            case 7:
                return (coil3.disk.a)((RealImageLoader)this.content).a_4.d.getValue();
            default:
                androidx.compose.foundation.pager.f pagerState = (androidx.compose.foundation.pager.f)this.content;
                return pagerState.k.a() ? ((IntStateHolder)pagerState.r).getIntValue() : pagerState.k();
        }
    }
}

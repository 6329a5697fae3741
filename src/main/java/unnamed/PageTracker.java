package unnamed;

import androidx.fragment.app.Fragment;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.eventtracker.context.PageContexts;
import com.peltador.cooking.common.models.Mappable;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * {@link EventTracker} abstraction that uses the {@link PageContext} of a {@link
 * Fragment} or of an activity.
 */
public final class PageTracker {

    /**
     * Resolves the page context from the fragment, then from the activity, else creates a new one.
     *
     * @param fragment The Fragment whose page context is used, if available.
     * @param activity The activity whose page context is used when the fragment has none.
     */
    public PageTracker(Fragment fragment, StoreOwner activity) {
        this.fragment = fragment;
        this.activity = activity;
        PageContext context;
        // A fragment that yields no context falls through to the activity branch, just as a null
        // fragment does.
        if (fragment == null || (context = PageContexts.fromFragment(fragment)) == null) {
            if (activity != null) {
                HashMap<String, PageContext> contexts = PageContexts.contexts;
                EventTracker.Guard.Companion guard = EventTracker.Guard.Companion;
                TrackerLambda condition = new TrackerLambda(2, activity);
                guard.getClass();
                // The guard runs before the activity's view model store is touched.
                EventTracker.Guard.Companion.check("Cannot get PageContext before Activity.onCreate is called", condition);
                PageContexts.Factory factory = new PageContexts.Factory(activity);
                ModelStore viewModelStore = activity.getViewModelStore();
                ModelExtras extras = androidx.lifecycle.e0.a(activity);
                viewModelStore.getClass();
                extras.getClass();
                ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
                // The key matches the default key that ViewModelProvider.get(Class) uses. Trackers
                // on the same activity therefore share one PageContextViewModel, and so one page
                // context.
                ClassRef modelClass = ClassRefs.factory.classOf(PageContexts.PageContextViewModel.class);
                String name = ClassNames.qualifiedName(modelClass);
                // A null qualified name means a local or anonymous class, as the error message
                // says.
                if (name == null) {
                    Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                    throw null;
                }
                context = ((PageContexts.PageContextViewModel) provider.get(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name))).pageContext;
            } else {
                // With neither a fragment nor an activity, each tracker gets its own new context
                // that is shared with nothing else.
                context = new PageContext(0);
            }
        }
        this.pageContext = context;
    }

    /**
     * {@link PageContext} that gives context to what page events are coming from.
     */
    public final PageContext getPageContext() {
        return pageContext;
    }

    /**
     * Sends an event with this tracker's page context.
     *
     * @param eventBuilder The event being sent.
     * @param payload The payload for this event, or null for an empty one.
     */
    public final void trackEvent(EventBuilder2 eventBuilder, Mappable payload) {
        EventTracker eventTracker = EventTracker.INSTANCE;
        Map<String, Object> map;
        // Both a null payload and a payload whose map is null fall back to the empty map.
        if (payload != null && (map = payload.getMap()) != null) {
            eventTracker.track(this.pageContext, eventBuilder, map);
        } else {
            eventTracker.track(this.pageContext, eventBuilder, kotlin.collections.b.c());
        }
    }

    /**
     * Sends an event with this tracker's page context and flushes the pending events.
     *
     * @param eventBuilder The event being sent.
     * @param payload The payload for this event.
     */
    public final void trackEventAndFlush(EventBuilder2 eventBuilder, EventPayload2 payload) {
        EventTracker eventTracker = EventTracker.INSTANCE;
        PageContext c = this.pageContext;
        // Unlike trackEvent, this dereferences payload directly, so payload must not be null.
        Map<String, Object> map = payload.getMap();
        if (map != null) {
            eventTracker.track(c, eventBuilder, map);
            // The flush runs under the tracker's monitor, after the event is tracked. Both
            // branches flush.
            synchronized (eventTracker) {
                EventTracker.buffer.flush();
                Unit unit = Unit.INSTANCE;
            }
        } else {
            eventTracker.track(c, eventBuilder, kotlin.collections.b.c());
            synchronized (eventTracker) {
                EventTracker.buffer.flush();
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public final Fragment fragment;

    public final PageContext pageContext;

    public final StoreOwner activity;
}

package unnamed;

import android.app.Application;

import com.peltador.android.internal.auth.graphql.GraphQlEnvironment;
import com.peltador.cooking.models.CookingPreferences;
import com.peltador.cooking.models.EndpointEnv;
import com.peltador.cooking.navigation.fragments.InspirationFragment;

public final class InspirationModule implements TypedSubscription {
    public static String getGraphQlUrl(DimensionUtils dimensionUtils, Application application, CookingPreferences preferences) {
        // The configured endpoint picks the GraphQL environment of the same label; one with no
        // GraphQL environment of its own (Preview) uses production.
        EndpointEnv endpoint = preferences.getEndpoint();
        // The string resource id comes from GraphQlEnvironment. getString throws if no resource
        // has that id.
        String string = application.getString(GraphQlEnvironment.fromLabel(endpoint.getLabel(), application.getResources()).getUrlRes());
        return string;
    }

    public static PageTracker provideInspirationPresenter(InspirationFragment inspirationFragment) {
        return new PageTracker(inspirationFragment, null);
    }

    /**
     * Every call returns a new FilterState; nothing is shared between callers.
     */
    public static FilterState provideFilterState() {
        return new FilterState();
    }
}

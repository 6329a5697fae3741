/*
 * Immutable group of a session, extras, a context and a uri, kept together so they can be passed
 * as one value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public final class LaunchParams {

    public final Session2 session;

    public final Bundle extras;

    public final Context context;

    public final Uri uri;

    public LaunchParams(LaunchParamsOwner session, Session2 session2, Bundle bundle, Context context, Uri uri) {
        this.session = session2;
        this.extras = bundle;
        this.context = context;
        this.uri = uri;
    }
}

/*
 * A Preference whose id is the public stableId field (0 until assigned), and whose holder has
 * dividerAllowed turned off after the base class binds it.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

public final class StableIdPreference extends Preference {
    public long stableId;

    @Override
    public final long h() {
        return this.stableId;
    }

    @Override
    public final void p(PreferenceHolder holder) {
        super.p(holder);
        holder.dividerAllowed = false;
    }

    public StableIdPreference(Context context) {
        super(context);
    }
}

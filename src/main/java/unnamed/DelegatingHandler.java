/*
 * Bundles four unrelated callback roles in one class. value holds the single captured object, and
 * each method casts it to the type it needs, so a mismatched value fails with ClassCastException
 * only when that method runs. The Preference callback builds an Intent for NotificationsActivity
 * from the settings fragment and passes it back to that fragment. invoke branches on type, and the
 * other two methods treat value as a PropagationCarrier or as a Type.
 */
package unnamed;

import android.content.Intent;

import androidx.preference.Preference;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.peltador.cooking.activity.SettingsActivity;
import com.peltador.cooking.activity.settings.NotificationsActivity;

import java.lang.reflect.Type;

public final class DelegatingHandler implements com.datadog.trace.core.propagation.b.a, ObjectConstructor, EventDispatcher.ModifierFactory, Preference.b {
    public final int type;
    public final Object value;

    @Override
    public void e(Preference preference) {
        SettingsActivity.CookingPreferenceFragment fragment = (SettingsActivity.CookingPreferenceFragment) this.value;
        Intent intent = new Intent(fragment.u(), NotificationsActivity.class);
        fragment.k0(intent);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            // Type 3, which the second constructor always sets, only null-checks the listener.
            case 3:
                ((PlayerListener) obj).getClass();
                break;
            default:
                PlayerSettings playerSettings = (PlayerSettings) this.value;
                VideoPlayerHolder.Target target = (VideoPlayerHolder.Target) obj;
                boolean muted = playerSettings.muted;
                target.apply(playerSettings.volume, muted);
                break;
        }
    }

    public DelegatingHandler(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public com.datadog.trace.core.propagation.b a() {
        return new com.datadog.trace.core.propagation.a.c((PropagationCarrier) value);
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.m((Type) value);
    }

    /**
     * eventTime and extra are not stored; type is fixed at 3.
     */
    public DelegatingHandler(PlayerListener.EventTime eventTime, Object value, long extra) {
        this.type = 3;
        this.value = value;
    }
}

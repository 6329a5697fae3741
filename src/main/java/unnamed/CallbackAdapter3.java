/*
 * Adapts one stored target object to several callback interfaces. Each method casts target to the
 * type it needs, so an instance works only through the methods that match the target it was built
 * with. kind matters only in invoke, where it picks how metadata reaches a player listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;

import com.peltador.android.poisonpill.PoisonPillUpdateCheckHandler;
import com.peltador.cooking.activity.SettingsActivity;

import kotlin.jvm.functions.Function2;

public final class CallbackAdapter3 implements ModifierRegistry.ModifierFactory, ValueListener, Preference.b {

    public final int kind;
    public final Object target;

    public CallbackAdapter3(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        int kind = this.kind;
        final Object target = this.target;
        // kind 1 treats target as the metadata itself. Every other kind treats it as a component
        // listener and passes its outer object's O field.
        switch (kind) {
            case 1: {
                androidx.media3.common.b metadata = (androidx.media3.common.b) target;
                ((PlayerBase.Listener) listener).onMetadataChanged(metadata);
                return;
            }
            default: {
                androidx.media3.exoplayer.e.b componentListener = (androidx.media3.exoplayer.e.b) target;
                ((PlayerBase.Listener) listener).onMetadataChanged(componentListener.this$0.O);
                return;
            }
        }
    }

    public float dpToPx(float v) {
        // Scales v by the density value; for example, 8 at density 2.0 gives 16.
        return ((DensityHolder) this.target).density.getDensity() * v;
    }

    public void forward(okhttp3.l.a builder, String name, String value) {
        ((ComposableFunction3) this.target).invoke(builder, name, value);
    }

    @Override
    public void e(Preference preference) {
        final SettingsActivity.CookingPreferenceFragment cookingPreferenceFragment = (SettingsActivity.CookingPreferenceFragment) this.target;
        // The menu-events callback runs before the intent is built, so it has already fired even
        // if startActivity later throws.
        cookingPreferenceFragment.getMenuEvents().onError();
        final Context context = cookingPreferenceFragment.d0();
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.peltador.cooking"));
        // Restricting the intent to this package means a device without that app gets
        // ActivityNotFoundException rather than another handler.
        intent.setPackage("com.android.vending");
        context.startActivity(intent);
    }

    public void onSearchTagsResult(Bundle bundle) {
        ((Function2) this.target).invoke("recipe_box_search_tags", bundle);
    }

    @Override
    public void onValue(Object v) {
        ((PoisonPillUpdateCheckHandler) this.target).invoke(v);
    }

}

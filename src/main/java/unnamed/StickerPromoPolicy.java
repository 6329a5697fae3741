/*
 * Decides when to show a sticker promo dialog, using a visit counter and a seen flag kept in
 * preferences.
 */
package unnamed;

import com.peltador.cooking.models.PreferenceStore;

public final class StickerPromoPolicy {
    public final PreferenceStore store;

    public StickerPromoPolicy(PreferenceStore aVar) {
        this.store = aVar;
    }

    /**
     * Before the flag is set, each call adds one to the counter. Calls 1 and 2 store counts 1 and
     * 2; call 2 returns true and sets the flag, so every later call returns false without
     * counting. synchronized keeps concurrent calls on one instance from losing an increment.
     */
    public final synchronized boolean shouldShowStickerPromo() {
        if (this.store.preferences.sharedPreferences.getBoolean("KEY_HAS_SEEN_STICKER_PROMO_DIALOG", false)) {
            return false;
        }
        this.store.preferences.putInt(this.store.preferences.sharedPreferences.getInt("KEY_RDP_VISITS_FOR_STICKER_PROMO", 0) + 1, "KEY_RDP_VISITS_FOR_STICKER_PROMO");
        boolean z = this.store.preferences.sharedPreferences.getInt("KEY_RDP_VISITS_FOR_STICKER_PROMO", 0) >= 2;
        if (z) {
            this.store.preferences.putBoolean("KEY_HAS_SEEN_STICKER_PROMO_DIALOG", true);
        }
        return z;
    }
}

/*
 * Actions implementing ViewAction for the paywall bottom sheet: show it for a trigger, the delayed
 * show, hide it, or set a post-login flag. Each is a value type whose equals, hashCode and
 * toString depend only on its contents, so two actions with the same contents compare equal.
 */
package com.peltador.cooking.activity.launchpad;

import unnamed.StringUtils;
import unnamed.ViewAction;

public abstract class PaywallSheetAction implements ViewAction {

    public static final class ShowPaywallBottomSheet extends PaywallSheetAction {
        /**
         * The trigger that opened the sheet; it may be null, and equals and hashCode both handle
         * that case.
         */
        public final PaywallTrigger trigger;

        public ShowPaywallBottomSheet(PaywallTrigger paywallTrigger) {
            this.trigger = paywallTrigger;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowPaywallBottomSheet)) {
                return false;
            }
            ShowPaywallBottomSheet showPaywallBottomSheet = (ShowPaywallBottomSheet) obj;
            // Triggers are compared by identity, not equals, so two distinct but equal trigger
            // objects make the actions unequal; two null triggers compare equal.
            if (this.trigger != showPaywallBottomSheet.trigger) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            PaywallTrigger paywallTrigger = this.trigger;
            // A null trigger hashes to 0, which agrees with equals treating two null triggers as
            // equal.
            if (paywallTrigger == null) {
                return 0;
            }
            return paywallTrigger.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowPaywallBottomSheet(trigger=" + this.trigger + ")";
        }
    }

    public static final class ShowPaywallBottomSheetWithDelay extends PaywallSheetAction {
        /**
         * Holds no state, so equals accepts any instance of this class and hashCode returns one
         * constant, which keeps the two consistent.
         */
        public static final ShowPaywallBottomSheetWithDelay INSTANCE = new ShowPaywallBottomSheetWithDelay();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowPaywallBottomSheetWithDelay)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 780784820;
        }

        @Override
        public final String toString() {
            return "ShowPaywallBottomSheetWithDelay";
        }
    }

    public static final class HidePaywallBottomSheet extends PaywallSheetAction {
        /**
         * Same pattern as above: stateless, with a shared INSTANCE, and every instance equal to
         * every other.
         */
        public static final HidePaywallBottomSheet INSTANCE = new HidePaywallBottomSheet();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HidePaywallBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -794355538;
        }

        @Override
        public final String toString() {
            return "HidePaywallBottomSheet";
        }
    }

    public static final class SetPostLogin extends PaywallSheetAction {
        public final boolean value;

        public SetPostLogin(boolean z) {
            this.value = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPostLogin)) {
                return false;
            }
            // Equal exactly when both flags match.
            if (this.value != ((SetPostLogin) obj).value) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // hash differently.
            return Boolean.hashCode(this.value);
        }

        @Override
        public final String toString() {
            return StringUtils.wrap("SetPostLogin(value=", ")", this.value);
        }
    }
}

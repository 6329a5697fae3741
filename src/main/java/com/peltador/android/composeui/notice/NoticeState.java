/*
 * Models a notice's state as a closed set of subclasses: two singleton states, a state with no
 * data and one carrying an integer resource id. Callers can compare the singletons by identity and
 * ShowResId by value.
 */
package com.peltador.android.composeui.notice;

public abstract class NoticeState {

    public static final class Dismissed extends NoticeState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Hidden extends NoticeState {
        public static final Hidden INSTANCE = new Hidden();
    }

    /**
     * Has no singleton and no equals override, so two Pending objects are equal only if they are
     * the same instance.
     */
    public static final class Pending extends NoticeState {
    }

    public static final class ShowResId extends NoticeState {
        public final int resId;

        public ShowResId(int i) {
            this.resId = i;
        }

        /**
         * Two ShowResId objects built with the same id compare equal, and hashCode below hashes
         * that same id, so they also match as map keys.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowResId) && this.resId == ((ShowResId) obj).resId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.resId);
        }

        @Override
        public final String toString() {
            return "ShowResId(resId=" + this.resId + ")";
        }
    }
}

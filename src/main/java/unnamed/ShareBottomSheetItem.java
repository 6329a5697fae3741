/*
 * An immutable value describing one entry of the share bottom sheet, with hand-written equality,
 * hashing and text form over all five fields.
 */
package unnamed;

import com.peltador.cooking.features.share.data.ShareBottomSheetType;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;

import kotlin.jvm.functions.Function1;

public final class ShareBottomSheetItem {

    public final ShareBottomSheetType type;
    public final GiftStatus giftStatus;
    public final int title;
    public final int icon;
    public final Function1 action;
    public ShareBottomSheetItem(ShareBottomSheetType type, GiftStatus giftStatus, int title, int icon, Function1 action) {
        super();
        this.type = type;
        this.giftStatus = giftStatus;
        this.title = title;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShareBottomSheetItem) {
                final ShareBottomSheetItem item = (ShareBottomSheetItem) other;
                // type and giftStatus are compared by reference and title and icon as ints. action
                // is compared last, with its own equals.
                if (this.type != item.type || this.giftStatus != item.giftStatus || this.title != item.title || this.icon != item.icon) {
                    return false;
                }
                // this.action must be non-null, because equals is called on it directly.
                if (!this.action.equals(item.action)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. type, giftStatus and action
        // are dereferenced, so all three must be non-null for hashing.
        int result = this.type.hashCode() * 31;
        result = (this.giftStatus.hashCode() + result) * 31;
        result = StringUtils2.mixHash(this.title, result, 31);
        result = StringUtils2.mixHash(this.icon, result, 31);
        // Items that are equal under equals share type, giftStatus, title and icon and have equal
        // actions, so they hash alike as long as action's hashCode agrees with its equals.
        return this.action.hashCode() + result;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShareBottomSheetItem(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", giftStatus=");
        stringBuilder.append(this.giftStatus);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", action=");
        stringBuilder.append(this.action);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

}

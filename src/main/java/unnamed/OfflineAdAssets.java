/*
 * Value object for an offline ad's advertiser name, image URL and icon, with equals, hashCode and
 * toString over all three. imageUrl is required, while advertiserName and icon may be null. equals
 * accepts any AbstractOfflineAdAssets and compares it through its accessors.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets extends AbstractOfflineAdAssets
{
    public final String advertiserName;
    public final Drawable icon;
    public final String imageUrl;
    
    public OfflineAdAssets(final String advertiserName, final String imageUrl, final Drawable icon) {
        this.advertiserName = advertiserName;
        // A null imageUrl never produces an object: NullChecks.fail runs, and the throw null
        // raises NullPointerException if fail returns.
        if (imageUrl != null) {
            this.imageUrl = imageUrl;
            this.icon = icon;
            return;
        }
        NullChecks.fail("Null imageUrl");
        throw null;
    }
    
    @Override
    public String advertiserName() {
        return this.advertiserName;
    }
    
    @Override
    public String imageUrl() {
        return this.imageUrl;
    }
    
    @Override
    public Drawable icon() {
        return this.icon;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractOfflineAdAssets) {
            final AbstractOfflineAdAssets other = (AbstractOfflineAdAssets)o;
            final String advertiserName = this.advertiserName;
            // The name comparison handles null: two null names match, and a null name never
            // matches a non-null one.
            if ((advertiserName == null) ? (other.advertiserName() == null) : advertiserName.equals(other.advertiserName())) {
                // imageUrl is compared with equals directly because the constructor rules out null
                // on this side.
                if (this.imageUrl.equals(other.imageUrl())) {
                    final Drawable icon = this.icon;
                    if (icon == null) {
                        if (other.icon() == null) {
                            return true;
                        }
                    }
                    else if (icon.equals(other.icon())) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        final String advertiserName = this.advertiserName;
        final int n = 1000003;
        int hashCode;
        if (advertiserName == null) {
            hashCode = 0;
        }
        else {
            hashCode = advertiserName.hashCode();
        }
        final int hashCode2 = this.imageUrl.hashCode();
        final Drawable icon = this.icon;
        int hashCode3;
        if (icon != null) {
            hashCode3 = icon.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        // Each field's hash is XORed in, and the running value is multiplied by 1000003 between
        // fields, in wrapping int arithmetic. E.g. with a null name and icon and an imageUrl hash
        // h, the result is ((1000003 * 1000003) ^ h) * 1000003.
        return (((n ^ hashCode) * 1000003) ^ hashCode2) * 1000003 ^ hashCode3;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OfflineAdAssets{advertiserName=");
        // StringBuilder appends a null name or icon as the text null.
        sb.append(this.advertiserName);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append("}");
        return sb.toString();
    }
}

/*
 * Fetches a list of items for an id and two flags.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuy;

import java.util.List;

public interface ItemLoader
{
    List fetchItems(final String id, final boolean primaryFlag, final boolean secondaryFlag) throws zzuy;
}

/*
 * Passes the given ad settings object unchanged to the AdRequestBase constructor.
 */
package unnamed;

public final class AdsConfigAdapter extends AdRequestBase
{

    public AdsConfigAdapter(com.google.android.gms.internal.ads.z8 adSettings)
    {
        super(adSettings);
    }
}

/*
 * Passes the given settings object unchanged to the MeasurementComponent constructor.
 */
package unnamed;

public final class MeasurementAdapter extends MeasurementComponent
{

    public MeasurementAdapter(com.google.android.gms.internal.measurement.g0 adSettings)
    {
        super(adSettings);
    }
}

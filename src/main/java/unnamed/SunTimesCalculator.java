/*
 * Computes sunrise and sunset times in epoch milliseconds for a latitude, longitude and instant,
 * and stores them with a state code in fields instead of returning them.
 */
package unnamed;

public final class SunTimesCalculator {

    public static SunTimesCalculator instance;

    public long riseTime;
    public long setTime;
    public int state;

    public final void computeSunTimes(double lat, double lon, long date) {
        // calculate sun info
        float daysSinceNoon = (date - 946728000000L) / 8.64E07F;
        float meanSolarAnomaly = 0.01720197F * daysSinceNoon + 6.24006F; // solar anomaly
        double anomaly = meanSolarAnomaly;
        double equationOfCenter = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        equationOfCenter = Math.sin(2.0F * meanSolarAnomaly) * 0.00034906598739326 + equationOfCenter;
        double eclipticLongitude = Math.sin(meanSolarAnomaly * 3.0F) * 5.236000106378924e-06 + equationOfCenter + 1.796593063 + Math.PI;
        double lonOffset = -lon / 360.0;
        // The day count is rounded to a whole number before the longitude offset is added back, so
        // the times fall on the day nearest to date.
        double solarNoon = Math.round(daysSinceNoon - 0.0009F - lonOffset) + 0.0009F + lonOffset;
        double dailySolarMeanAnomaly = Math.sin(anomaly) * 0.0053 + solarNoon;
        dailySolarMeanAnomaly = Math.sin(2.0 * eclipticLongitude) * -0.0069 + dailySolarMeanAnomaly;
        double sunDeclination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipticLongitude));
        double latRad = 0.01745329238474369 * lat;
        double dailySolarHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(sunDeclination) * Math.sin(latRad)) /
                (Math.cos(sunDeclination) * Math.cos(latRad));

        // acos accepts only values between -1 and 1; outside that range there is no crossing of
        // the horizon, so both times become -1.
        if (dailySolarHourAngle >= 1) {
            // polar night
            state = 1;
            riseTime = -1;
            setTime = -1;

            return;
        } else if (dailySolarHourAngle <= -1) {
            // polar day
            state = 0;
            riseTime = -1;
            setTime = -1;

            return;
        }

        // Gives half the day length as a fraction of a day: for an argument of 0, acos gives pi/2
        // and the result is 0.25, which places sunrise and sunset six hours either side of
        // transit.
        double dailySolar = (float)(Math.acos(dailySolarHourAngle) / (2 * Math.PI));
        double sunriseJday = dailySolarMeanAnomaly - dailySolar;
        double sunsetJday = dailySolarMeanAnomaly + dailySolar;

        riseTime = 946728000000L + Math.round(sunriseJday * 24 * 60 * 60 * 1000);
        setTime = 946728000000L + Math.round(sunsetJday * 24 * 60 * 60 * 1000);

        // state is 1 when date is at or before sunrise or at or after sunset, and 0 otherwise.
        if (riseTime >= date || setTime <= date) {
            state = 1;
        } else {
            state = 0;
        }
    }
}

/*
 * Abstract accessors for a title, a date, and hour, minute and seconds values that, being Integer,
 * may be null.
 */
package unnamed;

import java.util.Date;

public abstract class CalendarFields {
    public abstract String getTitle();

    public abstract java.util.Date getDate();

    public abstract Integer getSeconds();

    public abstract Integer getHour();

    public abstract Integer getMinute();
}

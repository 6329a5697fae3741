/*
 * Supplies the day-of-week header cells for a calendar grid: each position maps to a Calendar day
 * constant offset from the first day of the week, and getView writes that day's narrow name as the
 * text and its long name as the spoken description. The adapter keeps one UTC calendar and sets
 * its day field on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltador.cooking.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar = CalendarUtils.getUtcCalendar(null);
    /**
     * Calendar field 7 is DAY_OF_WEEK, so this is 7 for the Gregorian calendar and is what
     * getCount reports.
     */
    public final int daysInWeek = this.calendar.getMaximum(7);
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        int i2 = this.daysInWeek;
        if (i >= i2) {
            return null;
        }
        // Wraps past the end: with a first day of 2 and 7 days, position 6 gives 8, which becomes
        // 1.
        int i3 = i + this.firstDayOfWeek;
        return Integer.valueOf(i3 > i2 ? i3 - i2 : i3);
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        Object[] objArr = new Object[1];
        Calendar calendar = this.calendar;
        calendar.set(7, i2);
        // Style 4 is NARROW_FORMAT in the view's locale, while the content description below uses
        // style 2, LONG, in the default locale.
        textView.setText(calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        String string = viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header);
        objArr[0] = calendar.getDisplayName(7, 2, Locale.getDefault());
        textView.setContentDescription(String.format(string, objArr));
        return textView;
    }

    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}

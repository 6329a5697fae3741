/*
 * Fragment that shows a date selector's text input view and passes each selection change to its
 * selection listeners. W writes the three settings (theme, date selector and calendar
 * constraints), and M reads them back under the same keys, so both methods must change together. N
 * relies on M having run first, because it uses the theme and selector that M loads.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.Iterator;

public final class DatePickerFragment<S> extends SelectionPickerFragment<S> {
    public int themeResId;
    public DateSelector<S> dateSelector;
    public CalendarConstraints calendarConstraints;

    @Override
    public final void M(Bundle bundle) {
        super.M(bundle);
        // When there is no saved state, the settings come from i_2 instead; if that is also null,
        // getInt throws a NullPointerException.
        if (bundle == null) {
            bundle = this.i_2;
        }
        this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
        this.dateSelector = (DateSelector<S>) bundle.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = (CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is cloned with the stored theme, so the selector's views take that style
        // while the caller's inflater stays unchanged.
        LayoutInflater themedInflater = layoutInflater.cloneInContext(new ContextThemeWrapper(u(), this.themeResId));
        DateSelector<S> dateSelector = this.dateSelector;
        OnSelectionChangedListener<S> listener = new OnSelectionChangedListener<S>() {
            @Override
            public final void onSelectionChanged(S s) {
                // The listener set is read again on every change, so listeners added after the
                // view was created still receive later selections.
                Iterator<SelectionListener<S>> iterator = DatePickerFragment.this.selectionListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onSelectionChanged(s);
                }
            }
        };
        return dateSelector.onCreateTextInputView(themedInflater, viewGroup, bundle, this.calendarConstraints, listener);
    }

    @Override
    public final void W(Bundle bundle) {
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}

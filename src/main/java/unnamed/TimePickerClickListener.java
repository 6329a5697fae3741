/*
 * Click listener whose handler only reads TimePickerView.e0 into a local and changes nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.TimePickerView;

public final class TimePickerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int i = TimePickerView.e0;
    }
}

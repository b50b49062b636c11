// Stand-in for zion830's TimeRangePicker: hour and minute wheels for one end of a time range.
package zion830.com.range_picker_dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import java.util.Locale;

public class TimeRangePicker extends LinearLayout {
    private final NumberPicker hour;
    private final NumberPicker minute;
    private int interval = 1;

    public TimeRangePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        hour = new NumberPicker(context);
        minute = new NumberPicker(context);
        TextView colon = new TextView(context);
        colon.setText(":");
        addView(hour);
        addView(colon);
        addView(minute);
    }

    /** Shows hour:minute with minutes in steps of interval, and the hours as AM/PM when dayMode. */
    public void setTime(int h, int m, int interval, boolean dayMode) {
        this.interval = Math.max(1, Math.min(60, interval));
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) {
            hours[i] = dayMode ? ((i + 11) % 12 + 1) + (i < 12 ? " AM" : " PM") : String.format(Locale.US, "%02d", i);
        }
        String[] minutes = new String[59 / this.interval + 1];
        for (int i = 0; i < minutes.length; i++) minutes[i] = String.format(Locale.US, "%02d", i * this.interval);
        show(hour, hours, h);
        show(minute, minutes, m / this.interval);
    }

    private static void show(NumberPicker picker, String[] values, int index) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(values.length - 1, index)));
    }

    public int getHour() { return hour.getValue(); }

    public int getMinute() { return minute.getValue() * interval; }
}

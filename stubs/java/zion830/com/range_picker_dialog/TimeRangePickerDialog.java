// Stand-in for zion830's TimeRangePickerDialog: start and end time tabs; OK hands the range to the listener.
package zion830.com.range_picker_dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import zion830.com.range_picker_dialog.databinding.TimeRangePickerDialogBinding;

/**
 * Builder setters write straight into one dialog instance, which build returns; onCreateView loads
 * the stored start and end times into the two pickers and shows the start tab first, and OK reads
 * both pickers into a TimeRange for the listener, if one is set, before dismissing.
 */
public class TimeRangePickerDialog extends DialogFragment {
    private int startHour, startMinute, endHour, endMinute;
    private int interval = 1;
    private boolean dayMode;
    private OnTimeRangeSelectedListener listener;

    public interface OnTimeRangeSelectedListener {
        void onTimeRangeSelected(TimeRange range);
    }

    public static class TimeRange {
        public final int startHour, startMinute, endHour, endMinute;

        public TimeRange(int startHour, int startMinute, int endHour, int endMinute) {
            this.startHour = startHour;
            this.startMinute = startMinute;
            this.endHour = endHour;
            this.endMinute = endMinute;
        }
    }

    public static class Builder {
        private final TimeRangePickerDialog dialog = new TimeRangePickerDialog();

        public Builder setTimeRange(int startHour, int startMinute, int endHour, int endMinute) {
            dialog.startHour = startHour;
            dialog.startMinute = startMinute;
            dialog.endHour = endHour;
            dialog.endMinute = endMinute;
            return this;
        }

        /** Minute step of the pickers. */
        public Builder setTimeInterval(int minutes) {
            dialog.interval = minutes;
            return this;
        }

        /** True shows the hours as AM/PM, false as 00 to 23. */
        public Builder setOnDayMode(boolean dayMode) {
            dialog.dayMode = dayMode;
            return this;
        }

        public Builder setOnTimeRangeSelectedListener(OnTimeRangeSelectedListener listener) {
            dialog.listener = listener;
            return this;
        }

        public TimeRangePickerDialog build() { return dialog; }
    }

    public void show(FragmentManager manager) { show(manager, "TimeRangePickerDialog"); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimeRangePickerDialogBinding b = TimeRangePickerDialogBinding.inflate(inflater, container, false);
        for (int i = 0; i < b.tabs.getChildCount(); i++) {
            int tab = i;
            b.tabs.getChildAt(i).setOnClickListener(v -> select(b, tab));
        }
        select(b, 0);
        b.tpStart.setTime(startHour, startMinute, interval, dayMode);
        b.tpEnd.setTime(endHour, endMinute, interval, dayMode);
        b.btnCancel.setOnClickListener(v -> dismiss());
        b.btnOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeRangeSelected(new TimeRange(b.tpStart.getHour(), b.tpStart.getMinute(),
                        b.tpEnd.getHour(), b.tpEnd.getMinute()));
            }
            dismiss();
        });
        return b.getRoot();
    }

    /** The TabHost is only a container (Robolectric fakes its tab switching), so the tabs are switched here. */
    private static void select(TimeRangePickerDialogBinding b, int tab) {
        b.tabs.setCurrentTab(tab);
        for (int i = 0; i < b.tabs.getChildCount(); i++) b.tabs.getChildAt(i).setAlpha(i == tab ? 1f : 0.5f);
        b.tabStartTime.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        b.tabEndTime.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
    }
}

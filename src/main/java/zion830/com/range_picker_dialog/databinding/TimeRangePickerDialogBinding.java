/*
 * View binding for the time range picker dialog layout: inflate builds the view tree from the
 * layout, then bind looks up every required child by ID and stores it in final fields. If any
 * lookup fails, bind throws instead of returning a partly filled binding, so callers can use every
 * field without null checks.
 */
package zion830.com.range_picker_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zion830.com.range_picker_dialog.R;
import zion830.com.range_picker_dialog.TimeRangePicker;

public final class TimeRangePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout tabEndTime;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final LinearLayout tabStartTime;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TimeRangePicker tpEnd;

  @NonNull
  public final TimeRangePicker tpStart;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private TimeRangePickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout tabEndTime, @NonNull TabHost tabHost,
      @NonNull LinearLayout tabStartTime, @NonNull FrameLayout tabcontent,
      @NonNull TabWidget tabs, @NonNull TimeRangePicker tpEnd, @NonNull TimeRangePicker tpStart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tabEndTime = tabEndTime;
    this.tabHost = tabHost;
    this.tabStartTime = tabStartTime;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.tpEnd = tpEnd;
    this.tpStart = tpStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRangePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeRangePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the binding always wraps the layout root
    // rather than the parent that inflate would return when attaching; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.time_range_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeRangePickerDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Each lookup sets missingId before searching, and a break leaves the block with that name
    // still set, so the exception reports the first missing view in this order.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "tabEndTime";
      LinearLayout tabEndTime = rootView.findViewById(R.id.tab_end_time);
      if (tabEndTime == null) {
        break missingId;
      }

      missingId = "tabHost";
      TabHost tabHost = rootView.findViewById(R.id.tabHost);
      if (tabHost == null) {
        break missingId;
      }

      missingId = "tabStartTime";
      LinearLayout tabStartTime = rootView.findViewById(R.id.tab_start_time);
      if (tabStartTime == null) {
        break missingId;
      }

      missingId = "tabcontent";
      // TabHost needs its content frame and tab strip under these platform IDs, which is why these
      // two come from android.R rather than the library's R.
      FrameLayout tabcontent = rootView.findViewById(android.R.id.tabcontent);
      if (tabcontent == null) {
        break missingId;
      }

      missingId = "tabs";
      TabWidget tabs = rootView.findViewById(android.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingId = "tpEnd";
      TimeRangePicker tpEnd = rootView.findViewById(R.id.tp_end);
      if (tpEnd == null) {
        break missingId;
      }

      missingId = "tpStart";
      TimeRangePicker tpStart = rootView.findViewById(R.id.tp_start);
      if (tpStart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with a ClassCastException if it is
      // given any other kind of root view.
      return new TimeRangePickerDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          tabEndTime, tabHost, tabStartTime, tabcontent, tabs, tpEnd, tpStart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

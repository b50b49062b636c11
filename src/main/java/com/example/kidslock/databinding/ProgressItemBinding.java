/*
 * Holds typed references to the image, name, time texts and progress bar of progress_item. The
 * inflate overloads create the layout from R.layout.progress_item, and bind wraps a root that is
 * already inflated. Every overload that takes no component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Only those
 * deprecated overloads call the ViewDataBinding helpers. The five final fields are set once by the
 * subclass's constructor, and none of them is the root, which the subclass keeps for itself.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in progress_item. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ProgressItemBinding extends ViewDataBinding {
    /**
     * Filled from mapped slot 3.
     */
    @NonNull
    public final TextView ActivityHistoryTime;

    /**
     * Filled from mapped slot 2; field names keep the layout's mixed capitalisation.
     */
    @NonNull
    public final TextView ActivityHistoryTimeText;

    /**
     * The progress bar comes from slot 5, the last mapped index.
     */
    @NonNull
    public final ProgressBar ActivityHistoryprogressBar;

    /**
     * The image and the name come from slots 1 and 4.
     */
    @NonNull
    public final ImageView activityHistoryImage;

    @NonNull
    public final TextView activityHistoryName;

    /**
     * The view parameters follow the field declaration order, so the subclass must pass them in
     * this order.
     */
    @Keep
    @SuppressWarnings("unused")
    protected ProgressItemBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, TextView ActivityHistoryTime, TextView ActivityHistoryTimeText, ProgressBar ActivityHistoryprogressBar, ImageView activityHistoryImage, TextView activityHistoryName) {
        super(bindingComponent, root, localFieldCount);
        // Plain assignments: a view missing from the layout would break the non-null promise on
        // its field.
        this.ActivityHistoryTime = ActivityHistoryTime;
        this.ActivityHistoryTimeText = ActivityHistoryTimeText;
        this.ActivityHistoryprogressBar = ActivityHistoryprogressBar;
        this.activityHistoryImage = activityHistoryImage;
        this.activityHistoryName = activityHistoryName;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // The layout id fixes what is inflated; root gives layout parameters and is the parent only
      // when attachToRoot is true.
      return inflateInternal(inflater, R.layout.progress_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
      // For callers that attach the views themselves.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // A null parent and false attach leave the views unattached.
      return inflateInternal(inflater, R.layout.progress_item, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated progress_item layout.
     */
    @NonNull
    public static ProgressItemBinding bind(@NonNull View view) {
      // Same delegation as the inflate overloads.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast holds when view is the root of R.layout.progress_item.
      return (ProgressItemBinding)bind(bindingComponent, view, R.layout.progress_item);
    }
}

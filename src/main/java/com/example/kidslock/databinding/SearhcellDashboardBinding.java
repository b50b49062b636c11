/*
 * Wraps searhcell_dashboard in a binding whose one field is the SearchView etSearch. Instances
 * come from an inflate overload, which creates the views from R.layout.searhcell_dashboard, or
 * from bind, which uses an already inflated root. Every overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Only those
 * deprecated overloads call the ViewDataBinding helpers.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in searhcell_dashboard. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class SearhcellDashboardBinding extends ViewDataBinding {
    /**
     * This is the AppCompat SearchView, not the framework one, so the APIs that apply to it are
     * the androidx.appcompat ones.
     */
    @NonNull
    public final SearchView etSearch;

    /**
     * The subclass passes the view it finds at mapped slot 1.
     */
    @Keep
    @SuppressWarnings("unused")
    protected SearhcellDashboardBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, SearchView etSearch) {
        super(bindingComponent, root, localFieldCount);
        // A plain assignment; the field stays non-null only if the layout contains etSearch.
        this.etSearch = etSearch;
    }

    @NonNull
    public static SearhcellDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Adds the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearhcellDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // root lends layout parameters and becomes the parent only when attachToRoot is true.
      return inflateInternal(inflater, R.layout.searhcell_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearhcellDashboardBinding inflate(@NonNull LayoutInflater inflater) {
      // For callers that attach the result themselves.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearhcellDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // A null parent and false attach create the views detached.
      return inflateInternal(inflater, R.layout.searhcell_dashboard, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated searhcell_dashboard layout.
     */
    @NonNull
    public static SearhcellDashboardBinding bind(@NonNull View view) {
      // Delegates with the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearhcellDashboardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast holds only for the root of R.layout.searhcell_dashboard.
      return (SearhcellDashboardBinding)bind(bindingComponent, view, R.layout.searhcell_dashboard);
    }
}

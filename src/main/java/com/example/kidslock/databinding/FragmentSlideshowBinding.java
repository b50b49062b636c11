/*
 * Abstract binding type for fragment_slideshow, holding the included search bar's own binding and
 * the sites RecyclerView; the protected constructor sets both once. Static factories inflate
 * R.layout.fragment_slideshow or bind an existing view. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones, which return the runtime's result
 * cast to this type.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in fragment_slideshow. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSlideshowBinding extends ViewDataBinding {
    /**
     * A nested binding for the included searhcell_dashboard layout, filled from slot 1, rather
     * than a plain view.
     */
    @NonNull
    public final SearhcellDashboardBinding searchBar;

    @NonNull
    public final RecyclerView sitesList;

    @Keep
    @SuppressWarnings("unused")
    protected FragmentSlideshowBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, SearhcellDashboardBinding searchBar, RecyclerView sitesList) {
        super(bindingComponent, root, localFieldCount);
        this.searchBar = searchBar;
        this.sitesList = sitesList;
    }

    @NonNull
    public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      return inflateInternal(inflater, R.layout.fragment_slideshow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // Inflates detached with no parent; the caller attaches the returned root.
      return inflateInternal(inflater, R.layout.fragment_slideshow, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_slideshow layout.
     */
    @NonNull
    public static FragmentSlideshowBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlideshowBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The cast assumes the runtime built a class extending this type for fragment_slideshow's
      // layout id.
      return (FragmentSlideshowBinding)bind(bindingComponent, view, R.layout.fragment_slideshow);
    }
}

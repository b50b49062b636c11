/*
 * Defines the binding type for activity_browser_screen, which holds an included top bar binding
 * and four recycler views, each set once by the constructor. The inflate and bind overloads that
 * take no component forward to their counterparts with DataBindingUtil's default component. Those
 * pass this layout's id to ViewDataBinding's inflateInternal or bind.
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
 * Holds one non-null reference to each view with an id in activity_browser_screen. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBrowserScreenBinding extends ViewDataBinding {
    /**
     * A child binding for the included top_bar layout, not a view; its views are reached through
     * that binding, its root through getRoot.
     */
    @NonNull
    public final TopBarBinding browserTopBar;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final RecyclerView rvWatchedVide;

    @NonNull
    public final RecyclerView rvWatchedVide2;

    @Keep
    @SuppressWarnings("unused")
    protected ActivityBrowserScreenBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, TopBarBinding browserTopBar, RecyclerView rvHistory, RecyclerView rvVideo, RecyclerView rvWatchedVide, RecyclerView rvWatchedVide2) {
        // localFieldCount comes from the subclass, which passes 1 for this layout.
        super(bindingComponent, root, localFieldCount);
        this.browserTopBar = browserTopBar;
        this.rvHistory = rvHistory;
        this.rvVideo = rvVideo;
        this.rvWatchedVide = rvWatchedVide;
        this.rvWatchedVide2 = rvWatchedVide2;
    }

    @NonNull
    public static ActivityBrowserScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrowserScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // Inflates by layout id into the given parent; with attachToRoot false the parent only
      // supplies layout params.
      return inflateInternal(inflater, R.layout.activity_browser_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBrowserScreenBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrowserScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // With no parent the root comes back unattached, and its layout params stay unset until the
      // caller places it.
      return inflateInternal(inflater, R.layout.activity_browser_screen, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_browser_screen layout.
     */
    @NonNull
    public static ActivityBrowserScreenBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrowserScreenBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // Binds a view inflated elsewhere and casts the general result to this layout's type.
      return (ActivityBrowserScreenBinding)bind(bindingComponent, view, R.layout.activity_browser_screen);
    }
}

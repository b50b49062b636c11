/*
 * Gives typed access to the app bar, drawer and navigation view of the activity_staticc layout
 * through the data binding library. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the activity_staticc layout id, and the library then builds the
 * concrete binding for that layout and returns it as this type. The overloads without a component
 * argument only add DataBindingUtil.getDefaultComponent() and delegate. After that, callers read
 * the three public final fields directly.
 */
package com.example.kidslock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.kidslock.R;

/**
 * Holds one non-null reference to each view with an id in activity_staticc. The concrete subclass
 * supplies them from its mapped views array.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityStaticcBinding extends ViewDataBinding {
    /**
     * This is a nested binding for the included app bar, not a view, so the toolbar and title text
     * are reached through its own fields.
     */
    @NonNull
    public final AppBarStaticcBinding appBarStaticc;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    @Keep
    @SuppressWarnings("unused")
    protected ActivityStaticcBinding(Object bindingComponent, @NonNull View root,
            int localFieldCount, AppBarStaticcBinding appBarStaticc, DrawerLayout drawerLayout, NavigationView navView) {
        // The base class sizes its tracking of observed fields from localFieldCount, and this
        // constructor passes it on unchanged.
        super(bindingComponent, root, localFieldCount);
        this.appBarStaticc = appBarStaticc;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @NonNull
    public static ActivityStaticcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
      // or null if nothing was.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaticcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
      // With attachToRoot true, LayoutInflater adds the new tree to root as well as returning it,
      // so root must not be null in that case.
      return inflateInternal(inflater, R.layout.activity_staticc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStaticcBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaticcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
      // With no parent, LayoutInflater has no parent from which to build layout params, so the
      // root element's layout_ attributes take effect only once the caller adds the view to a
      // parent.
      return inflateInternal(inflater, R.layout.activity_staticc, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_staticc layout.
     */
    @NonNull
    public static ActivityStaticcBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaticcBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
      // The layout id tells the library which concrete binding to build for this view, and the
      // result is then cast down to this abstract type.
      return (ActivityStaticcBinding)bind(bindingComponent, view, R.layout.activity_staticc);
    }
}
